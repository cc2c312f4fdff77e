/*
 * Models lesson content as a closed hierarchy in which every variant exposes a priority for
 * ordering; the audio variant and both transcript variants also implement Toggleable and keep a
 * mutable isDownloaded flag.
 */
package app.content

import app.download.Toggleable
import h.a.c.b.media.ImageDomain

/**
 * Being sealed, its subclasses are only the ones declared here, so a when over Content can be
 * exhaustive.
 */
sealed class Content {
    abstract val priority : Int

    /**
     * Only thumbnail, duration and languages lack defaults, so those three must always be passed.
     */
    data class VideoContent(
        override val priority : Int = 0,
        val id  : Int = 0,
        val youtubeId: String = "",
        val thumbnail: ImageDomain?,
        val duration : Int?,
        val languages: List<String>?,
        val playlist: Boolean = false,
        val sourceText: String? = "",
        val videoPosition: Float = 0.0f,
        val playListIndex: Int = 0,
        val createdAt: String = "",
    ) : Content()

    data class MusicScoreContent(
        override val priority: Int,
        val id: Int,
        val lessonId: Int,
        val scoreUrl: String,
        val createdAt: String,
    ) : Content()

    /**
     * Its var properties are part of the generated equals and hashCode, so changing them changes
     * equality.
     */
    data class AudioContent(
        val lessonId: Int = 0,
        override val priority: Int,
        override var isDownloaded : Boolean = false,
        var coverImageUrl: String? = null,
        var totalAudioDuration: Int,
        val isAnyAudioHasTranscript: Boolean,
        var audioContentsDetailsDomain: List<AudioContentDetailsDomain>? = null,
    ) : Toggleable, Content()

    /**
     * Groups the text and book forms so both can be matched as one case.
     */
    sealed class TranscriptContent : Toggleable, Content() {
        data class TextContent(
            val lessonId: Int = 0,
            override val priority: Int,
            override var isDownloaded : Boolean = false,
            var coverImageUrl: String? = null,
            val hasPdfContent: Boolean = false,
            var textContentDomain: List<TextContentDomain>? = null,
        ) : TranscriptContent()

        data class BookContent(
            val lessonId: Int = 0,
            override val priority: Int,
            override var isDownloaded : Boolean = false,
            val bookContent: BookContentDomain? = null,
        ) : TranscriptContent()
    }

}
