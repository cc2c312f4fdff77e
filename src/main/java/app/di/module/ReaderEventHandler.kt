/*
 * Adapts a Kotlin function into an RxJava Consumer that passes each HtmlContentPositionState event
 * straight to that function.
 */
package app.di.module

import display.HtmlContentPositionState
import io.reactivex.functions.Consumer

class ReaderEventHandler<T>(private val handler: (HtmlContentPositionState) -> kotlin.Unit) : Consumer<HtmlContentPositionState> {


    override fun accept(event: HtmlContentPositionState) {
        handler.invoke(event)
    }

}
