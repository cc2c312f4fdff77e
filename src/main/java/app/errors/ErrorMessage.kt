package app.errors

import android.content.res.Resources
import androidx.annotation.StringRes
import java.io.Serializable

sealed class ErrorMessage : Serializable {
    data class StringMessage(val message: String) : ErrorMessage()
    data class ResRefMessage(@StringRes val errorId: Int) : ErrorMessage()
    class CompositeMessage : ErrorMessage() {
        /**
         * Reading messages before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var messages: Array<ErrorMessage>
    }
}

/**
 * The text to show for this message: its own string, its string resource, or the texts of a
 * composite one per line. Null when there is no text.
 */
fun ErrorMessage.toString(resources: Resources): String? = when (this) {
    is ErrorMessage.StringMessage -> message
    is ErrorMessage.ResRefMessage -> resources.getString(errorId)
    is ErrorMessage.CompositeMessage -> messages.mapNotNull { it.toString(resources) }.joinToString("\n").ifEmpty { null }
}
