/*
 * Converts a FileResponse into a FileDomain that carries the same url string; no other fields are
 * copied and nothing is checked.
 */
package app.data.response.converter

import app.data.response.FileResponse
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.media.FileDomain

class FileResponseConverter : Converter<FileResponse, FileDomain> {

    override fun convert(from: FileResponse, converterDelegate: ConverterDelegate) = FileDomain(from.url)
}
