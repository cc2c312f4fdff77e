/*
 * Shared Rx completion action that does nothing, for subscriptions that need no completion
 * handling.
 */
package app.di.textcontent.factory

import io.reactivex.functions.Action

object NoOpAction : Action {

    override fun run() {
        //ignore
    }

}
