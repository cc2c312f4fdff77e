/*
 * Gson model of the featured payload, one main video and three lesson lists, each read from its
 * snake_case JSON key.
 */
package app.featured.response

import h.a.b.a.lesson.response.LessonResponse
import com.google.gson.annotations.SerializedName

data class FeaturedDataResponse(
    @SerializedName("main_video")
    val mainVideo: MainVideoResponse = MainVideoResponse(),
    @SerializedName("recommended")
    val recommended: List<LessonResponse> = emptyList(),
    @SerializedName("newest")
    val newest: List<LessonResponse> = emptyList(),
    @SerializedName("most_viewed")
    val mostViewed: List<LessonResponse> = emptyList()
)
