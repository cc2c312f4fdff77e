package app.di.musicscore

import app.base.BaseContentViewModel
import app.base.StateLiveData
import app.content.Content
import com.torrenix.domain.usecase.content.GetMusicScoreUseCase
import app.content.usecase.LessonPairMapper

class MusicScoreViewModel(private val getMusicScoreUseCase: GetMusicScoreUseCase) : BaseContentViewModel() {

    val musicScoreContent = StateLiveData<Content.MusicScoreContent>()
    val lessonTitileData = StateLiveData<String>()

    fun getLessonMusicScoreContent(lessonId: Int) {
        bindToViewModel(LoadLessonTask(lessonId))
    }

    /**
     * Holds the lesson id for one load. The result handler reaches back to this view model through
     * viewModel.
     */
    inner class LoadLessonTask(val lessonId: Int) : () -> Any? {

        override operator fun invoke(): Any? {
            val source = getMusicScoreUseCase.lessonsRepository.getLessons(lessonId)
            val mapped = source.map(LessonPairMapper)
            // Each result goes to LessonResultHandler, which fills both live data fields.
            return subscribeBase(mapped, false, LessonResultHandler(this))
        }

        val viewModel: MusicScoreViewModel get() = this@MusicScoreViewModel
    }
}
