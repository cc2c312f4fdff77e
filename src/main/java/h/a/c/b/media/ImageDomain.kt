/*
 * Holds an image URL and three thumbnail sizes, all nullable.
 */
package h.a.c.b.media

data class ImageDomain(
    val thumbLarge: String?,
    val thumbMiddle: String?,
    val thumbMin: String?,
    val url: String?
)
