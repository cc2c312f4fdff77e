/*
 * Gson maps three thumbnail sizes and the full image url from snake_case JSON keys; only url may
 * be null.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("thumb_large") val thumbLarge: String = "",
    @SerializedName("thumb_middle") val thumbMiddle: String = "",
    @SerializedName("thumb_min") val thumbMin: String = "",
    @SerializedName("url") val url: String? = ""
)
