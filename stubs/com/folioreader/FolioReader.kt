// Stand-in for FolioReader's FolioReader (com.folioreader, not served by the registry): what the app
// sets before it opens a book in a FolioActivity, and whom that activity tells of the read position
// (readLocatorListener) and of its closing (onClosedListener).
package com.folioreader

import android.content.Context
import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.ReadLocatorListener

class FolioReader private constructor(val context: Context) {

    var config: Config? = null
    /** Whether the activity saves [config] over the one kept by AppUtil. */
    var overrideConfig = false
    /** Passed on in the intent; the stand-in serves the book from files, on no port. */
    var portNumber = DEFAULT_PORT_NUMBER
    /** Where the next book opens. */
    var readLocator: ReadLocator? = null
    var onClosedListener: OnClosedListener? = null
    var readLocatorListener: ReadLocatorListener? = null

    interface OnClosedListener {
        fun onFolioReaderClosed()
    }

    companion object {
        const val DEFAULT_PORT_NUMBER = 8080
        private var singleton: FolioReader? = null

        /** The one FolioReader, made with the application context on first use (and for each new application, as tests start). */
        @JvmStatic
        @Synchronized
        fun get(): FolioReader = AppContext.get().let { app ->
            singleton?.takeIf { it.context === app } ?: FolioReader(app).also { singleton = it }
        }

        /** Forgets the FolioReader and what was set on it. */
        @JvmStatic
        @Synchronized
        fun clear() {
            singleton = null
        }
    }
}
