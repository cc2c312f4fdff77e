package app.cover

import app.content.Content

// Takes the cover straight from the content's own cover image URL.
class TextCoverResolver : CoverResolver() {
    /**
     * Uses the content's own coverImageUrl rather than the first detail's thumbnail.
     */
    override fun findText(audioContent: Content.AudioContent?): String? =
        audioContent?.coverImageUrl

    override fun findHandwrittenText(textContent: Content.TranscriptContent.TextContent?): String? =
        textContent?.coverImageUrl
}
