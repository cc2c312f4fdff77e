// Stand-in for FolioReader's UiUtil (com.folioreader, not served by the registry).
package com.folioreader.util

import android.content.res.ColorStateList

class UiUtil {

    companion object {

        /** Text colours: [selectedColor] while selected, [unselectedColor] otherwise. */
        @JvmStatic
        fun getColorList(selectedColor: Int, unselectedColor: Int) = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectedColor, unselectedColor)
        )
    }
}
