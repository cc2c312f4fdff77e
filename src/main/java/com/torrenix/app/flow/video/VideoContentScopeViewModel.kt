package com.torrenix.app.flow.video

/** The view model of the video activity. */
typealias VideoContentScopeViewModel = app.di.video.VideoViewModel
