package app.util.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Work runs on the io scheduler, the result arrives on the main thread. */
fun <T> Single<T>.async(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The subscription lives until the holder is cleared or disposed. */
fun Disposable.disposedBy(holder: CompositeDisposable): Disposable {
    holder.add(this)
    return this
}

fun <T> Observable<T>.toObservableSource(): ObservableSource<T> = this
