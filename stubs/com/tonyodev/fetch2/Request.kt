// Stand-in for Fetch2's Request (Fetch2 3.x, not served by the registry): what to download, from
// url to the file path file.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Extras

class Request(val url: String, val file: String) {

    /** The same for the same url and file, so a request enqueued twice is one download. */
    val id: Int = (url + file).hashCode()

    /** Higher priorities start first. */
    var priority: Priority = Priority.NORMAL

    var networkType: NetworkType = NetworkType.ALL

    /** Handed on to the download. */
    var extras: Extras = Extras(emptyMap())
}
