/*
 * Gson model for a response whose data field holds a list of categories.
 */
package app.data.model.category

import com.google.gson.annotations.SerializedName

data class CategoriesDataResponse(
    @SerializedName("data")
    var `data`: List<CategoryResponse>? = null
)
