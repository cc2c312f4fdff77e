package app.download.audio

/**
 * Declares no members.
 */
interface DownloadListener
