// Stand-in for fetch2core's Downloader and FileServerDownloader (Fetch2 3.x, not served by the
// registry): what the stand-in Fetch reads a download's bytes through.
package com.tonyodev.fetch2core

import java.io.Closeable
import java.io.InputStream

/** Opens a URL for reading. */
interface Downloader {

    /** Connects to [url]; the caller reads [Response.body] and closes the response. */
    fun execute(url: String): Response

    /** A connection's status [code], its [contentLength] (-1 when unknown) and, on success, its [body]. */
    class Response(
        val code: Int,
        val contentLength: Long,
        val body: InputStream?,
        private val onClose: () -> Unit
    ) : Closeable {
        val isSuccessful: Boolean get() = code in 200..299
        override fun close() = onClose()
    }
}

/** The downloader the stand-in Fetch uses for URLs that are not http(s), such as file: URLs. */
interface FileServerDownloader : Downloader
