/*
 * Forwards a dialog cancel event to the supplied callback, whichever dialog was cancelled.
 */
package app.reader.dialog

import android.content.DialogInterface

class DialogCancelListener(private val onCancelled: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        onCancelled.invoke()
    }
}
