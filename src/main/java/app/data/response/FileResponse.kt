/*
 * Gson reads the file link from the JSON key url.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class FileResponse(
    @SerializedName("url") val url: String = ""
)
