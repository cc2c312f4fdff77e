/*
 * Gson model for a lessons page: the "data" array plus its "metadata" object.
 */
package h.a.b.a.lesson.response

import com.google.gson.annotations.SerializedName

data class LessonsDataResponse(
    @SerializedName("data")
    val data: List<LessonResponse>,
    @SerializedName("metadata")
    val metaData: MetaData
)
