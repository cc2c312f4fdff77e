package app.di.book

/**
 * Marker interface with no members; FolioReaderLauncher implements it.
 */
interface ReaderHost
