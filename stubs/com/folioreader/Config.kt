// Stand-in for FolioReader's Config (com.folioreader, not served by the registry): the reader's
// settings, handed to FolioActivity in its intent and kept by AppUtil. The stand-in's pages always
// turn sideways; direction is kept as set.
package com.folioreader

import java.io.Serializable

class Config : Serializable {

    /** The colour of the reader's bar. */
    var themeColor: Int = DEFAULT_THEME_COLOR_INT
    var allowedDirection: AllowedDirection = DEFAULT_ALLOWED_DIRECTION
    var direction: Direction = DEFAULT_DIRECTION

    enum class Direction { VERTICAL, HORIZONTAL }

    enum class AllowedDirection { ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL }

    companion object {
        const val LOG_TAG = "Config"
        /** The intent extra FolioActivity reads the Config from. */
        const val INTENT_CONFIG = "config"
        const val DEFAULT_THEME_COLOR_INT = 0xFF1E88E5.toInt()
        @JvmField
        val DEFAULT_ALLOWED_DIRECTION = AllowedDirection.ONLY_VERTICAL
        @JvmField
        val DEFAULT_DIRECTION = Direction.VERTICAL
    }
}
