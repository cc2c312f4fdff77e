package h.a.b.image

import android.content.Context
import android.widget.ImageView

/**
 * Loads remote images into views, or only into the cache.
 */
interface ImageLoadDelegate {
    fun loadImageCropped(view: ImageView, url: String?)
    fun cacheImage(context: Context, url: String?)
}
