/*
 * Maps an ImageDomain to an ImageEntity field for field without using the delegate;
 * RecordToDtoConverter is the reverse.
 */
package app.data.convert

import app.content.entity.ImageEntity
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.media.ImageDomain

internal class DtoToRecordConverter : Converter<ImageDomain, ImageEntity> {

    override fun convert(from: ImageDomain, converterDelegate: ConverterDelegate): ImageEntity {
        // The arguments are positional, so their order must stay large, middle, minimum thumbnail,
        // then url, to match the constructor.
        return ImageEntity(
                from.thumbLarge,
                from.thumbMiddle,
                from.thumbMin,
                from.url
        )
    }
}
