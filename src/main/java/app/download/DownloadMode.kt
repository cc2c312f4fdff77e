package app.download

/**
 * Three download modes: audio, transcripts only, or book.
 */
enum class DownloadMode {
    AUDIO_ONLY_OR_WITH_TRANSCRIPTS,
    TRANSCRIPTS_ONLY,
    BOOK
}
