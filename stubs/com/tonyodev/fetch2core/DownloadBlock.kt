// Stand-in for fetch2core's DownloadBlock (Fetch2 3.x, not served by the registry). The stand-in
// Fetch reads each file in one block, from startByte to endByte (-1 while the size is unknown).
package com.tonyodev.fetch2core

data class DownloadBlock(
    val downloadId: Int,
    val blockPosition: Int,
    val startByte: Long,
    val endByte: Long,
    val downloadedBytes: Long
)
