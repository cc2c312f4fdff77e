/*
 * View and fragment helpers for messages and the soft keyboard: snackbars and toasts are shown
 * from a view, while the keyboard calls reach the InputMethodManager through the fragment's
 * context.
 */
package com.torrenix.app.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.errors.ErrorMessage
import app.errors.toString
import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()

/** A message with no text shows nothing. */
fun View.showSnackbar(errorMessage: ErrorMessage) {
    errorMessage.toString(resources)?.let { showSnackbar(it) }
}

private fun Context.inputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Fragment.hideKeyboard() {
    // Prefers the activity's focused view, then the fragment's view, as the source of the window
    // token; with neither, nothing is hidden.
    val focused = activity?.currentFocus ?: view ?: return
    focused.context.inputMethodManager().hideSoftInputFromWindow(focused.windowToken, 0)
}

fun Fragment.showKeyboard() {
    // This toggles rather than shows, so a keyboard that is already up may be hidden by the call.
    context?.inputMethodManager()?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun View.makeShortToast(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/** Keeps the view's content below the status bar, whose height is given. */
fun View.applyTopInset(topInset: Int) = setPadding(paddingLeft, topInset, paddingRight, paddingBottom)
