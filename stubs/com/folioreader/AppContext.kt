// Stand-in for FolioReader's AppContext (com.folioreader, not served by the registry): the
// application's context for code that is handed none.
package com.folioreader

import android.content.Context

object AppContext {

    /** The running application, as the framework's main thread knows it. */
    @JvmStatic
    fun get(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
