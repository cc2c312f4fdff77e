/*
 * Rx error handler that reports each failure through the presenter's showError.
 */
package app.di.textcontent.factory

import io.reactivex.functions.Consumer

class UpdateErrorConsumer(

    private val viewModel: ContentPresenter

) : Consumer<Throwable> {


    override fun accept(error: Throwable) {
        viewModel.showError(error)
    }
}
