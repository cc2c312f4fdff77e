/*
 * On click, reads the seek bar, clamps its progress to the range 50 to 200, reports that size and
 * then dismisses the dialog.
 */
package app.reader.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar

class FontSizeConfirmClickListener(
    private val onSizeSelected: (Int) -> Unit,
    private val dialog: AlertDialog,
    button: AppCompatButton,
    private val fontSeekBar: AppCompatSeekBar
) : View.OnClickListener {

    override fun onClick(v: View) {
        // For example, progress 30 becomes 50 and 250 becomes 200, so the callback never gets a
        // value outside that range.
        val fontSize = fontSeekBar.progress.coerceIn(50, 200)
        onSizeSelected.invoke(fontSize)
        dialog.dismiss()
    }
}
