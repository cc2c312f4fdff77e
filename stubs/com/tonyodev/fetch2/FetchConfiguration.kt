// Stand-in for Fetch2's FetchConfiguration (Fetch2 3.x, not served by the registry), built with all
// its settings in one call. The stand-in keeps no database, posts no notifications, checks no
// network, hashes and retries nothing, and preallocates no space: the settings for those are taken
// and not used.
package com.tonyodev.fetch2

import android.content.Context
import android.os.Handler
import com.tonyodev.fetch2core.DefaultStorageResolver
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.FileServerDownloader
import com.tonyodev.fetch2core.Logger

class FetchConfiguration(
    val appContext: Context,
    /** Downloads of one namespace share one Fetch instance. */
    val namespace: String,
    /** How many files download at once. */
    val concurrentLimit: Int,
    /** Milliseconds between two progress reports of a download. */
    val progressReportingIntervalMillis: Long,
    val loggingEnabled: Boolean,
    /** Reads http(s) URLs. */
    val httpDownloader: Downloader,
    val globalNetworkType: NetworkType,
    val logger: Logger,
    /** Whether an enqueued download starts by itself; the stand-in always starts it. */
    val autoStart: Boolean,
    val retryOnNetworkGain: Boolean,
    /** Reads the other URLs. */
    val fileServerDownloader: FileServerDownloader,
    val hashCheckingEnabled: Boolean,
    val fileExistChecksEnabled: Boolean,
    val storageResolver: DefaultStorageResolver,
    val fetchNotificationManager: Any?,
    val fetchDatabaseManager: Any?,
    val backgroundHandler: Handler?,
    val prioritySort: PrioritySort,
    val internetCheckUrl: String?,
    val activeDownloadsCheckInterval: Long,
    /** Whether a download's (empty) file is made when it is enqueued. */
    val createFileOnEnqueue: Boolean,
    val maxAutoRetryAttempts: Int,
    val preAllocateFileOnCreation: Boolean,
    val fetchHandler: Any?
)
