/*
 * Inverse of DtoToItemConverter: a FileDomain is built from the FileDb's url alone, and the
 * converter delegate is ignored.
 */
package app.data.convert

import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.FileDb
import h.a.c.b.media.FileDomain

internal class ItemToDtoConverter : Converter<FileDb, FileDomain> {

    override fun convert(from: FileDb, converterDelegate: ConverterDelegate): FileDomain {
        return FileDomain(from.url)
    }
}
