/*
 * Gson envelope whose nullable data field holds the featured payload.
 */
package app.featured.response

import com.google.gson.annotations.SerializedName

data class FeaturedResponse(
    @SerializedName("data")
    var data: FeaturedDataResponse? = null
)
