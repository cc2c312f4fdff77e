/*
 * Shows each playback error's message as a short toast.
 */
package com.torrenix.app.flow.audio.service

import android.content.Context
import android.widget.Toast

class PlaybackErrorHandler(private val context: Context) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
    }
}
