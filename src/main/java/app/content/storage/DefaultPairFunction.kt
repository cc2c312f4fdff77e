/*
 * RxJava error fallback: any Throwable, whatever its type, becomes a Single emitting the pair (0f,
 * 0).
 */
package app.content.storage

import io.reactivex.Single
import io.reactivex.functions.Function

internal object DefaultPairFunction : Function<Throwable, Single<Pair<Float, Int>>> {

    @Throws(Exception::class)
    override fun apply(item: Throwable): Single<Pair<Float, Int>> = Single.just(Pair(0f, 0))
}
