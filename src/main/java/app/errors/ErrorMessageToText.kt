package app.errors

import android.content.res.Resources
import h.j.a.b.i1.e

class ErrorMessageToText(private val resources: Resources) : (ErrorMessage) -> String {
    /**
     * A null lookup result becomes an empty string, so callers always receive text.
     */
    override fun invoke(message: ErrorMessage): String = e.a(message, resources) ?: ""
}
