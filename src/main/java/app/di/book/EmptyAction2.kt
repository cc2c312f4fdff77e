package app.di.book

import io.reactivex.functions.Action

/**
 * It is stateless, so one shared instance serves every subscription that needs a no-op completion.
 */
internal object EmptyAction2 : Action {
   override fun run() {
      // Nothing to do on completion.
   }
}
