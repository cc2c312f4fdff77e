/*
 * Wraps the asynchronous Firebase instance-ID lookup in an RxJava Single that yields the push
 * token. Each subscription starts a new lookup, and its completion listener emits either the token
 * or an error.
 */
package app.data.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import h.a.b.a.push.PushRegistrar
import app.domain.storage.Cancellable
import app.push.contracts.PushFilter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class DeviceDataRepository(
		val api: PushRegistrar,
		internal val storage: Cancellable
) : PushFilter {

	fun fetchPushToken(): Single<String> {
		// PushTokenSource holds no state, so one object serves every subscription; each
		// subscription's emitter travels in its own listener.
		return Single.create(PushTokenSource)
	}

	private object PushTokenSource : SingleOnSubscribe<String> {
		override fun subscribe(emitter: SingleEmitter<String>) {
			FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(PushTokenListener(emitter))
		}

		private class PushTokenListener(private val emitter: SingleEmitter<String>) : OnCompleteListener<InstanceIdResult> {
			override fun onComplete(task: Task<InstanceIdResult>) {
				if (!task.isSuccessful) {
					// A failed task without an exception still gets a generic error, so the Single
					// never hangs.
					val e = task.exception ?: Exception("Can't get push token")
					// tryOnError returns false once the subscriber is disposed, and the error then
					// goes to the global RxJava handler.
					if (!emitter.tryOnError(e)) {
						RxJavaPlugins.onError(e)
					}
				} else {
					// A successful task can still carry a null result or token, which is reported
					// as an error.
					val token = task.result?.token
					if (token != null) {
						emitter.onSuccess(token)
					} else {
						val e = Exception("Empty token")
						if (!emitter.tryOnError(e)) {
							RxJavaPlugins.onError(e)
						}
					}
				}
			}
		}
	}
}
