package com.torrenix.app.base.util

/** Keeps a transcript's read position: where it was scrolled to, and how much of it was read. */
typealias ReadPositionInteractor = app.di.module.ReaderEventBus

/** Formats a duration in seconds as hours, minutes and seconds. */
typealias DurationFormatterImpl = app.di.module.DurationFormatter
