/*
 * A singleton function object that takes no argument and does nothing when invoked.
 */
package app.reader.dialog

import kotlin.jvm.internal.Lambda

object UnitAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
