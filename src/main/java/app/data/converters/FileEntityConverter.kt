/*
 * Maps a FileInfo to its stored FileInfoDb form, copying local name and path and keeping the file
 * URI as its string so FileModelConverter can parse it back.
 */
package app.data.converters

import app.download.FileInfo
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.FileInfoDb

class FileEntityConverter : Converter<FileInfo, FileInfoDb> {
    override fun convert(source: FileInfo, converterDelegate: ConverterDelegate): FileInfoDb =
        FileInfoDb(
            localName = source.localName,
            localPath = source.localPath,
            fileUri = source.fileUri.toString()
        )
}
