/*
 * Maps a stored audio row to its domain form, using the storage's converter registry.
 */
package app.content.storage

import app.content.AudioContentDetailsDomain
import app.data.video.entity.AudioContentDetailsDb
import io.reactivex.functions.Function

/**
 * Convert [AudioContentDetailsDb] to [AudioContentDetailsDomain]
 * */
class EntityConverter(private val storage: ContentStorageImpl): Function<AudioContentDetailsDb,
        AudioContentDetailsDomain> {

    /**
     * Throws IllegalArgumentException when no converter is registered for this class pair.
     */
    override fun apply(t: AudioContentDetailsDb): AudioContentDetailsDomain {
        return t.convert<AudioContentDetailsDb, AudioContentDetailsDomain>(storage.converterDelegate)
    }
}
