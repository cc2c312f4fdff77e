/*
 * A function object with no arguments that, when invoked, runs only the action given as its last
 * argument.
 */
package app.reader.dialog

import android.content.Context
import kotlin.jvm.internal.Lambda

class ConfirmAction(context: Context, firstAction: () -> Any, private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
