/*
 * Emits a stored push token when it is non-empty; an empty one triggers a Firebase fetch, and
 * SavePushTokenMapper persists the result before it is emitted.
 */
package app.data.repository

import io.reactivex.Single
import io.reactivex.functions.Function

class LocalTokenOrFetchMapper(
		internal val repository: DeviceDataRepository
) : Function<String, Single<String>> {
	override fun apply(localToken: String): Single<String> {
		return if (localToken.isNotEmpty())
			Single.just(localToken)
		else
			repository.fetchPushToken().map(SavePushTokenMapper(this))
	}

}
