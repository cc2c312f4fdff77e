package h.a.b.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.torrenix.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Both load methods build the same chain, differing only in the crop, the
 * placeholder drawable and the disk cache strategy.
 */
class GlideLoadDelegate : ImageLoadDelegate {

    override fun loadImageCropped(view: ImageView, url: String?) {

        val request = Glide.with(view)
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .timeout(7500)
            )

        // replace any listeners set before with this one
        // A new Logger per call captures this url for the failure message.
        request.listener(Logger(url))

        request.into(view)
    }

    fun loadImageCircle(view: ImageView, url: String?) {

        val request = Glide.with(view)
            .load(url)
            .apply(
                RequestOptions()
                    .optionalCircleCrop()
                    .placeholder(R.drawable.image_circle_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .timeout(7500)
            )

        // replace any listeners set before with this one
        request.listener(Logger(url))

        request.into(view)
    }

    override fun cacheImage(context: Context, url: String?) {

        // Unlike the load methods, no options, listener or view are attached here.
        Glide.with(context)
            .load(url)
            .preload()
    }

    /**
     * Only failures are logged; both callbacks return false and do nothing else on success.
     */
    private class Logger(val url: String?) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {

            timber.log.Timber.e(e, "Fail to load $url")
            return false
        }
    }
}
