/*
 * Gson-mapped book content item with a file, a thumbnail and timestamps.
 */
package app.content.response

import app.data.response.FileResponse
import app.data.response.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings, 0 and fresh FileResponse and ImageResponse objects, so no property
 * type is nullable.
 */
data class BookContentResponse (
    @SerializedName("created_at")
    val createdAt: String = "",

    @SerializedName("file")
    val file: FileResponse = FileResponse(),

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("thumbnail")
    val thumbnail: ImageResponse = ImageResponse(),

    @SerializedName("updated_at")
    val updatedAt: String = ""
)
