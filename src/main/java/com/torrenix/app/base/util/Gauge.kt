package com.torrenix.app.base.util

import app.di.module.PositionProvider

/** Measures the status bar, so screens can keep their toolbars below it. */
interface Gauge : PositionProvider {
    fun measureStatusBarHeight(): Int

    override fun currentPosition(): Int = measureStatusBarHeight()
}
