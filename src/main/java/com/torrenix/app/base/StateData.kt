package com.torrenix.app.base

/** A value on its way to the screen with its status; the same wrapper as app.base.Resource. */
typealias StateData<T> = app.base.Resource<T>
