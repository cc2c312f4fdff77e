/*
 * Builds AlertDialogs from a title, a message and optional label and action pairs. The resource id
 * overload resolves its strings and passes them to the main overload with a single positive
 * button.
 */
package com.torrenix.app.base.util.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/** Message dialogs: a title, a text and up to two buttons, each with its action. */
object ReaderDialog {

    fun show(
        context: Context,
        title: String?,
        message: String?,
        positiveButton: Pair<String, () -> Unit>? = null,
        negativeButton: Pair<String, () -> Unit>? = null,
        @StyleRes style: Int = 0
    ): AlertDialog {
        // A style of 0 lets the builder use the context's default dialog theme.
        val builder = AlertDialog.Builder(context, style).setTitle(title).setMessage(message)
        // A null pair adds no button of that kind.
        positiveButton?.let { (text, action) -> builder.setPositiveButton(text) { _, _ -> action() } }
        negativeButton?.let { (text, action) -> builder.setNegativeButton(text) { _, _ -> action() } }
        return builder.show()
    }

    fun show(
        context: Context,
        @StringRes titleId: Int,
        @StringRes textId: Int,
        positiveActionPair: Pair<String, () -> Unit>
    ): AlertDialog = show(context, context.getString(titleId), context.getString(textId), positiveActionPair)
}
