package app.di.lessons

import io.reactivex.functions.Action

class HideLoadingAction(private val loader: LessonsPageLoader) : Action {
    /**
     * postValue lets this run off the main thread; the value is applied later.
     */
    override fun run() {
        loader.viewModel.isLoading.postValue(false)
    }
}
