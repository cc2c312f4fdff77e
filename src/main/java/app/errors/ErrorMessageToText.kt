/*
 * Function object that turns an ErrorMessage into display text, returning an empty string when no
 * text resolves.
 */
package app.errors

import android.content.res.Resources

class ErrorMessageToText(private val resources: Resources) : (ErrorMessage) -> String {
    override fun invoke(message: ErrorMessage): String = message.toString(resources) ?: ""
}
