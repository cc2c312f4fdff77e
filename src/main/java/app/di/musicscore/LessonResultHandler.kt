/*
 * Delivers a loaded lesson to its view model: it marks the lesson as viewed, then posts the score
 * content and the title as successes.
 */
package app.di.musicscore

import app.content.Content

class LessonResultHandler(
    private val loadTask: MusicScoreViewModel.LoadLessonTask
) : (Pair<Content.MusicScoreContent, String>) -> Unit {
    override operator fun invoke(result: Pair<Content.MusicScoreContent, String>) {
        loadTask.viewModel.markLessonAsViewed(loadTask.lessonId)
        loadTask.viewModel.musicScoreContent.postSuccess(result.first)
        loadTask.viewModel.lessonTitileData.postSuccess(result.second)
    }
}
