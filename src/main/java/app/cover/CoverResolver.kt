/*
 * Picks a cover image for one piece of lesson content. It uses a remote thumbnail URL where one
 * exists. Otherwise it falls back to a bundled drawable chosen by content type, by whether the
 * lesson has video or music video, by PDF transcripts and by audio quality. resolveCover
 * dispatches on the content subtype and sends audio, and text transcripts in music-video lessons,
 * to resolveAudioAndTranscriptCover, which reads the lesson's own audio and transcript instead of
 * the given content. findText and findHandwrittenText are open hooks that supply the thumbnail
 * URLs, so a subclass can change where URLs come from without touching the decision tree.
 */
package app.cover

import app.content.Content
import app.content.mapping.LessonDomain
import app.content.mapping.LessonQuality
import com.torrenix.R

open class CoverResolver : CoverProvider {
    /**
     * Any content subtype not matched below throws IllegalStateException. Example: AudioContent in
     * a lesson without video, with no cover thumbnail and quality GOOD, gives
     * ImageRes(good_quality_audio).
     */
    open fun resolveCover(lessonDomain: LessonDomain, content: Content): CoverImage {
        return when (content) {
            is Content.VideoContent -> {
                // Unlike the other branches, a missing thumbnail gets no drawable fallback;
                // orEmpty passes an empty string into the URI.
                CoverImage.ImageUri(content.thumbnail?.thumbMin.orEmpty())
            }
            is Content.MusicScoreContent -> {
                // hasMusicVideoContent already implies hasVideoContent(), so the first branch is
                // taken exactly when the lesson has no video at all.
                when {
                    //MUSIC_SCORE only
                    !lessonDomain.hasMusicVideoContent && !lessonDomain.hasVideoContent() ->
                        CoverImage.ImageRes(R.drawable.music_score_only)

                    //music video below set music score cover
                    else -> CoverImage.ImageRes(R.drawable.music_score_and_karaoke)
                }
            }
            is Content.AudioContent -> {
                when {
                    // With music video or video content the combined audio-and-transcript cover is
                    // used.
                    lessonDomain.hasMusicVideoOrVideoContent ->
                        resolveAudioAndTranscriptCover(lessonDomain, lessonDomain.quality)
                    // Without any video the audio's own thumbnail is used if it is non-empty;
                    // otherwise the drawable depends only on quality, and every quality other than
                    // GOOD gets the bad-quality art.
                    !lessonDomain.hasMusicVideoOrVideoContent -> {
                        findText(content).let { coverUrl ->
                            when {
                                coverUrl.isNullOrEmpty() -> CoverImage.ImageRes(
                                    when {
                                        //good quality
                                        lessonDomain.quality == LessonQuality.GOOD -> R.drawable.good_quality_audio
                                        //bad quality
                                        else -> R.drawable.bad_quality_audio
                                    }
                                )
                                else -> CoverImage.ImageUri(coverUrl)
                            }
                        }
                    }
                    else -> throw IllegalStateException("Unknown cover image type for $content")
                }
            }
            is Content.TranscriptContent.BookContent -> {
                // The let here has no safe call, so a null book or thumbnail reaches the block,
                // and both null and empty fall back to transcript_text.
                content.bookContent?.thumbnail?.thumbMin.let { coverUrl ->
                    when {
                        coverUrl.isNullOrEmpty() -> CoverImage.ImageRes(R.drawable.transcript_text)
                        else -> CoverImage.ImageUri(coverUrl)
                    }
                }
            }
            is Content.TranscriptContent.TextContent -> {
                // The music video check comes first, so a PDF transcript in a music-video lesson
                // still gets the combined audio cover; plain video without a music score does not
                // trigger it here, unlike the audio branch.
                when {
                    //if content is text content
                    //with music video content: audio plus handwritten or regular transcript
                    lessonDomain.hasMusicVideoContent -> resolveAudioAndTranscriptCover(
                        lessonDomain,
                        lessonDomain.quality
                    )
                    //plain handwritten transcript
                    content.hasPdfContent -> {
                        findHandwrittenText(content).let { coverUrl ->
                            when {
                                coverUrl.isNullOrEmpty() -> CoverImage.ImageRes(R.drawable.transcript_handwritten)
                                else -> CoverImage.ImageUri(coverUrl)
                            }
                        }
                    }
                    //regular transcript
                    !content.hasPdfContent
                    -> CoverImage.ImageRes(R.drawable.transcript_text)
                    else -> throw IllegalStateException("Unknown cover image type for $content")
                }
            }
            else -> throw IllegalStateException("Unknown cover image type for $content")
        }
    }

    /**
     * Reads thumbMin of the first audio details entry's cover image; returns null for null
     * content, a null or empty list, or a missing cover.
     */
    open fun findText(audioContent: Content.AudioContent?): String? {
        audioContent?.let { content ->
            return content.audioContentsDetailsDomain?.firstOrNull()?.coverImage?.thumbMin
        }
        return null
    }

    /**
     * Priority is the audio thumbnail URL, then handwritten art when the transcript is a
     * TextContent with a PDF, then transcript art; both drawables pick good or bad by quality.
     * Example: no audio thumbnail, a BookContent transcript and GOOD quality make the safe cast
     * null, giving good_quality_audio_and_transcript.
     */
    open fun resolveAudioAndTranscriptCover(
        lessonDomain: LessonDomain,
        quality: LessonQuality
    ): CoverImage {

        // A transcript that is not a text (none, or a book) counts as having no PDF.
        val transcriptContent = lessonDomain.transcriptContent as? Content.TranscriptContent.TextContent
        // lessonDomain.audioContent may be null; findText then returns null and the drawable
        // branches decide.
        val coverUrl = findText(lessonDomain.audioContent)

        return when {
            //if thumb min is given use it
            !coverUrl.isNullOrEmpty() -> CoverImage.ImageUri(coverUrl)
            //present handwritten cover
            transcriptContent?.hasPdfContent == true -> CoverImage.ImageRes(
                when {
                    //good quality
                    quality == LessonQuality.GOOD -> R.drawable.good_quality_audio_and_handwritten
                    //bad quality
                    else -> R.drawable.bad_quality_audio_and_handwritten
                }
            )
            // if not present default cover image
            // based on good bad quality audio and quality
            else -> CoverImage.ImageRes(
                when {
                    //good quality
                    quality == LessonQuality.GOOD -> R.drawable.good_quality_audio_and_transcript
                    //bad quality
                    else -> R.drawable.bad_quality_audio_and_transcript
                }
            )
        }
    }

    /**
     * Takes thumbMin from the thumbnail of the first text content entry, or null if any step is
     * missing.
     */
    open fun findHandwrittenText(content: Content.TranscriptContent.TextContent?): String? {
        content?.let { textContent ->
            return textContent.textContentDomain?.firstOrNull()?.thumbnail?.thumbMin
        }
        return null
    }
}

/** A music video: the video of a lesson that also has a music score. */
private val LessonDomain.hasMusicVideoContent: Boolean
    get() = musicScoreContent != null && hasVideoContent()

/**
 * True whenever the lesson has video, since music video is a subset of video.
 */
private val LessonDomain.hasMusicVideoOrVideoContent: Boolean
    get() = hasMusicVideoContent || hasVideoContent()
