/*
 * Loads a lesson's music score and title and exposes them as observable state.
 * getLessonMusicScoreContent runs a LoadLessonTask, which fetches the lesson, maps it to a content
 * and title pair, and subscribes with a LessonResultHandler that posts both values back into this
 * view model.
 */
package app.di.musicscore

import app.base.BaseContentViewModel
import app.base.StateLiveData
import app.content.Content
import app.content.usecase.LessonsRepositoryHolder as GetMusicScoreUseCase
import io.reactivex.disposables.Disposable
import app.content.usecase.LessonPairMapper

class MusicScoreViewModel(private val getMusicScoreUseCase: GetMusicScoreUseCase) : BaseContentViewModel() {

    val musicScoreContent = StateLiveData<Content.MusicScoreContent>()
    val lessonTitileData = StateLiveData<String>()

    fun getLessonMusicScoreContent(lessonId: Int) {
        bindToViewModel { LoadLessonTask(lessonId)() as Disposable }
    }

    inner class LoadLessonTask(val lessonId: Int) : () -> Any? {

        override operator fun invoke(): Any? {
            val source = getMusicScoreUseCase.lessonsRepository.getLessons(lessonId)
            val mapped = source.map { LessonPairMapper().apply(it)!! }
            return mapped.subscribeBase(false, LessonResultHandler(this))
        }

        /**
         * Exposes the outer view model so that LessonResultHandler can reach its live data and
         * markLessonAsViewed.
         */
        val viewModel: MusicScoreViewModel get() = this@MusicScoreViewModel
    }

    /** The names the music score screen reads them under. */
    val musicScoreContentLiveData get() = musicScoreContent
    val titleLiveData get() = lessonTitileData
}
