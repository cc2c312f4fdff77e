/*
 * Gson model for a response whose data field holds one category.
 */
package app.data.model.category

import com.google.gson.annotations.SerializedName

data class CategoryDataResponse(

    @SerializedName("data")
    var `data`: CategoryResponse? = null
)
