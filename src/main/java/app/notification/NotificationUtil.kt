/*
 * Registers the app's two notification channels with the system notification manager. One is a
 * low-importance playback channel without launcher badges, and the other is a high-importance push
 * channel. Each creator does nothing below Android O, so callers need no version check. The
 * channel ids are fixed literals, so code that posts notifications must use the same strings.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.torrenix.R

class NotificationUtil {
    companion object {
        /**
         * Creates both channels, playback and push; creating an existing channel again changes
         * nothing.
         */
        fun createNotificationChannel(context: Context) {
            createPlaybackChannel(context)
            createPushChannel(context)
        }

        fun createPlaybackChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // IMPORTANCE_LOW shows playback notifications without sound, and
                // setShowBadge(false) keeps them from adding a launcher badge.
                val channel = NotificationChannel(
                    "PLAYBACK_CHANNEL_ID",
                    context.getString(R.string.playback_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
                        .apply {
                            description = context.getString(R.string.playback_channel_description)
                            setShowBadge(false)
                        }
                // The system keeps a channel's importance once the channel exists, so changing it
                // here does not reach devices where the channel was already created.
                notificationManager.createNotificationChannel(channel)
            }
        }

        fun createPushChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // IMPORTANCE_HIGH lets push messages make a sound and appear as heads-up
                // notifications.
                val channel = NotificationChannel(
                    "PUSH_CHANNEL_ID",
                    context.getString(R.string.push_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply { description = context.getString(R.string.push_channel_description) }
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
