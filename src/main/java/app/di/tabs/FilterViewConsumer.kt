/*
 * Wraps a callback as an RxJava Consumer that hands on each FilterableCase.
 */
package app.di.tabs

import io.reactivex.functions.Consumer

class FilterViewConsumer(
    private val callback: (FilterableCase) -> Unit
) : Consumer<FilterableCase> {

    override fun accept(t: FilterableCase) {
        callback(t)
    }
}
