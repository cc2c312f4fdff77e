package h.a.b.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.torrenix.R
import h.d.a.c
import h.d.a.o.n.k
import h.d.a.o.n.r
import h.d.a.o.p.b.g

/**
 * Both load methods build the same chain, differing only in the second option pair, the
 * placeholder drawable and the k constant.
 */
class GlideLoadDelegate : ImageLoadDelegate {

    fun loadImageCropped(view: ImageView, url: String?) {

        val request = c.a(view)
            .a(url)
            .a(
                h.d.a.s.h()
                    .b(h.d.a.o.p.b.k.b, g())
                    .a(R.drawable.image_placeholder)
                    .a(k.a)
                    .a(false)
                    .b(7500)
            )

        // replace any listeners set before with this one
        request.N = null
        // A new Logger per call captures this url for the failure message.
        request.a(Logger(url))

        request.a(view)
    }

    fun loadImageCircle(view: ImageView, url: String?) {

        val request = c.a(view)
            .a(url)
            .a(
                h.d.a.s.h()
                    .a(h.d.a.o.p.b.k.b, h.d.a.o.p.b.i())
                    .a(R.drawable.image_circle_placeholder)
                    .a(k.d)
                    .a(false)
                    .b(7500)
            )

        // replace any listeners set before with this one
        request.N = null
        request.a(Logger(url))

        request.a(view)
    }

    fun cacheImage(context: Context, url: String?) {

        // Unlike the load methods, no options, listener or view are attached here.
        c.c(context)
            .a(url)
            .g()
    }

    /**
     * Only failures are logged; both callbacks return false and do nothing else on success.
     */
    private class Logger(val url: String?) : h.d.a.s.g<Drawable> {

        override fun a(
            resource: Drawable?,
            model: Any?,
            target: h.d.a.s.l.h<Drawable>?,
            dataSource: h.d.a.o.a?,
            isFirstResource: Boolean
        ): Boolean = false

        override fun a(
            e: r?,
            model: Any?,
            target: h.d.a.s.l.h<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {

            timber.log.Timber.e(e, "Fail to load $url")
            return false
        }
    }
}
