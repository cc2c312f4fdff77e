package com.torrenix.app.base.util

/** Keeps a transcript's read position: where it was scrolled to, and how much of it was read. */
typealias ReadPositionInteractor = app.di.module.ReaderEventBus
