package app.content.storage

import app.data.video.entity.AudioContentDetailsDb
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Called once per stored audio row of a lesson, before that lesson's new audio rows are inserted.
 */
class AudioMatcher(private val storage: ContentStorageImpl): Function<AudioContentDetailsDb, Completable> {
    override fun apply(t: AudioContentDetailsDb): Completable {
        throw  UnsupportedOperationException()
    }

}
