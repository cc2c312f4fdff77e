/*
 * Gson model for the "data" object of an error body, holding error details.
 */
package app.api.gateway

import com.google.gson.annotations.SerializedName

data class Error(
        @SerializedName("error")
        var error: ErrorBody? = null,
        @SerializedName("meta")
        var meta: Meta? = null
)
