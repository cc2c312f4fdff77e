package com.torrenix.app.flow.bookcontent

/** Opens a book in the EPUB reader and closes the reader. */
typealias EpubBookHelperDelegate = app.di.book.FolioReaderLauncher
