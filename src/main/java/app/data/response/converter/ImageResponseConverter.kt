/*
 * Converts an ImageResponse into an ImageDomain, passing the large, middle and min thumbnails and
 * the nullable url by position in that order.
 */
package app.data.response.converter

import app.data.response.ImageResponse
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.media.ImageDomain

class ImageResponseConverter : Converter<ImageResponse, ImageDomain> {

    override fun convert(from: ImageResponse, converterDelegate: ConverterDelegate): ImageDomain =
        with(from) { ImageDomain(thumbLarge, thumbMiddle, thumbMin, url) }
}
