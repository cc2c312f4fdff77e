package app.di.musicscore

import app.base.BaseContentViewModel
import app.base.StateLiveData
import app.content.Content
import app.content.usecase.LessonsRepositoryHolder
import app.content.usecase.LessonPairMapper
import io.reactivex.disposables.Disposable

class MusicScoreViewModel(private val getMusicScoreUseCase: LessonsRepositoryHolder) : BaseContentViewModel() {

    val musicScoreContentLiveData = StateLiveData<Content.MusicScoreContent>()
    val titleLiveData = StateLiveData<String>()

    fun getLessonMusicScoreContent(lessonId: Int) {
        bindToViewModel(LoadLessonTask(lessonId))
    }

    /**
     * Holds the lesson id for one load. The result handler reaches back to this view model through
     * viewModel.
     */
    inner class LoadLessonTask(val lessonId: Int) : () -> Disposable {

        override operator fun invoke(): Disposable {
            val source = getMusicScoreUseCase.lessonsRepository.getLessons(lessonId)
            val mapped = source.map { LessonPairMapper().apply(it)!! }
            // Each result goes to LessonResultHandler, which fills both live data fields.
            return mapped.subscribeBase(false, LessonResultHandler(this))
        }

        val viewModel: MusicScoreViewModel get() = this@MusicScoreViewModel
    }
}
