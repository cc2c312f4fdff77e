// Stand-in for fetch2core's file helpers (Fetch2 3.x, not served by the registry).
@file:JvmName("FetchCoreUtils")

package com.tonyodev.fetch2core

import android.content.Context
import java.io.File

/** The folder for downloads in progress: a folder of the app's cache. */
fun getFileTempDir(context: Context): String = File(context.cacheDir, "fetch2/temp").path
