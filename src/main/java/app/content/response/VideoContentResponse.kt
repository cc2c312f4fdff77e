/*
 * Gson-mapped video item, mostly nullable mutable properties that VideoContentConverter reads with
 * fallbacks.
 */
package app.content.response

import app.data.response.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike most fields, id defaults to 0 and playlist to false, while duration is a nullable Int, so
 * an unset duration stays null rather than 0.
 */
data class VideoContentResponse (
    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("languages")
    var languages: List<String>? = null,

    @SerializedName("playlist")
    var playlist: Boolean = false,

    @SerializedName("source_text")
    var sourceText: String? = null,

    @SerializedName("thumbnail")
    var thumbnail: ImageResponse? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("youtube_id")
    var youtubeId: String? = null
)
