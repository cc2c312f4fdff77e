// Stand-in for Fetch2's HttpUrlConnectionDownloader (Fetch2 3.x, not served by the registry): reads
// any URL java.net.URL opens (http, https, file) through a URLConnection.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.FileServerDownloader
import java.net.HttpURLConnection
import java.net.URL

open class HttpUrlConnectionDownloader(private val timeoutMillis: Int = 20_000) : FileServerDownloader {

    override fun execute(url: String): Downloader.Response {
        val connection = URL(url).openConnection()
        connection.connectTimeout = timeoutMillis
        connection.readTimeout = timeoutMillis
        val code = (connection as? HttpURLConnection)?.responseCode ?: HttpURLConnection.HTTP_OK
        val body = if (code in 200..299) connection.getInputStream() else null
        return Downloader.Response(code, connection.contentLength.toLong(), body) {
            body?.close()
            (connection as? HttpURLConnection)?.disconnect()
        }
    }
}
