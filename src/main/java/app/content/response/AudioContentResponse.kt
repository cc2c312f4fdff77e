/*
 * Gson-mapped audio content item holding its mp3 link, cover image, duration and optional attached
 * text and PDF content.
 */
package app.content.response

import app.data.response.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and has a default of null or 0, and pdfContent reuses the
 * TextContentResponse shape.
 */
data class AudioContentResponse (
    @SerializedName("cover_image")
    var coverImage: ImageResponse? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("duration")
    var duration: Int = 0,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("lesson_id")
    var lessonId: Int = 0,

    @SerializedName("mp3_url")
    var mp3Url: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("text_content")
    var textContent: TextContentResponse? = null,

    @SerializedName("pdf_content")
    var pdfContent: TextContentResponse? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null
)
