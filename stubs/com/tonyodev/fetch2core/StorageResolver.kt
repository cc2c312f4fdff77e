// Stand-in for fetch2core's DefaultStorageResolver (Fetch2 3.x, not served by the registry): makes
// the files the stand-in Fetch writes. A download is written to a temporary file under
// defaultTempDir and moved to its own path once complete.
package com.tonyodev.fetch2core

import android.content.Context
import java.io.File

open class DefaultStorageResolver(val context: Context, val defaultTempDir: String) {

    /** Makes an empty file at [path], with its folders, unless one is there. */
    fun createFile(path: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (!file.exists()) file.createNewFile()
    }

    /** The temporary file of download [id] of [namespace]. */
    fun getTempFile(namespace: String, id: Int): File =
        File(File(defaultTempDir, namespace), "$id.tmp").apply { parentFile?.mkdirs() }

    /** Moves [from] to [path], replacing what is there. */
    fun moveFile(from: File, path: String) {
        val target = File(path)
        target.parentFile?.mkdirs()
        target.delete()
        if (!from.renameTo(target)) {
            from.copyTo(target, overwrite = true)
            from.delete()
        }
    }
}
