package com.torrenix.app.flow.audio.share

/** Carries the share mode chosen in the share sheet. */
typealias AudioShareDispatcher = app.audio.share.AudioShareDispatcher
