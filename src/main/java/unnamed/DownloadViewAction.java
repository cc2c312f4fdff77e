package unnamed;

import com.torrenix.app.flow.audio.player.AudioPlayerFragment;
import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The download button of an audio screen: index 0 downloads the lesson's audio, index 1 cancels
 * the download. The owner is an AudioPlayerFragment or an AudioTranscriptFragment.
 */
public final class DownloadViewAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Unit invoke() {
        boolean download;
        switch (this.index) {
            case 0:
                download = true;
                break;
            case 1:
                download = false;
                break;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
        if (this.owner instanceof AudioTranscriptFragment) {
            if (download) {
                ((AudioTranscriptFragment) this.owner).getViewModel().downloadContent();
            } else {
                ((AudioTranscriptFragment) this.owner).getViewModel().cancelDownload();
            }
        } else if (download) {
            ((AudioPlayerFragment) this.owner).getViewModel().downloadContent();
        } else {
            ((AudioPlayerFragment) this.owner).getViewModel().cancelDownload();
        }
        return Unit.INSTANCE;
    }

    public DownloadViewAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
