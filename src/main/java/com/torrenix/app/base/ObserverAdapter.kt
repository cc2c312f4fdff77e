/*
 * Adapts a Kotlin lambda to an Observer, skipping null values entirely.
 */
package com.torrenix.app.base

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val observer: (T) -> Unit) : Observer<T> {
    override fun onChanged(o: T?) = o?.let(observer) ?: Unit
}
