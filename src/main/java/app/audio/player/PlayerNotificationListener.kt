package app.audio.player

import android.app.Notification
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.torrenix.app.flow.audio.service.AudioPlayerService

/**
 * Keeps the service in the foreground while its notification is ongoing (playing), and lets it go
 * when the notification is no longer ongoing or is removed.
 */
class PlayerNotificationListener(private val service: AudioPlayerService) :
    PlayerNotificationManager.NotificationListener {

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing) service.startForeground(notificationId, notification) else service.stopForeground(false)
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        service.stopForeground(true)
    }
}
