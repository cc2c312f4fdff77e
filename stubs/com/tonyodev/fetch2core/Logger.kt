// Stand-in for fetch2core's Logger and FetchLogger (Fetch2 3.x, not served by the registry).
package com.tonyodev.fetch2core

import android.util.Log

/** Where the stand-in Fetch writes what it does. */
interface Logger {
    fun d(message: String)
    fun e(message: String, throwable: Throwable?)
}

/** Writes to logcat under [tag] while [enabled]. */
open class FetchLogger(var enabled: Boolean = false, @JvmField var tag: String = "fetch2") : Logger {

    override fun d(message: String) {
        if (enabled) Log.d(tag, message)
    }

    override fun e(message: String, throwable: Throwable?) {
        if (enabled) Log.e(tag, message, throwable)
    }
}
