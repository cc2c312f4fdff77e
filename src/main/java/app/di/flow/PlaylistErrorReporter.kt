/*
 * Consumer that logs an error's message through Timber, prefixed as a playlist observation
 * failure.
 */
package app.di.flow

import io.reactivex.functions.Consumer
import timber.log.Timber

val PlaylistErrorReporter = Consumer<Throwable> { throwable ->
    Timber.e("AudioContentDispatcher, observePlaylist failed: ${throwable.message}")
}
