/*
 * Builds a LessonDomain from a lesson response and an optional category priority list. Category,
 * video, music score, transcript and per-part audio data are each converted by a converter looked
 * up from the ConverterDelegate. The category is converted first because its contentPriorities are
 * the fallback priority list passed to every content. The transcript must be settled before the
 * audio parts are mapped, because each part reads it to decide which text to carry. The non-null
 * contents are then ranked by PriorityComparator, and the first one sets prioritizedContentType.
 */
package app.content.convert

import android.webkit.MimeTypeMap
import app.content.AudioContentDetailsDomain
import app.content.Content.AudioContent as AudioContentDomain
import app.content.Content.MusicScoreContent as MusicScoreContentDomain
import app.content.Content.TranscriptContent as TranscriptContentDomain
import app.content.Content.VideoContent as VideoContentDomain
import app.content.ContentType
import app.content.ContentType.AUDIO
import app.content.ContentType.TRANSCRIPT
import app.content.PriorityComparator
import app.content.TextContentComparator
import app.content.TextContentDomain
import app.content.TextContentType
import app.content.TextContentType.EPUB
import app.content.TextContentType.HTML
import app.content.TextContentType.PDF
import h.a.c.b.category.CategoryDomain
import app.content.converter.LessonAudioData
import app.content.mapping.LessonDomain
import app.content.mapping.LessonQuality
import app.content.response.BookContentWrapper
import app.content.response.MusicScoreContentWrapper
import app.content.response.TextContentWrapper
import app.content.response.VideoContentWrapper
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.b.date.DateUtils
import com.common.core.extensions.util.LazyFactory
import app.data.model.category.CategoryResponse
import h.a.b.a.lesson.response.LessonResponse
import h.a.b.a.lesson.response.LessonWithPriority
import java.util.Locale

/**
 * Holds no state of its own, so each convert call is independent; the extension members below are
 * declared inside the class and can only be used where an instance is in scope.
 */
class BookContentConverter : Converter<LessonWithPriority, LessonDomain> {

    override fun convert(from: LessonWithPriority, converterDelegate: ConverterDelegate): LessonDomain {
        val lessonResponse = from.lessonResponse
        val formattedDate = DateUtils.convertDate(lessonResponse.date, lessonResponse.dateDisplayFormat)
        val shortLocationDisplay = LazyFactory.joinStrings(formattedDate, lessonResponse.city, lessonResponse.region, lessonResponse.country)
        val categoryResponse = lessonResponse.category
        // findConverter's result is cast to the exact generic pair so that convert accepts a
        // CategoryResponse and returns a CategoryDomain.
        val categoryConverter = converterDelegate.findConverter<CategoryResponse, CategoryDomain>()
                as Converter<CategoryResponse, CategoryDomain>
        val categoryDomain = categoryConverter.convert(categoryResponse, converterDelegate)
        // A non-empty categoryPriority from the input wins. A null or empty one falls back to the
        // converted category's contentPriorities, so an empty list from the input never reaches
        // the contents.
        val priorityContent: List<ContentType> = if (from.categoryPriority.isNullOrEmpty()) categoryDomain.contentPriorities
        else from.categoryPriority

        // Video, and music score below, are converted only when the response carries them, and
        // each wrapper gets the same priority list the transcript and audio use.
        val videoWrapper: VideoContentDomain? = if (lessonResponse.videoContent != null) {
            val query = VideoContentWrapper(lessonResponse.videoContent, priorityContent)
            val converter = converterDelegate.findConverter<VideoContentWrapper, VideoContentDomain>()
                    as Converter<VideoContentWrapper, VideoContentDomain>
            converter.convert(query, converterDelegate)
        } else {
            null
        }
        val musicScoreWrapper: MusicScoreContentDomain? = if (lessonResponse.musicScoreContent != null) {
            val query = MusicScoreContentWrapper(lessonResponse.musicScoreContent, priorityContent)
            val converter = converterDelegate.findConverter<MusicScoreContentWrapper, MusicScoreContentDomain>()
                    as Converter<MusicScoreContentWrapper, MusicScoreContentDomain>
            converter.convert(query, converterDelegate)
        } else {
            null
        }
        // The book's type comes from its URL's file extension, uppercased to match TextContentType
        // names. An empty extension, or an extension that names no TextContentType, gives no book
        // type.
        val bookTypeExtension = MimeTypeMap.getFileExtensionFromUrl(lessonResponse.bookContent?.file?.url)
                .toUpperCase(Locale.US).takeIf { it.isNotEmpty() }
        // The extension is matched against enum names exactly, so for example a URL ending in
        // .epub gives "EPUB" and then EPUB, while .txt gives null when no TextContentType has that
        // name.
        val bookResourceType = bookTypeExtension?.let { ext -> enumValues<TextContentType>().firstOrNull { it.name == ext } }

        var transcriptContent: TranscriptContentDomain? = null

        // True only for more than one audio part, and it then decides whether per-part text is
        // gathered below.
        val isEpubAudio = lessonResponse.hasMultiplePages
        if (isEpubAudio) {
            // Only parts with HTML text or a PDF can add transcript entries; the rest are skipped.
            val audioContentsWithText = lessonResponse.audioContents?.filter { it.textContent != null || it.pdfContent != null }
            val textContentWrappers = mutableListOf<TextContentDomain>()
            if (!audioContentsWithText.isNullOrEmpty()) {
                var pdfAvailable = false
                for (audioContent in audioContentsWithText) {
                    // Unlike the lesson-level wrappers further down, these also carry the part's
                    // id, which later lets each audio part find its own transcript.
                    val textWrapper = audioContent.textContent?.let { TextContentWrapper(it, HTML, audioContent.lessonId, audioContent.id) }
                    val epubTextDomain = if (textWrapper != null) {
                        converterDelegate.findConverter<TextContentWrapper, TextContentDomain>()
                                .convert(textWrapper, converterDelegate)
                    } else null

                    val pdfWrapper = audioContent.pdfContent?.let { TextContentWrapper(it, PDF, audioContent.lessonId, audioContent.id) }
                    val pdfTextDomain = if (pdfWrapper != null) {
                        converterDelegate.findConverter<TextContentWrapper, TextContentDomain>()
                                .convert(pdfWrapper, converterDelegate)
                    } else null

                    // Entries are added per part, HTML before PDF, in part order, and this list is
                    // not sorted afterwards.
                    epubTextDomain?.let { textContentWrappers.add(it) }
                    pdfTextDomain?.let { textContentWrappers.add(it) }

                    if (pdfTextDomain != null) {
                        pdfAvailable = true
                    }
                }

                // Every filtered part has text or a PDF, and the converter returns a non-null
                // domain, so the list has at least one entry here and first() finds its cover
                // thumbnail.
                transcriptContent = TranscriptContentDomain.TextContent(lessonResponse.lessonId,
                        priorityContent.priorityOf(TRANSCRIPT),
                        coverImageUrl = textContentWrappers.first().thumbnail?.thumbMin,
                        textContentDomain = textContentWrappers,
                        hasPdfContent = pdfAvailable
                )
            }
        }

        // Captured before the book branches, so it records only whether the per-part step above
        // produced a transcript.
        val mayHaveBookContent = transcriptContent == null
        // An EPUB book replaces any per-part transcript built above and becomes a BookContent.
        if (lessonResponse.bookContent != null && bookResourceType == EPUB) {
            val bookWrapper = BookContentWrapper(lessonResponse.bookContent, priorityContent, lessonResponse.lessonId, bookResourceType)
            transcriptContent = converterDelegate.findConverter<BookContentWrapper, TranscriptContentDomain.BookContent>()
                    .convert(bookWrapper, converterDelegate)
        } else if (lessonResponse.bookContent != null && bookResourceType == PDF) {
            // A PDF book goes through the same BookContentWrapper but is converted to a
            // TextContent.
            val bookWrapper = BookContentWrapper(lessonResponse.bookContent, priorityContent, lessonResponse.lessonId, bookResourceType)
            transcriptContent = converterDelegate.findConverter<BookContentWrapper, TranscriptContentDomain.TextContent>()
                    .convert(bookWrapper, converterDelegate)
        } else if (mayHaveBookContent) {
            val hasTextContents = lessonResponse.textContents.isNullOrEmpty().not()
            val hasPdfContents = lessonResponse.pdfContents.isNullOrEmpty().not()
            val textTranscriptContent = if (hasTextContents || hasPdfContents) {
                val textContentDomainList = mutableListOf<TextContentDomain>()

                val htmlContents = lessonResponse.textContents?.map { TextContentWrapper(it, HTML, lessonResponse.lessonId) }
                        ?.map {
                            converterDelegate.findConverter<TextContentWrapper, TextContentDomain>()
                                    .convert(it, converterDelegate)
                        }

                val pdfContents = lessonResponse.pdfContents?.map { TextContentWrapper(it, PDF, lessonResponse.lessonId) }
                        ?.map {
                            converterDelegate.findConverter<TextContentWrapper, TextContentDomain>()
                                    .convert(it, converterDelegate)
                        }

                if (htmlContents != null) {
                    textContentDomainList.addAll(htmlContents)
                }
                if (pdfContents != null) {
                    textContentDomainList.addAll(pdfContents)
                }

                // HTML and PDF entries are merged first and then put in TextContentComparator
                // order.
                textContentDomainList.sortWith(TextContentComparator())

                // hasPdfContent reflects only whether the lesson-level PDF list is non-empty.
                TranscriptContentDomain.TextContent(lessonResponse.lessonId,
                        priorityContent.priorityOf(TRANSCRIPT),
                        hasPdfContent = hasPdfContents, textContentDomain = textContentDomainList)
            } else {
                null
            }

            // A single shared transcript is copied once per audio part
            if (isEpubAudio && transcriptContent == null && textTranscriptContent != null) {
                val audioContents = lessonResponse.audioContents
                if (audioContents != null) {
                    val one = textTranscriptContent.textContentDomain
                    // The copy happens only for exactly one transcript and several parts. For
                    // example, one transcript and three parts give three copies, each with a
                    // part's id as audioContentId, so the per-part filter below finds a match for every
                    // part.
                    if (one != null && one.size == 1 && audioContents.size > 1) {
                        val copy = one.first()
                        val transcriptWrapper = audioContents.map {
                            copy.copy(audioContentId = it.id)
                        }
                        // Replaces the list on the transcript object itself, so the value assigned
                        // below already holds one copy per part.
                        textTranscriptContent.textContentDomain = transcriptWrapper
                    }
                }
            }
            transcriptContent = textTranscriptContent
        }

        // Same test as isEpubAudio: more than one audio part.
        val isMultiPage = lessonResponse.hasMultiplePages

        // Part text is attached only when no part carries its own text and the transcript is not
        // an EPUB book. Transcripts whose audioContentId equals the part id are picked. If none match,
        // copies of every transcript with this part's id as audioContentId are used.
        val audioContentCollection: List<AudioContentDetailsDomain>? = lessonResponse.audioContents?.mapIndexed { videoIndex, it ->
            val textList = if (!lessonResponse.hasDownloadableItems && transcriptContent.isEpubContent() && transcriptContent != null) {
                (transcriptContent as TranscriptContentDomain.TextContent).textContentDomain?.let { textContents ->
                    textContents.filter { transcript -> transcript.audioContentId == it.id }
                            .takeIf { filtered -> filtered.isNotEmpty() }
                            ?: textContents.map { transcript ->
                                transcript.copy(audioContentId = it.id)
                            }
                }
            } else {
                null
            }

            val audioContentData = LessonAudioData(
                    audioResponse = it,
                    lessonTitle = lessonResponse.title,
                    quality = LessonQuality.valueOf(lessonResponse.quality.toUpperCase(Locale.US)),
                    dateLocationDisplay = shortLocationDisplay,
                    contents = textList,
                    position = if (isMultiPage) videoIndex else -1,
                    subtitle = lessonResponse.fullAudioContent?.mp3Url
            )
            // Each part, with its chosen text list, becomes one AudioContentDetailsDomain in part
            // order.
            converterDelegate.findConverter<LessonAudioData, AudioContentDetailsDomain>().convert(audioContentData, converterDelegate)
        }

        // A full audio track alone is enough, so audio content can exist with a null or empty part
        // collection.
        val hasAudioResource = lessonResponse.audioContents.isNullOrEmpty().not() || lessonResponse.fullAudioContent != null
        val audioContent: AudioContentDomain? = if (hasAudioResource) {
            // Cover comes from the first part, and duration is the sum over parts, or 0 with none.
            // The transcript flag follows per-part text for multi-part lessons, and otherwise
            // follows whether a non-book transcript exists.
            AudioContentDomain(
                    lessonId = lessonResponse.lessonId,
                    priority = priorityContent.priorityOf(AUDIO),
                    coverImageUrl = audioContentCollection?.firstOrNull()?.coverImage?.thumbMin,
                    totalAudioDuration = audioContentCollection?.sumBy { it.duration } ?: 0,
                    isAnyAudioHasTranscript = if (lessonResponse.hasMultiplePages) lessonResponse.hasDownloadableItems else transcriptContent.isEpubContent(),
                    audioContentsDetailsDomain = audioContentCollection
            )
        } else {
            null
        }

        // Priorities come from the list index of each type, so a type missing from the list gets
        // -1 from indexOf.
        val sortedContentByPriority = listOfNotNull(videoWrapper, musicScoreWrapper, transcriptContent, audioContent).sortedWith(PriorityComparator())
        // first() throws NoSuchElementException when the lesson has none of the four contents.
        val mainContentType = when (sortedContentByPriority.first()) {
            is VideoContentDomain -> ContentType.VIDEO
            is AudioContentDomain -> ContentType.AUDIO
            is MusicScoreContentDomain -> ContentType.MUSIC_SCORE
            is TranscriptContentDomain -> ContentType.TRANSCRIPT
        }

        // Quality is parsed again the same way as for each audio part, with the same exception on
        // an unknown value.
        return LessonDomain(
                lessonId = lessonResponse.lessonId,
                title = lessonResponse.title,
                description = lessonResponse.description,
                quality = LessonQuality.valueOf(lessonResponse.quality.toUpperCase(Locale.US)),
                recommended = lessonResponse.isRecommended,
                viewsCount = lessonResponse.viewsCount,
                city = lessonResponse.city,
                country = lessonResponse.country,
                region = lessonResponse.region,
                dateDisplayFormat = lessonResponse.dateDisplayFormat,
                date = lessonResponse.date,
                updatedAt = lessonResponse.updatedAt,
                createdAt = lessonResponse.createdAt,
                category = categoryDomain,
                videoContent = videoWrapper,
                musicScoreContent = musicScoreWrapper,
                audioContent = audioContent,
                transcriptContent = transcriptContent,
                prioritizedContentType = mainContentType,
                dateLocation = shortLocationDisplay
        )
    }

    // True when a transcript exists and it is not an EPUB book
    fun TranscriptContentDomain?.isEpubContent(): Boolean {
        // A null receiver is not a BookContent, so the null check on the next line keeps a missing
        // transcript from counting.
        val isEpub = this is TranscriptContentDomain.BookContent
        return this != null && isEpub.not()
    }

    /**
     * True when at least one audio part has HTML text or a PDF, and false when there are no parts.
     */
    val LessonResponse.hasDownloadableItems: Boolean
        get() = audioContents.orEmpty().any { it.textContent != null || it.pdfContent != null }

    /**
     * Only the size test decides: zero or one part gives false.
     */
    val LessonResponse.hasMultiplePages: Boolean
        get() = audioContents.orEmpty().isNotEmpty() && audioContents.orEmpty().size > 1

}

/** The place of a content type in the category's priority order (0 comes first). */
fun List<ContentType>.priorityOf(type: ContentType) = indexOf(type)
