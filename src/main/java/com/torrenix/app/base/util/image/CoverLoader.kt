package com.torrenix.app.base.util.image

import android.widget.ImageView
import app.cover.CoverImage
import h.a.b.image.ImageLoadDelegate

/** A cover from the network is loaded cropped; a cover from the app's resources is set directly. */
fun loadCover(cover: CoverImage, view: ImageView, imageLoadDelegate: ImageLoadDelegate) {
    when (cover) {
        is CoverImage.ImageUri -> imageLoadDelegate.loadImageCropped(view, cover.imageUri)
        is CoverImage.ImageRes -> view.setImageResource(cover.imageRes)
    }
}
