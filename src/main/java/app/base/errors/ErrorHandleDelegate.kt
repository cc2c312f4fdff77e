package app.base.errors

/** Takes a screen's errors and routes them to the streams the screen shows. */
typealias ErrorHandleDelegate = app.errors.ErrorHandling
