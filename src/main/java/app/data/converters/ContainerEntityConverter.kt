/*
 * Builds a TextContentDomain from a TextContentBundle by copying the plain fields of the bundle's
 * textContent and handing the nested thumbnail, file info and file to converters stored in the
 * delegate's registry. The private convertRegistered helper finds the registry entry by the pair
 * of its reified classes, checks it, and passes the same delegate on so nested converters can
 * resolve their own fields.
 */
package app.data.converters

import app.download.FileInfo
import h.a.c.b.media.FileDomain
import h.a.c.b.media.ImageDomain
import app.content.TextContentDomain
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.book.content.TextContentBundle
import app.content.entity.ImageEntity
import app.data.video.entity.FileDb
import app.data.video.entity.FileInfoDb

class ContainerEntityConverter : Converter<TextContentBundle, TextContentDomain> {
    override fun convert(
        source: TextContentBundle,
        converterDelegate: ConverterDelegate
    ): TextContentDomain {
        return source.textContent.let {
            // A null thumbnail stays null and needs no registered image converter; only a non-null
            // one triggers the lookup and can throw.
            val thumbnail = it.thumbnail?.let {
                converterDelegate.convertRegistered<ImageEntity, ImageDomain>(it)
            }
            val fileInfo = it.fileInfo?.let {
                converterDelegate.convertRegistered<FileInfoDb, FileInfo>(it)
            }
            // The font size comes from the bundle's setting and every other field from its
            // textContent. The file conversion always runs and throws if FileDb-to-FileDomain is
            // unregistered.
            TextContentDomain(
                id = it.id,
                lessonId = it.lessonId,
                audioContentId = it.audioContentId,
                file = converterDelegate.convertRegistered<FileDb, FileDomain>(it.file),
                language = it.language,
                primary = it.primary,
                textContentType = it.textContentType,
                textHtmlReadPosition = it.textHtmlPosition,
                textHtmlReadPercent = it.textHtmlReadPercent,
                textHtmlFontSize = source.textContentSettingDb.htmlFontSize,
                thumbnail = thumbnail,
                downloadedFileUrl = it.downloadedFileUrl,
                fileInfo = fileInfo,
            )
        }
    }

    // Applies the converter registered for the From/To class pair.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified From : Any, reified To : Any> ConverterDelegate.convertRegistered(value: From): To {
        // The key is built from the declared type arguments, for example FileDb::class.java to
        // FileDomain::class.java, not from the runtime class of value.
        val entry = converters[From::class.java to To::class.java]
        val sourceClass = entry?.sourceClass
        // An entry under the key must also report a non-null source class assignable from From and
        // a target class equal to To; any mismatch ends in the same exception as a missing entry.
        if (entry != null && sourceClass != null && sourceClass.isAssignableFrom(From::class.java) &&
            entry.targetClass == To::class.java
        ) {
            // The cast cannot be checked at runtime because of type erasure; the class checks
            // above are what tie this converter to From and To.
            return (entry.converter as Converter<From, To>).convert(value, this)
        }
        throw IllegalArgumentException(
            "Converter with source ${From::class.java} and target ${To::class.java} not registered"
        )
    }
}
