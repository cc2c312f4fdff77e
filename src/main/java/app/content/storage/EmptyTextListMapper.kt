package app.content.storage

import app.content.TextContentDomain
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * When text contents can't be loaded, return an empty list
 * */
object EmptyTextListMapper: Function<Throwable, SingleSource<List<TextContentDomain>>> {
    override fun apply(t: Throwable): SingleSource<List<TextContentDomain>> {
        // Every error is turned into an empty list, and t is ignored.
        return Single.just(emptyList())
    }
}
