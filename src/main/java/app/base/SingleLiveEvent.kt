/*
 * A StateLiveData that passes each set value to its observer at most once. setValue raises a
 * pending flag, and the wrapping observer clears that flag atomically before forwarding the value.
 */
package app.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : StateLiveData<T>() {
    /**
     * One flag is shared by every wrapped observer, so when several are registered, only the first
     * to see a value receives it.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun setValue(t: Resource<T>?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Resource<T>>) {

        if (hasActiveObservers()) {
            Timber.w("${SingleLiveEvent::class.java.simpleName} Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver each set value only once
        super.observe(owner, object : Observer<Resource<T>> {
            override fun onChanged(t: Resource<T>?) {
                // A redelivery without a new setValue, such as after a configuration change, finds
                // the flag false and is skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

}
