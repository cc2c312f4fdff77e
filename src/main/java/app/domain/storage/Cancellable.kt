/*
 * Declares storage backed by a PrefsStore: a first-time-message flag that is read and then marked,
 * plus a push token saved and read back.
 */
package app.domain.storage

import app.data.prefs.PrefsStore
import io.reactivex.Completable
import io.reactivex.Single

interface Cancellable {
    val sharedPrefs: PrefsStore
    fun isFirstTimeMessageViewed(): Single<Boolean>
    fun markFirstTimeMessageViewed(): Completable
    fun savePushToken(token: String): Completable
    fun getPushToken(): Single<String>
}
