package app.api.gateway

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" maps to the property named errors.
 */
data class Errors(
        @SerializedName("data")
        var errors: Error? = null
)
