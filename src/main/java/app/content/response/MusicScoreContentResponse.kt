/*
 * Gson-mapped music score item; MusicScoreConverter copies its id, lessonId, scoreUrl and
 * createdAt and does not read updatedAt.
 */
package app.content.response

import com.google.gson.annotations.SerializedName

data class MusicScoreContentResponse (
    @SerializedName("created_at")
    val createdAt: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("lesson_id")
    val lessonId: Int = 0,

    @SerializedName("score_url")
    val scoreUrl: String = "",

    @SerializedName("updated_at")
    val updatedAt: String = ""
)
