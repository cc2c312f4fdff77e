/*
 * Converts a BookContentWrapper into a TextContent transcript entry holding exactly one
 * TextContentDomain. The book's file and thumbnail are each converted through converters found in
 * the ConverterDelegate. require checks each registration before its unchecked cast, so a missing
 * FileResponse or ImageResponse converter throws IllegalArgumentException. The wrapper's
 * contentType is copied onto the entry and alone decides hasPdfContent.
 */
package app.content.converter

import app.content.Content.TranscriptContent.TextContent
import app.content.ContentType
import app.content.TextContentDomain
import app.content.TextContentType
import app.content.response.BookContentWrapper
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.response.FileResponse
import app.data.response.ImageResponse
import h.a.c.b.media.FileDomain
import h.a.c.b.media.ImageDomain

class PdfConverter : Converter<BookContentWrapper, TextContent> {
    override fun convert(from: BookContentWrapper, converterDelegate: ConverterDelegate): TextContent {
        val id = from.bookContentResponse.id
        val sortOrder = from.sortOrder
        // Runs before the thumbnail conversion, so when both converters are missing the file check
        // is the one that throws.
        val fileDomain = converterDelegate.findByClassPair(FileResponse::class.java,
            FileDomain::class.java).let({ pdfFileConverter: ConverterDelegate.ConverterHolder<*, *, *>? ->
            require(pdfFileConverter != null && pdfFileConverter.sourceClass?.isAssignableFrom(FileResponse::class.java) == true
                    && pdfFileConverter.resultClass
                    == FileDomain::class.java) {
                "Converter with source ${FileResponse::class.java} and target ${FileDomain::class.java}" +
                        " not registered"
            }
            (pdfFileConverter.converter as Converter<FileResponse, FileDomain>).convert(from.bookContentResponse.file, converterDelegate)
        })
        val contentType = from.contentType
        val coverImage: ImageDomain = converterDelegate.findByClassPair(ImageResponse::class.java,
            ImageDomain::class.java).let({ imageBitmapConverter ->
            require(imageBitmapConverter != null && imageBitmapConverter.sourceClass?.isAssignableFrom(ImageResponse::class.java) == true
                    && imageBitmapConverter.resultClass
                    == ImageDomain::class.java) {
                "Converter with source ${ImageResponse::class.java} and target ${ImageDomain::class.java} not registered" }
            (imageBitmapConverter.converter as Converter<ImageResponse, ImageDomain>).convert(from.bookContentResponse.thumbnail, converterDelegate)
        })
        // The wrapper's sortOrder is used as the lessonId of both this item and the returned
        // TextContent.
        val textContent =
            TextContentDomain(id = id,
            lessonId = sortOrder,
            file = fileDomain,
            textContentType = contentType,
            thumbnail = coverImage
        )
        val textContents: List<TextContentDomain> = listOf(textContent)
        // priority is the position of TRANSCRIPT in the wrapper's contentPriorities. For example,
        // [AUDIO, TRANSCRIPT] gives 1, and a list without TRANSCRIPT gives -1.
        return TextContent(lessonId = sortOrder,
            priority = from.contentPriorities.indexOf(ContentType.TRANSCRIPT),
            textContentDomain = textContents,
            hasPdfContent = textContents.any({
                // The list holds a single item, so hasPdfContent is true exactly when the
                // wrapper's contentType is PDF.
                it.textContentType == TextContentType.PDF
            })
        )
    }
}
