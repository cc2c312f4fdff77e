package com.torrenix.app.flow

/** The main activity's view model. */
typealias VoviViewModel = app.downloads.ui.Presenter
