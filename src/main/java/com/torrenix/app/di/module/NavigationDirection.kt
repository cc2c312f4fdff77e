package com.torrenix.app.di.module

import app.di.module.PageDirection

/** The page directions under the name the Java switch table reads them by. */
object NavigationDirection {
    @JvmField val NEXT = PageDirection.NEXT
    @JvmField val PREVIOUS = PageDirection.PREVIOUS
    @JvmField val CURRENT = PageDirection.CURRENT

    @JvmStatic fun values(): Array<PageDirection> = PageDirection.values()
}
