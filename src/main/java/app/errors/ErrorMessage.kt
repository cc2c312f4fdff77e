package app.errors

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
