package com.torrenix.domain.usecase.content

/** Loads an audio with its stored position and stores the position where it was paused. */
typealias AudioContentInteractor = app.content.usecase.AudioContentLoader
