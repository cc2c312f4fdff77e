/*
 * Converts a BookContentWrapper into a BookContent transcript entry wrapping a BookContentDomain
 * built from the book's id, file and thumbnail. The file and thumbnail go through converters
 * looked up in the ConverterDelegate. Each is checked with require before its unchecked cast, so
 * an unregistered or mismatched converter throws IllegalArgumentException. Unlike PdfConverter it
 * records no content type, and the result carries only the sort order, the transcript priority and
 * the book.
 */
package app.content.converter

import app.content.BookContentDomain
import app.content.Content.TranscriptContent.BookContent
import app.content.ContentType
import app.content.response.BookContentWrapper
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.response.FileResponse
import app.data.response.ImageResponse
import h.a.c.b.media.FileDomain
import h.a.c.b.media.ImageDomain

class TranscriptConverter : Converter<BookContentWrapper, BookContent> {
    override fun convert(from: BookContentWrapper, converterDelegate: ConverterDelegate): BookContent {
        val sortOrder = from.sortOrder
        val bookId = from.bookContentResponse.id
        // The file is converted before the image, so a missing file converter fails first.
        val bookFile: FileDomain = converterDelegate.findByClassPair(FileResponse::class.java,
            FileDomain::class.java).let({ pdfFileConverter: ConverterDelegate.ConverterHolder<*, *, *>?
                ->
            require(pdfFileConverter != null && pdfFileConverter.sourceClass?.isAssignableFrom(FileResponse::class.java) == true && pdfFileConverter.resultClass == FileDomain::class.java) {
                "Converter with source ${FileResponse::class.java} and target ${FileDomain::class.java} not registered"
            }
            (pdfFileConverter.converter as Converter<FileResponse, FileDomain>).convert(from.bookContentResponse.file, converterDelegate)
            })
        val coverImage: ImageDomain = converterDelegate.findByClassPair(ImageResponse::class.java,
            ImageDomain::class.java).let({ imageBitmapConverter: ConverterDelegate.ConverterHolder<*, *, *>?
                ->
            require(imageBitmapConverter != null && imageBitmapConverter.sourceClass?.isAssignableFrom(ImageResponse::class.java) == true && imageBitmapConverter.resultClass == ImageDomain::class.java) {
                "Converter with source ${ImageResponse::class.java} and target ${ImageDomain::class.java} not registered"
            }
            (imageBitmapConverter.converter as Converter<ImageResponse, ImageDomain>).convert(from.bookContentResponse.thumbnail, converterDelegate)
            })
        val contentDomain = BookContentDomain(
            id = bookId,
            file = bookFile,
            thumbnail = coverImage
        )
        // priority is the index of TRANSCRIPT in contentPriorities, or -1 when it is absent.
        // sortOrder is passed through as lessonId.
        return BookContent(
            lessonId = sortOrder,
            priority = from.contentPriorities.indexOf(ContentType.TRANSCRIPT),
            bookContent = contentDomain
        )
    }

}
