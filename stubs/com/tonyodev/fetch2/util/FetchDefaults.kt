// Stand-in for Fetch2's defaults (Fetch2 3.x, not served by the registry).
@file:JvmName("FetchDefaults")

package com.tonyodev.fetch2.util

import com.tonyodev.fetch2.HttpUrlConnectionDownloader
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.PrioritySort
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.FetchLogger
import com.tonyodev.fetch2core.FileServerDownloader
import com.tonyodev.fetch2core.Logger

/**
 * File-server downloads also go through HttpUrlConnectionDownloader here, unlike Fetch2's default,
 * FetchFileServerDownloader.
 */
@JvmField
val defaultDownloader: Downloader = HttpUrlConnectionDownloader()

@JvmField
val defaultNetworkType: NetworkType = NetworkType.ALL

@JvmField
val defaultLogger: Logger = FetchLogger()

@JvmField
val defaultFileServerDownloader: FileServerDownloader = HttpUrlConnectionDownloader()

@JvmField
val defaultPrioritySort: PrioritySort = PrioritySort.ASC
