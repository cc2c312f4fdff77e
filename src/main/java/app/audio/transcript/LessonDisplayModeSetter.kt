/*
 * Callback that stores each emitted display mode on the owning view model, where it is read when
 * the next track loads.
 */
package app.audio.transcript

import com.torrenix.domain.entity.downloads.LessonDisplayMode

class LessonDisplayModeSetter(private val owner: AudioTranscriptViewModel) : (LessonDisplayMode) -> Unit {
    override fun invoke(mode: LessonDisplayMode) {
        owner.lessonDisplayMode = mode
    }
}
