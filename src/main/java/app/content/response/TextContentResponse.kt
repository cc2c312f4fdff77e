/*
 * Gson-mapped text content item whose file and language code TextContentConverter passes through
 * the converter delegate.
 */
package app.content.response

import app.data.response.FileResponse
import com.google.gson.annotations.SerializedName

/**
 * primary defaults to false and language to an empty string.
 */
data class TextContentResponse (
    @SerializedName("created_at")
    val createdAt: String = "",

    @SerializedName("file")
    val file: FileResponse = FileResponse(),

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("language")
    val language: String = "",

    @SerializedName("primary")
    val primary: Boolean = false,

    @SerializedName("updated_at")
    val updatedAt: String = ""
)
