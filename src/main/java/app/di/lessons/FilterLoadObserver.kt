/*
 * Ignores the received item and posts true to the owner's loading state.
 */
package app.di.lessons

import io.reactivex.functions.Consumer

class FilterLoadObserver<T>(private val owner: LessonsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        owner.isLoading().postValue(true)
    }
}
