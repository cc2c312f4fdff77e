package app.content.storage

import app.content.AudioContentDetailsDomain
import app.data.video.entity.AudioContentDetailsDb
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Called once per stored audio row of a lesson, before that lesson's new audio rows are inserted:
 * a stored row whose url is blank is replaced by the matching one of the lesson's new audio parts.
 */
class AudioMatcher(private val storage: ContentStorageImpl, private val audioDetails: List<AudioContentDetailsDomain>): Function<AudioContentDetailsDb, Completable> {
    override fun apply(localAudio: AudioContentDetailsDb): Completable {
        return if (localAudio.url.isBlank()) {
            // Takes the first detail whose contentId matches. With no match nothing is written.
            val audioDetail = audioDetails.firstOrNull {
                it.contentId == localAudio.id
            }
            audioDetail?.let { storage.save(it) } ?: Completable.complete()
        } else {
            Completable.complete()
        }
    }

}
