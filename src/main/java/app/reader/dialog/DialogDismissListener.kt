/*
 * Dismiss listener that calls only the onDismissed callback; the builder, tracking flag, view and
 * cancel callback passed to the constructor are not stored.
 */
package app.reader.dialog

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogDismissListener(
    builder: AlertDialog.Builder,
    withTracking: Boolean,
    view: View,
   private val onDismissed: () -> kotlin.Unit,
    onCancel: () -> kotlin.Unit
) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
      onDismissed.invoke()
    }
}
