/*
 * Callback that forwards each HTML reading-position state to the presenter as last read position,
 * content id and percent read.
 */
package app.di.textcontent.factory

import display.HtmlContentPositionState

class ReadStateObserver(

    private val viewModel: ContentPresenter

) : (HtmlContentPositionState) -> Unit {


    override fun invoke(state: HtmlContentPositionState) {
        viewModel.updateReadState(
            state.lastReadPosition,
            state.textContentId,
            state.readContentPercent
        )
    }

}
