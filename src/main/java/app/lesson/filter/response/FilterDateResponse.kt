package app.lesson.filter.response

import com.google.gson.annotations.SerializedName

/** Даты для фильтрации */
data class FilterDateResponse(
        @SerializedName("year")
        val year: String?,
        @SerializedName("months")
        val months: List<Int>?)
