/*
 * Routes clicks from an audio control view to the player manager that the view exposes, and the id
 * picks one of three actions. Each action reads the view's player listener at click time and casts
 * it to AudioPlayerManager. It then works through that manager and the manager's SimpleExoPlayer.
 * Any other id ends in throw null, which raises NullPointerException.
 */
package unnamed;

import android.view.View;

import com.torrenix.app.flow.audio.view.AudioControlsView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.audio.player.AudioPlayer;
import app.audio.player.AudioPlayerManager;

import java.util.concurrent.TimeUnit;

/**
 * Buttons of an AudioControlsView: 0 play control, 1 forward 15 s, 2 back 15 s. Clicks do nothing
 * without the view's player, which must be an AudioPlayerManager.
 */
public final class AudioControlsClickListener
implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int id;
    /**
     * The AudioControlsView that each case casts to. The cast is unchecked, so a target of any
     * other type fails with ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // There is no shared code before the switch, so each case repeats the listener lookup and
        // the null checks on its own.
        switch (this.id) {
            default: {
                break;
            }
            case 2: {
                AudioPlayer listener = ((AudioControlsView)this.target).getPlayerListener();
                if (listener != null) {
                    AudioPlayerManager audioPlayerManager = (AudioPlayerManager)listener;
                    SimpleExoPlayer player = audioPlayerManager.getPlayer();
                    if (player != null) {
                        // Seeks relative to the current position, and nothing clamps the result
                        // here. At 10,000 ms the target is 10,000 - 15,000 = -5,000 ms, and that
                        // value reaches seek unchanged.
                        audioPlayerManager.seek(player.getCurrentPosition() - TimeUnit.SECONDS.toMillis(15L));
                    }
                }
                return;
            }
            case 1: {
                AudioPlayer listener = ((AudioControlsView)this.target).getPlayerListener();
                if (listener != null) {
                    AudioPlayerManager audioPlayerManager = (AudioPlayerManager)listener;
                    SimpleExoPlayer player = audioPlayerManager.getPlayer();
                    if (player != null) {
                        long l = player.getCurrentPosition();
                        // Forward counterpart of the back seek. At 30,000 ms the target is 30,000
                        // + 15,000 = 45,000 ms, with no clamp to the track duration at this level.
                        audioPlayerManager.seek(TimeUnit.SECONDS.toMillis(15L) + l);
                    }
                }
                return;
            }
            case 0: {
                AudioPlayer listener = ((AudioControlsView)this.target).getPlayerListener();
                if (listener != null) {
                    AudioPlayerManager audioPlayerManager = (AudioPlayerManager)listener;
                    SimpleExoPlayer player = audioPlayerManager.getPlayer();
                    if (player != null) {
                        // The new play-when-ready value is the inverse of the manager's isPlaying,
                        // not a value read back from the player itself.
                        player.setPlayWhenReady(!audioPlayerManager.isPlaying());
                    }
                    // This runs even when player is null. State 1 calls resetUrl with
                    // the current url and buffered position. State 4 seeks to 0 and publishes 0 as
                    // progress so observers reset too.
                    int state = audioPlayerManager.obtainPlaybackState();
                    if (state != 1) {
                        if (state == 4) {
                            audioPlayerManager.seek(0L);
                            audioPlayerManager.getPlaybackProgressSubject().onNext(0L);
                        }
                    } else {
                        audioPlayerManager.resetUrl(audioPlayerManager.getCurrentAudioUrl(), audioPlayerManager.getPlayerBufferedPosition());
                    }
                }
                return;
            }
        }
        // Reached only for an id outside 0 to 2. Throwing null raises NullPointerException.
        throw null;
    }

    public AudioControlsClickListener(int n, Object object) {
        this.id = n;
        this.target = object;
    }
}
