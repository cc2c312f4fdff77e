/*
 * Inverse of DtoToRecordConverter: it copies the three thumbnails and the url from an ImageEntity
 * back into an ImageDomain by position.
 */
package app.data.convert

import app.content.entity.ImageEntity
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.media.ImageDomain

internal class RecordToDtoConverter : Converter<ImageEntity, ImageDomain> {

    override fun convert(from: ImageEntity, converterDelegate: ConverterDelegate): ImageDomain {
        return ImageDomain(from.thumbLarge, from.thumbMiddle, from.thumbMin, from.url)
    }
}
