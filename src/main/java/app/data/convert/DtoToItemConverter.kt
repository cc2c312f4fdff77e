/*
 * Builds a FileDb from a FileDomain by copying only its url; the delegate goes unused.
 * ItemToDtoConverter maps the other way.
 */
package app.data.convert

import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.FileDb
import h.a.c.b.media.FileDomain

internal class DtoToItemConverter : Converter<FileDomain, FileDb> {

    override fun convert(from: FileDomain, converterDelegate: ConverterDelegate): FileDb {
        return FileDb(from.url)
    }
}
