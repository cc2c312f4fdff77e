/*
 * Turns a TextContentLocation into a TextContentDetailsDb for storage, copying fields of its
 * textContent and converting the nested image, file info and file through converters registered in
 * the delegate. The private convertRegistered helper looks up that registry by the exact pair of
 * reified classes and throws when no matching entry exists.
 */
package app.data.converters

import app.download.FileInfo
import h.a.c.b.media.FileDomain
import h.a.c.b.media.ImageDomain
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.book.content.TextContentLocation
import app.content.entity.ImageEntity
import app.data.video.entity.FileDb
import app.data.video.entity.FileInfoDb
import app.data.video.entity.TextContentDetailsDb

class ContainerModelConverter : Converter<TextContentLocation, TextContentDetailsDb> {
    override fun convert(
        source: TextContentLocation,
        converterDelegate: ConverterDelegate
    ): TextContentDetailsDb {
        return source.textContent.let {
            // Thumbnail and fileInfo are converted only when non-null; a null value stays null
            // without any registry lookup.
            val thumbnail = it.thumbnail?.let {
                converterDelegate.convertRegistered<ImageDomain, ImageEntity>(it)
            }
            val fileInfo = it.fileInfo?.let {
                converterDelegate.convertRegistered<FileInfo, FileInfoDb>(it)
            }
            // lessonId and audioContentId come from the location's startIndex and endIndex, not
            // from textContent. The trailing positional null fills the constructor parameter that
            // follows downloadedFileUrl, which Kotlin allows only because every named argument
            // before it sits in its own position.
            TextContentDetailsDb(
                id = it.id,
                lessonId = source.startIndex,
                audioContentId = source.endIndex,
                file = converterDelegate.convertRegistered<FileDomain, FileDb>(it.file),
                language = it.language,
                primary = it.primary,
                textContentType = it.textContentType,
                thumbnail = thumbnail,
                fileInfo = fileInfo,
                textHtmlPosition = it.textHtmlReadPosition,
                textHtmlReadPercent = it.textHtmlReadPercent,
                downloadedFileUrl = it.downloadedFileUrl,
                null
            )
        }
    }

    // Applies the converter registered for the From/To class pair.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified From : Any, reified To : Any> ConverterDelegate.convertRegistered(value: From): To {
        // Lookup uses the declared types, such as FileDomain to FileDb; the entry must then match
        // those classes or the call throws.
        val entry = converters[From::class.java to To::class.java]
        val sourceClass = entry?.sourceClass
        if (entry != null && sourceClass != null && sourceClass.isAssignableFrom(From::class.java) &&
            entry.targetClass == To::class.java
        ) {
            return (entry.converter as Converter<From, To>).convert(value, this)
        }
        throw IllegalArgumentException(
            "Converter with source ${From::class.java} and target ${To::class.java} not registered"
        )
    }
}
