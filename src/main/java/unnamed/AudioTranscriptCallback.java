/*
 * Zero-argument callback bound to an AudioTranscriptFragment that makes the fragment dispatch a
 * font size change using its current transcript font size. Indexes 0 and 1 run identical code, and
 * any other index throws a NullPointerException when invoked.
 */
package unnamed;

import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioTranscriptCallback extends Lambda implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AudioTranscriptFragment audioTranscriptFragment = (AudioTranscriptFragment) this.owner;
                // The current size is read first and passed on unchanged.
                audioTranscriptFragment.dispatchFontSizeChangeAction(audioTranscriptFragment.getTranscriptFontSize());
                return Unit.INSTANCE;
            case 1:
                AudioTranscriptFragment audioTranscriptFragment2 = (AudioTranscriptFragment) this.owner;
                audioTranscriptFragment2.dispatchFontSizeChangeAction(audioTranscriptFragment2.getTranscriptFontSize());
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public AudioTranscriptCallback(int i, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
