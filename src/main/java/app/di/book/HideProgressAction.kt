/*
 * Action that posts false to the owner's isLoading flag when run.
 */
package app.di.book

import io.reactivex.functions.Action

class HideProgressAction(private val owner: BookStateHandlerOwner) : Action {
    override fun run() {
        owner.isLoading.postValue(false)
    }
}
