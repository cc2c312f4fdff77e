package app.audio.player

import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Build
import app.content.AudioContentDetailsDomain
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.torrenix.app.flow.audio.service.AudioPlayerService
import io.reactivex.subjects.BehaviorSubject

/**
 * The notification shows the playing part's title and its lesson's title, and tapping it opens
 * the app; it has no large icon.
 */
class NotificationDescriptionAdapter(private val service: AudioPlayerService) :
    PlayerNotificationManager.MediaDescriptionAdapter {

    /** The part the dispatcher handed to the service last. */
    private val currentAudio: AudioContentDetailsDomain?
        get() = (service.audioContentDispatcher.currentAudio as? BehaviorSubject<AudioContentDetailsDomain>)?.value

    override fun getCurrentContentTitle(player: Player): String {
        return currentAudio?.title.orEmpty()
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val intent = service.packageManager.getLaunchIntentForPackage(service.packageName) ?: return null
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        return PendingIntent.getActivity(service, 0, intent, flags)
    }

    override fun getCurrentContentText(player: Player): String? {
        return currentAudio?.lessonTitle
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        return null
    }
}
