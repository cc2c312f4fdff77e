package com.torrenix.app.flow.audio.service

/** The player of the audio service as its controls see it. */
typealias AudioPlayer = app.audio.player.AudioPlayer
