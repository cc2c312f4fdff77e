/*
 * Gson model of page metadata, holding the server-reported total lesson count.
 */
package h.a.b.a.lesson.response

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("total_count")
    val totalCount: Int
)
