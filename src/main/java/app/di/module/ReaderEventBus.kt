/*
 * Holds a PublishSubject through which HtmlContentPositionState events are both pushed and
 * observed.
 */
package app.di.module

import display.HtmlContentPositionState
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ReaderEventBus : ReaderContract {

    /**
     * Subscribers receive only the events emitted after they subscribe.
     */
    val events: Subject<HtmlContentPositionState> = PublishSubject.create()

}
