/*
 * Shares the selected item through the fragment's share source, loads its lesson, and then posts
 * false to the loading state.
 */
package app.di.transcript

import app.content.AudioContentDetailsDomain

class AudioSelectedHandler(private val fragment: TranscriptFragment) : (AudioContentDetailsDomain) -> Unit {

    override fun invoke(item: AudioContentDetailsDomain) {
        fragment.audioShareSource.apply {
            share(item)
            fragment.loadLesson(item.lessonId)
            fragment.loadingState.postValue(false)
        }
    }
}
