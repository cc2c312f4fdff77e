/*
 * Rx error handler that passes each failure to the presenter's showError.
 */
package app.di.textcontent.factory

import io.reactivex.functions.Consumer

class StateErrorConsumer(

    private val viewModel: ContentPresenter

) : Consumer<Throwable> {


    override fun accept(error: Throwable) {
        viewModel.showError(error)
    }
}
