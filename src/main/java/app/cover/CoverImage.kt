/*
 * A cover is either an image URI string or a drawable resource id.
 */
package app.cover

sealed class CoverImage {
    data class ImageUri(val imageUri: String) : CoverImage()
    data class ImageRes(val imageRes: Int) : CoverImage()
}
