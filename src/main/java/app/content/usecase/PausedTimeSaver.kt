/*
 * Sets the paused time on an audio item and persists it through the storage behind the loader's
 * content repository.
 */
package app.content.usecase

import app.content.AudioContentDetailsDomain
import app.data.repository.AudioContentRepository
import app.content.storage.ContentStorageImpl
import io.reactivex.Completable
import io.reactivex.functions.Function

class PausedTimeSaver(private val interactor: AudioContentLoader,
                      private val pausedTime: Int
) : Function<AudioContentDetailsDomain, Completable> {

    @Throws(Exception::class)
    override fun apply(it: AudioContentDetailsDomain): Completable {
        // The item is mutated before the save is subscribed, so the caller's object shows the new
        // time even if saving fails.
        it.pausedTime = pausedTime
        return ((interactor.contentRepository as AudioContentRepository)
                .storage as ContentStorageImpl).save(it)
    }
}
