package app.storage.device

import app.data.prefs.PrefsStore
import app.domain.storage.Cancellable
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The implementation of the [Cancellable] interface for storing information in the shared preferences
 *
 * @property sharedPrefs shared preferences
 */
class DeviceDataStorageImpl(override val sharedPrefs: PrefsStore) : Cancellable {

    /**
     * Checks for the value which indicated if the user has seen the first time message
     *
     * @return wrapped in [Single] message viewed status
     */
    override fun isFirstTimeMessageViewed(): Single<Boolean> {
        return Single.fromCallable {
            // A missing key reads as an empty string. Parse errors and null results both become
            // false, so this Single never fails on bad stored data.
            val res = sharedPrefs.prefs.getString(IS_FIRST_TIME_MESSAGE_VIEWED, "")
            var isFirstTimeViewed: Boolean? = null
            try {
                isFirstTimeViewed = Gson().fromJson(res, Boolean::class.javaObjectType)
            } catch (ignored: Throwable) {
            }
            if (isFirstTimeViewed == null)
                isFirstTimeViewed = false
            isFirstTimeViewed
        }
    }

    /**
     * Marks that the user has seen the first time message and saves this status to shared preferences
     */
    override fun markFirstTimeMessageViewed(): Completable {
        // The reader parses this stored value as JSON, so saveValue must keep it in a form that
        // parses back to a Boolean.
        return Completable.fromAction { sharedPrefs.saveValue(IS_FIRST_TIME_MESSAGE_VIEWED, true) }
    }

    override fun savePushToken(token: String): Completable {
        return Completable.fromAction { sharedPrefs.saveValue(PUSH_TOKEN, token) }
    }

    override fun getPushToken(): Single<String> {
        return Single.fromCallable {
            val res = sharedPrefs.prefs.getString(PUSH_TOKEN, "")
            var pushToken: String? = null
            try {
                // A missing or unparsable token becomes an empty string instead of an error.
                pushToken = Gson().fromJson(res, String::class.java)
            } catch (ignored: Throwable) {
            }
            if (pushToken == null)
                pushToken = ""
            pushToken
        }
    }

    companion object {
        /**
         * These keys are persisted on the device. Renaming one makes values already saved
         * unreadable.
         */
        private const val IS_FIRST_TIME_MESSAGE_VIEWED = "is_FIRST_TIME_MESSAGE_VIEWED"
        private const val PUSH_TOKEN = "PUSH_TOKEN"
    }

}
