/*
 * Wraps a callback as an RxJava Consumer, passing each FilterableCase straight to it.
 */
package app.di.tabs

import io.reactivex.functions.Consumer

class CurrentFilterableCaseConsumer(
    private val action: (FilterableCase) -> Unit
) : Consumer<FilterableCase> {
    override fun accept(t: FilterableCase) {
        action(t)
    }
}
