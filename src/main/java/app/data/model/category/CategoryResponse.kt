/*
 * Gson model of one category, with each JSON key mapped through SerializedName.
 */
package app.data.model.category

import app.data.response.ImageResponse
import app.lesson.filter.response.FilterDateResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and absent
 * fields keep these values. content_priorities holds strings such as transcript_book, which
 * CategoryConverter turns into ContentType values in order.
 */
data class CategoryResponse (
    @SerializedName("content_priorities") val contentPriorities: List<String> = emptyList(),
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("image") val image: ImageResponse = ImageResponse(),
    @SerializedName("name") val name: String = "",
    @SerializedName("next_previous_function") val nextPreviousFunction: Boolean = false,
    @SerializedName("month_filter_active") val monthFilterActive: Boolean = false,
    @SerializedName("quality_filter_active") val qualityFilterActive: Boolean = false,
    @SerializedName("dates") val dates: List<FilterDateResponse> = emptyList(),
    @SerializedName("tags") val tags: List<String> = emptyList(),
    @SerializedName("updated_at") val updatedAt: String = ""
)
