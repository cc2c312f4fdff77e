package app.audio.player

import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.torrenix.app.flow.audio.service.AudioPlayerService

/**
 * Declares no overrides, so only the interface's default callbacks run.
 */
class PlayerNotificationListener(private val service: AudioPlayerService) :
    PlayerNotificationManager.NotificationListener
