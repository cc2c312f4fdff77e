package com.torrenix.app.flow.audio.navigation

/** What the audio controls move to the next or previous track through. */
typealias AudioNavigation = app.audio.navigation.PlaybackListener
