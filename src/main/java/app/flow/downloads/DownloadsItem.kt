package app.flow.downloads

/**
 * Declares no members, so any class can be returned as one.
 */
interface DownloadsItem
