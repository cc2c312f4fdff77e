/*
 * Persists a freshly fetched push token, blocking the calling thread until the save completes,
 * then passes the token on unchanged.
 */
package app.data.repository

import app.storage.device.DeviceDataStorageImpl
import io.reactivex.functions.Function

class SavePushTokenMapper(
		private val tokenMapper: LocalTokenOrFetchMapper
) : Function<String, String> {
	override fun apply(newToken: String): String {
		(tokenMapper.repository.storage as DeviceDataStorageImpl).savePushToken(newToken).blockingAwait()
		return newToken
	}
}
