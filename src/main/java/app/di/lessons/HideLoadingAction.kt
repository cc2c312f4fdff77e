/*
 * RxJava Action that clears the view model's loading flag by posting false to it.
 */
package app.di.lessons

import io.reactivex.functions.Action

class HideLoadingAction(private val viewModel: LessonsViewModel) : Action {
    override fun run() {
        viewModel.isLoading().postValue(false)
    }
}
