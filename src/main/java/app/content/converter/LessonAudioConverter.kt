/*
 * Turns a LessonAudioData bundle into an AudioContentDetailsDomain. The nested text, PDF and cover
 * conversions use converters looked up in the ConverterDelegate by source and result class. Each
 * lookup is checked with require before its converter is cast and called, so a missing or
 * mismatched registration throws IllegalArgumentException and no partial result is built.
 * Transcripts come from the supplied contents first, then from the response's HTML text, then from
 * its PDF. The cover is converted in every case, even when the response has none.
 */
package app.content.converter

import app.content.AudioContentDetailsDomain
import app.content.TextContentDomain
import app.content.TextContentType
import app.content.response.TextContentWrapper
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.response.ImageResponse
import h.a.c.b.media.ImageDomain

class LessonAudioConverter : Converter<LessonAudioData, AudioContentDetailsDomain> {
    override fun convert(from: LessonAudioData, converterDelegate: ConverterDelegate): AudioContentDetailsDomain {
        // Prebuilt contents win. The HTML fallback below runs only when they are null, so an empty
        // list still counts as present and skips the text conversion.
        var contents = from.contents
        if (contents == null) {
            // Stays null when the response has no textContent either, which leaves pdfContent as
            // the only possible transcript source.
            contents = from.audioResponse.textContent?.let {
                // The wrapper carries the lesson id and the audio content id alongside the HTML
                // text, so the text converter can tie the transcript back to both.
                val wrapper = TextContentWrapper(it, TextContentType.HTML, from.audioResponse.lessonId, from.audioResponse.id)
                val converter = converterDelegate.findByClassPair(TextContentWrapper::class.java,
                    TextContentDomain::class.java)

                // Guards the unchecked cast below: the holder must exist, accept
                // TextContentWrapper as its source and produce exactly TextContentDomain.
                // Otherwise require throws with a message naming both classes.
                require(converter != null && converter.sourceClass?.isAssignableFrom(TextContentWrapper::class.java) == true
                        && converter.resultClass == TextContentDomain::class.java) {
                    "Converter with source ${TextContentWrapper::class.java} and target " +
                    "${TextContentDomain::class.java} not registered"
                }
                listOf((converter.converter as Converter<TextContentWrapper, TextContentDomain>).convert(wrapper, converterDelegate))
            }
        }
        // Converted whenever the response has pdfContent, even if HTML or prebuilt contents
        // already exist. It only fills transcripts as a fallback, but it always counts toward
        // hasTranscript.
        val pdfContent = from.audioResponse.pdfContent?.let {
            val wrapper = TextContentWrapper(it, TextContentType.PDF, from.audioResponse.lessonId, from.audioResponse.id)
            val converter = converterDelegate.findByClassPair(TextContentWrapper::class.java,
                TextContentDomain::class.java)

            require(converter != null && converter.sourceClass?.isAssignableFrom(TextContentWrapper::class.java) == true
                    && converter.resultClass == TextContentDomain::class.java) {
                "Converter with source ${TextContentWrapper::class.java} and target " +
                "${TextContentDomain::class.java} not registered"
            }
            listOf((converter.converter as Converter<TextContentWrapper, TextContentDomain>).convert(wrapper, converterDelegate))
        }
        // A null coverImage is replaced by a default ImageResponse, so the image converter always
        // runs and image is never null. Whether a cover exists is decided afterwards from the
        // converted url being non-blank.
        val image: ImageDomain = converterDelegate.findByClassPair(ImageResponse::class.java,
            ImageDomain::class.java).let({ imageBitmapConverter: ConverterDelegate.ConverterHolder<*, *, *>?
                ->
            require(imageBitmapConverter != null && imageBitmapConverter.sourceClass?.isAssignableFrom(ImageResponse::class.java) == true && imageBitmapConverter.resultClass == ImageDomain::class.java) {
                "Converter with source ${ImageResponse::class.java} and target ${ImageDomain::class.java} not registered"
            }
            (imageBitmapConverter.converter as Converter<ImageResponse, ImageDomain>).convert(from.audioResponse.coverImage ?: ImageResponse(), converterDelegate)
            })
        // Example: contents null, textContent null and pdfContent set gives transcripts equal to
        // the one-item PDF list and hasTranscript true. With both HTML and PDF set, transcripts
        // hold only the HTML item. A null mp3Url, title or createdAt becomes an empty string.
        return AudioContentDetailsDomain(
            contentId = from.audioResponse.id,
            hasCover = !image.url.isNullOrBlank(),
            duration = from.audioResponse.duration,
            lessonId = from.audioResponse.lessonId,
            url = from.audioResponse.mp3Url.orEmpty(),
            title = from.audioResponse.title.orEmpty(),
            createdAt = from.audioResponse.createdAt.orEmpty(),
            hasTranscript = contents != null || pdfContent != null,
            coverImage = image,
            transcripts = (contents ?: pdfContent),
            lessonTitle = from.lessonTitle,
            dateLocationDisplay = from.dateLocationDisplay,
            quality = from.quality,
            indexInPlaylist = from.position,
            fullAudioUrl = from.subtitle
        )
    }
}
