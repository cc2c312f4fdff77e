/*
 * Gson model for an error's code and description, both left null when absent.
 */
package app.api.gateway

import com.google.gson.annotations.SerializedName

data class ErrorBody(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("description")
        var description: String? = null
)
