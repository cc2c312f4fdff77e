// Stand-in for Fetch2's DownloadInfo (Fetch2 3.x, not served by the registry): the stand-in Fetch
// keeps its downloads in memory, one DownloadInfo each, and hands listeners copies.
package com.tonyodev.fetch2.database

import android.net.Uri
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.Extras
import java.io.File

data class DownloadInfo(
    override val id: Int,
    override val url: String,
    override val file: String,
    val priority: Priority,
    override val extras: Extras,
    override var downloaded: Long = 0L,
    override var total: Long = -1L,
    override var status: Status = Status.QUEUED,
    override var error: Error = Error.NONE
) : Download {
    override val fileUri: Uri get() = Uri.fromFile(File(file))
}
