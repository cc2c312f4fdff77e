/*
 * Gson model of the featured main video, each field read from its snake_case JSON key.
 */
package app.featured.response

import app.data.response.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor and keys absent from the
 * JSON keep these values.
 */
data class MainVideoResponse(
    @SerializedName("city")
    val city: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("date_display_format")
    val dateDisplayFormat: String = "",
    @SerializedName("region")
    val region: String = "",
    @SerializedName("thumbnail")
    val thumbnail: ImageResponse = ImageResponse(),
    @SerializedName("title")
    val title: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("youtube_id")
    val youtubeId: String = ""
)
