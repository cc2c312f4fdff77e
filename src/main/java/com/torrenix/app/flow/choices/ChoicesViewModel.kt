package com.torrenix.app.flow.choices

/** The My choices tab's view model. */
typealias ChoicesViewModel = app.di.library.LibraryViewModel
