// Stand-in for fetch2rx's RxFetch and Convertible (Fetch2 3.x, not served by the registry): the
// downloader of the stand-in Fetch with RxJava 2 results. Each call's work runs when its observable
// is subscribed to, once per subscription.
package com.tonyodev.fetch2rx

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchEngine
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import io.reactivex.Observable

/** The result of an RxFetch call. */
class Convertible<T>(val observable: Observable<T>)

interface RxFetch {

    /** Downloads [request]'s url to its file; emits the request once it is queued. */
    fun enqueue(request: Request): Convertible<Request>

    fun cancel(id: Int): Convertible<Download>

    /** Cancels download [id] and forgets it; the file stays. */
    fun remove(id: Int): Convertible<Download>

    fun cancelAll(): Convertible<List<Download>>

    fun removeAll(): Convertible<List<Download>>

    /** Adds [listener] for every download; it is told of changes from then on ([notify] and [autoStart] false). */
    fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean): RxFetch

    fun removeListener(listener: FetchListener): RxFetch

    companion object Impl {
        private val instances = HashMap<String, RxFetch>()

        /** The instance of the configuration's namespace, made on first use. */
        fun getInstance(fetchConfiguration: FetchConfiguration): RxFetch = synchronized(instances) {
            instances.getOrPut(fetchConfiguration.namespace) { RxFetchImpl(FetchEngine(fetchConfiguration)) }
        }
    }
}

private class RxFetchImpl(private val engine: FetchEngine) : RxFetch {

    override fun enqueue(request: Request) = convertible { engine.enqueue(request) }

    override fun cancel(id: Int) = convertible { engine.cancel(id) }

    override fun remove(id: Int) = convertible { engine.remove(id) }

    override fun cancelAll() = convertible { engine.cancelAll() }

    override fun removeAll() = convertible { engine.removeAll() }

    override fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean): RxFetch {
        engine.addListener(listener)
        return this
    }

    override fun removeListener(listener: FetchListener): RxFetch {
        engine.removeListener(listener)
        return this
    }

    private fun <T : Any> convertible(work: () -> T) = Convertible(Observable.fromCallable { work() })
}
