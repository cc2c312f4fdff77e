/*
 * A completion callback that does nothing, for Rx calls that only need error handling.
 */
package app.di.video.content

import io.reactivex.functions.Action

object EmptyAction : Action {

    override fun run() = Unit
}
