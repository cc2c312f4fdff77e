package com.torrenix.app.flow.downloads

import app.base.Resource

/** The data a resource carries; null while loading or after an error. */
val <T> Resource<T>.safe: T? get() = data
