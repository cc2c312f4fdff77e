/*
 * Rebuilds a FileInfo from a FileInfoDb, copying local name and path and turning the stored URI
 * string back into an android Uri with Uri.parse; no nested converters are involved.
 */
package app.data.converters

import android.net.Uri
import app.download.FileInfo
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.FileInfoDb

class FileModelConverter : Converter<FileInfoDb, FileInfo> {
    override fun convert(source: FileInfoDb, converterDelegate: ConverterDelegate): FileInfo {
        return FileInfo(
            localName = source.localName,
            localPath = source.localPath,
            fileUri = Uri.parse(source.fileUri),
        )
    }
}
