package com.torrenix.app.base.navigation

import navigation.VisibilityListener

/** The screen that shows the bottom navigation bar. */
interface BottomBarHolder : VisibilityListener {
    fun setBottomBarVisibility(isVisible: Boolean)

    override fun onVisibilityChanged(visible: Boolean) = setBottomBarVisibility(visible)
}
