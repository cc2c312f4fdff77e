/*
 * Forwards messages and confirmations to ReaderDialog and builds the font size chooser by hand: a
 * percentage label above a seek bar in a vertical layout. Seek bar changes, confirmation and
 * cancelling are each handled by a listener class from app.reader.dialog.
 */
package com.torrenix.app.base.util.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.reader.dialog.DialogCancelListener
import app.reader.dialog.FontSizeConfirmClickListener
import app.reader.dialog.FontSizeSeekBarListener
import com.torrenix.R

/** The reader's dialogs: messages, confirmations and the font size chooser. */
object ReaderDialogs {

    fun show(context: Context, title: String, text: String, positiveButton: Pair<String, () -> Unit>) =
        ReaderDialog.show(context, title, text, positiveButton)

    /** A confirmation whose negative button is coloured, e.g. red for a destructive choice. */
    fun show(
        context: Context,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        positiveBtn: Pair<String, () -> Unit>,
        negativeBtn: Pair<String, () -> Unit>,
        @ColorRes bgNegativeBtnColor: Int
    ): AlertDialog = ReaderDialog.show(
        context, context.getString(titleResId), context.getString(messageResId), positiveBtn, negativeBtn
    ).also {
        // The dialog's buttons exist only after show(), which ReaderDialog.show has already
        // called; the safe call skips the colouring if there is no negative button.
        it.getButton(DialogInterface.BUTTON_NEGATIVE)?.setBackgroundColor(ContextCompat.getColor(context, bgNegativeBtnColor))
    }

    fun show(context: Context, @StringRes title: Int, @StringRes text: Int, button: Pair<String, () -> Unit>) =
        ReaderDialog.show(context, title, text, button)

    /**
     * This is the same as the plain message dialog; only the name marks the low memory case.
     */
    fun showNotEnoughMemoryDialog(context: Context, title: String, body: String, okBtnPair: Pair<String, () -> Unit>) =
        ReaderDialog.show(context, title, body, okBtnPair)

    /**
     * A seek bar from 50 to 200 per cent: moving it previews the size (increaseFontCallback), the
     * positive button confirms it (decreaseFontCallback); cancelling runs onPositiveClick, which
     * shows the saved size again; tapping the percentage runs onPercentTextClick.
     */
    fun showFontSizeDialog(
        context: Context,
        fontSize: Int,
        isPlayer: Boolean,
        decreaseFontCallback: (Int) -> Unit,
        increaseFontCallback: (Int) -> Unit,
        onPositiveClick: () -> Unit,
        onPercentTextClick: () -> Unit
    ): AlertDialog {
        val percentText = AppCompatTextView(context).apply {
            text = String.format(context.getString(R.string.font_size_format), fontSize)
            setOnClickListener { onPercentTextClick() }
        }
        val seekBar = AppCompatSeekBar(context).apply {
            // Progress is the size itself in per cent, so a max of 200 caps it at 200 per cent.
            max = 200
            progress = fontSize
            // Each move goes through FontSizeSeekBarListener, which is given the label and the
            // preview callback.
            setOnSeekBarChangeListener(FontSizeSeekBarListener(percentText, context, increaseFontCallback))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(percentText)
            addView(seekBar)
        }
        // The positive button is given a null listener here and a real one after show(). A click
        // listener set on the button itself replaces the builder's handling, which would dismiss
        // the dialog on every click. FontSizeConfirmClickListener receives the dialog, the button
        // and the seek bar to handle confirmation.
        val dialog = AlertDialog.Builder(context).setView(content)
            .setPositiveButton(context.getString(R.string.ok), null)
            .setOnCancelListener(DialogCancelListener(onPositiveClick))
            .show()
        val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        okButton.setOnClickListener(
            FontSizeConfirmClickListener(decreaseFontCallback, dialog, okButton as AppCompatButton, seekBar)
        )
        return dialog
    }
}
