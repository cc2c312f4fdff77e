/*
 * Describes one lesson as it arrives in JSON. Gson maps each property through the SerializedName
 * keys held as constants in the companion object.
 */
package h.a.b.a.lesson.response

import app.data.model.category.CategoryResponse
import app.content.response.AudioContentResponse
import app.content.response.BookContentResponse
import app.content.response.MusicScoreContentResponse
import app.content.response.TextContentResponse
import app.content.response.VideoContentResponse
import com.google.gson.annotations.SerializedName

/**
 * The scalar fields and category are non-null in Kotlin, but every content field is nullable, so a
 * lesson may carry any mix of audio, book, full audio, music score, PDF, text or video content, or
 * none. Gson does not run this constructor, so a key missing from the JSON still leaves a non-null
 * property null at runtime.
 */
data class LessonResponse(
    @SerializedName(LESSON_ID)
    val lessonId: Int,
    @SerializedName(TITLE)
    val title: String,
    @SerializedName(DESCRIPTION)
    val description: String,
    @SerializedName(QUALITY)
    val quality: String,
    @SerializedName(RECOMMENDED)
    val isRecommended: Boolean,
    @SerializedName(VIEWS_COUNT)
    val viewsCount: Int,
    @SerializedName(CITY)
    val city: String,
    @SerializedName(COUNTRY)
    val country: String,
    @SerializedName(REGION)
    val region: String,
    @SerializedName(DATE_DISPLAY_FORMAT)
    val dateDisplayFormat: String,
    @SerializedName(DATE)
    val date: String,
    @SerializedName(CREATED_AT)
    val createdAt: String,
    @SerializedName(UPDATED_AT)
    val updatedAt: String,
    @SerializedName(CATEGORY)
    val category: CategoryResponse,
    @SerializedName(CONTENT_AUDIOS)
    val audioContents: List<AudioContentResponse>?,
    @SerializedName(CONTENT_BOOK)
    val bookContent: BookContentResponse?,
    @SerializedName(CONTENT_FULL_AUDIO)
    val fullAudioContent: AudioContentResponse?,
    @SerializedName(CONTENT_MUSIC_SCORE)
    val musicScoreContent: MusicScoreContentResponse?,
    @SerializedName(CONTENT_PDFS)
    val pdfContents: List<TextContentResponse>?,
    @SerializedName(CONTENT_TEXTS)
    val textContents: List<TextContentResponse>?,
    @SerializedName(CONTENT_VIDEO)
    val videoContent: VideoContentResponse?
) {
    /**
     * These keys must be compile-time constants because annotation arguments have to be constants.
     * Changing a constant's string changes which JSON field fills the matching property, so it
     * must match the server's snake_case names exactly.
     */
    companion object {
        /**
         * The JSON key "id" fills lessonId, so the property name and the key differ here.
         */
        private const val LESSON_ID = "id"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val QUALITY = "quality"
        private const val RECOMMENDED = "recommended"
        private const val VIEWS_COUNT = "views_count"
        private const val CITY = "city"
        private const val COUNTRY = "country"
        private const val REGION = "region"
        private const val DATE_DISPLAY_FORMAT = "date_display_format"
        /**
         * Date, createdAt, updatedAt and dateDisplayFormat stay raw strings; nothing in this class
         * parses them.
         */
        private const val DATE = "date"
        private const val CREATED_AT = "created_at"
        private const val UPDATED_AT = "updated_at"
        private const val CATEGORY = "category"
        private const val CONTENT_AUDIOS = "audio_contents"
        private const val CONTENT_BOOK = "book_content"
        private const val CONTENT_FULL_AUDIO = "full_audio_content"
        private const val CONTENT_MUSIC_SCORE = "music_score_content"
        private const val CONTENT_PDFS = "pdf_contents"
        private const val CONTENT_TEXTS = "text_contents"
        private const val CONTENT_VIDEO = "video_content"
    }
}
