/*
 * Runs audio playback as a bound Android service: onCreate builds an AudioPlayerManager, attaches
 * its player to an ExoPlayer notification manager, and keeps every stream subscription in one
 * CompositeDisposable. Each dispatched audio item with an id first saves the paused time of the
 * item already playing, then replaces it and starts from its own paused time. The downloaded file
 * is used only in OFFLINE display mode. Play/pause and track-end events go to
 * PlaybackStateConsumer, which calls back into savePausedTime and the navigation interactor.
 * onDestroy releases the player, stops progress callbacks and disposes the subscriptions.
 */
package com.torrenix.app.flow.audio.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.widget.Toast
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.torrenix.R
import app.notification.NotificationUtil
import app.di.flow.AudioContentDispatcher
import app.audio.player.AudioPlayer
import app.audio.player.AudioPlayerManager
import app.audio.player.NotificationDescriptionAdapter
import app.audio.player.PlayerNotificationListener
import app.audio.navigation.AudioNavigationInteractor
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import app.content.AudioContentDetailsDomain
import app.util.applySchedulers
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.usecase.content.AudioContentInteractor
import dagger.android.DaggerService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The player's streams and clamp, under the names the service reads them by. */
private val AudioPlayerManager.trackEndedSubject get() = isTrackEndedSubject
private fun AudioPlayerManager.convertPosition(position: Long) = constrainPosition(position)

class AudioPlayerService : DaggerService() {
    // Assigned in onCreate, so the companion functions and onDestroy throw
    // UninitializedPropertyAccessException if reached before it.
    private lateinit var playerManager: AudioPlayerManager
    private var playerNotificationManager: PlayerNotificationManager? = null

    // Null until the first item with an id arrives, so savePausedTime does nothing before then.
    private var currentAudioContent: AudioContentDetailsDomain? = null

    @Inject
    lateinit var audioContentInteractor: AudioContentInteractor

    @Inject
    lateinit var audioContentDispatcher: AudioContentDispatcher

    @Inject
    lateinit var audioNavigationInteractor: AudioNavigationInteractor

    @Inject
    lateinit var lessonDisplayModeDispatcher: LessonDisplayModeDispatcher

    private val disposables = CompositeDisposable()
    // Used until the dispatcher emits a mode, and read synchronously when each audio item arrives.
    private var lessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY

    override fun onBind(intent: Intent?): IBinder? {
        return AudioServiceBinder()
    }

    override fun onCreate() {
        super.onCreate()

        // Player errors reach PlaybackErrorHandler, which shows them as toasts.
        playerManager = AudioPlayerManager(this, PlaybackErrorHandler(this))

        val playerNotificationListener = PlayerNotificationListener(this)
        val descAdapter = NotificationDescriptionAdapter(this)

        // The channel is registered before the notification manager is built, since Android 8 and
        // later drops notifications posted to an unknown channel.
        NotificationUtil.createNotificationChannel(this)
        playerNotificationManager = PlayerNotificationManager(
            this,
            "PLAYBACK_CHANNEL_ID",
            1,
            descAdapter,
            playerNotificationListener
        )

        playerNotificationManager!!.setSmallIcon(R.drawable.ic_logo)
        // Both notification skip buttons move 15 s, that is 15000 ms.
        playerNotificationManager!!.setFastForwardIncrementMs(TimeUnit.SECONDS.toMillis(15))
        playerNotificationManager!!.setRewindIncrementMs(TimeUnit.SECONDS.toMillis(15))
        playerNotificationManager!!.setPlayer(playerManager.player)

        // Mode 0 handles play/pause changes.
        disposables.add(
            playerManager.isPlayingSubject
                .subscribe(PlaybackStateConsumer(0, this))
        )

        // Mode 1 handles the end of a track.
        disposables.add(
            playerManager.trackEndedSubject
                .subscribe(PlaybackStateConsumer(1, this))
        )

        disposables.add(
            lessonDisplayModeDispatcher.observeLessonDisplayMode { lessonDisplayMode ->
                this.lessonDisplayMode = lessonDisplayMode
            }
        )

        // Subscribed once per service instance; each start command would add another subscriber.
        disposables.add(
            audioContentDispatcher.observeAudio { content ->
                // The dispatcher starts with an empty item, which has no track to play.
                if (content.hasNoId()) return@observeAudio
                // This must run before currentAudioContent is replaced, or the old track's
                // position would be saved under the new item.
                AudioPlayerService.savePausedTime(this)

                currentAudioContent = content
                // Example: in OFFLINE mode with a downloaded URL, the local file plays; in OFFLINE
                // mode without one, or in any other mode, content.url plays.
                if (lessonDisplayMode == LessonDisplayMode.OFFLINE && content.downloadedFileUrl != null) {
                    playerManager.play(
                        url = content.downloadedFileUrl,
                        startTime = content.pausedTime,
                        audioId = content.contentId
                    )
                } else {
                    playerManager.play(
                        content.url,
                        content.pausedTime,
                        content.contentId
                    )
                }
            }
        )
    }

    override fun onDestroy() {
        playerNotificationManager?.setPlayer(null)
        // After this, savePausedTime finds no player and saves 0.
        playerManager.player?.release()
        playerManager.player = null
        // Drops pending progress updates so none run against the released player.
        playerManager.handler.removeCallbacks(playerManager.updateProgressAction)
        disposables.dispose()
        audioNavigationInteractor.unsubscribe()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // If the system kills the service, it is restarted and the last intent is delivered again.
        return Service.START_REDELIVER_INTENT
    }

    // Bound clients cast the returned IBinder to this class to reach the service.
    inner class AudioServiceBinder : Binder() {
        val service: AudioPlayerService get() = this@AudioPlayerService
    }

    companion object {
        /**
         * Exposes the manager only through its AudioPlayer type.
         */
        fun getPlayerManager(service: AudioPlayerService): AudioPlayer = service.playerManager

        /**
         * Stores the current position of currentAudioContent in whole seconds.
         */
        fun savePausedTime(service: AudioPlayerService) {
            service.currentAudioContent?.let { audio ->
                val currentPosition = service.playerManager.player?.let {
                    service.playerManager.convertPosition(it.getCurrentPosition())
                } ?: 0L

                // Truncates, so 90999 ms becomes 90 s.
                val currentPositionInSeconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition)

                // Null only when there is no player.
                val maxTime = service.playerManager.player?.getDuration()?.let {
                    TimeUnit.MILLISECONDS.toSeconds(it)
                }

                // A track that was played to its end is saved as not started
                val pausedTime = when {
                    maxTime == null -> currentPositionInSeconds
                    // Example: for a duration of 180000 ms (180 s), a position of 179500 ms saves
                    // 179, while a clamped position of 180000 ms equals maxTime and saves 0.
                    currentPositionInSeconds != maxTime -> currentPositionInSeconds
                    else -> 0L
                }.toInt()

                // The returned Disposable is not kept in disposables, so onDestroy does not cancel
                // the save.
                service.audioContentInteractor.savePausedTime(audio, pausedTime)
                    // The database refuses the main thread; the toast needs it.
                    .applySchedulers()
                    .subscribeBy(onError = { Toast.makeText(service, it.message, Toast.LENGTH_SHORT).show() })
            }
        }
    }
}
