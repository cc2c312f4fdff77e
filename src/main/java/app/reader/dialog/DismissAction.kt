/*
 * A function object with no arguments that, when invoked, runs only its second constructor
 * argument, action.
 */
package app.reader.dialog

import android.content.Context
import kotlin.jvm.internal.Lambda

class DismissAction(context: Context,private val action: () -> Unit,  secondAction:  () -> Unit) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
