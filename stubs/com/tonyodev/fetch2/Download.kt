// Stand-in for Fetch2's Download (Fetch2 3.x, not served by the registry): the state of one
// download as the listeners see it.
package com.tonyodev.fetch2

import android.net.Uri
import com.tonyodev.fetch2core.Extras

interface Download {
    val id: Int
    val url: String
    val file: String
    val extras: Extras
    /** Bytes written so far. */
    val downloaded: Long
    /** The file's size, -1 while unknown. */
    val total: Long
    val status: Status
    val error: Error
    val fileUri: Uri
}
