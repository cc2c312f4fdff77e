/*
 * Click listener that runs the confirm callback first and then dismisses the dialog, so the
 * callback runs while the dialog is still showing.
 */
package app.reader.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

class DialogDismissClickListener(
    private val onConfirm: () -> Unit,
    private val dialog: AlertDialog,
    button: AppCompatButton
) : View.OnClickListener {

    override fun onClick(v: View) {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
