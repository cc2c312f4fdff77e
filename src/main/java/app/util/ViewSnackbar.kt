package app.util

import android.view.View
import com.torrenix.app.base.util.showSnackbar

/** Shows the message in a long snackbar on this view. */
fun View.setupSnackbar(message: String) = showSnackbar(message)
