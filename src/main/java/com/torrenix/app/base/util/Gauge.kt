package com.torrenix.app.base.util

/** Measures the status bar, so screens can keep their toolbars below it. */
typealias Gauge = app.di.module.PositionProvider
