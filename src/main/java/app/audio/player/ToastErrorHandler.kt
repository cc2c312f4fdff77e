/*
 * Shows a player error's message as a short Toast in the audio player service.
 */
package app.audio.player

import android.widget.Toast
import com.torrenix.app.flow.audio.service.AudioPlayerService

/**
 * Show an error with a Toast.
 */
class ToastErrorHandler(private val service: AudioPlayerService) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        Toast.makeText(service, exception.message, Toast.LENGTH_SHORT).show()
    }
}
