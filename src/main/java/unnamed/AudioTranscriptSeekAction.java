/*
 * Receives a font size for an AudioTranscriptFragment. Id 1 only applies the size through
 * dispatchFontSizeChangeAction, while id 0 applies it and then saves it with the view model's
 * saveTextContentFontSize. Both return Unit, and other ids throw NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AudioTranscriptSeekAction
extends Lambda
implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    /**
     * The AudioTranscriptFragment that both cases act on.
     */
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            default: {
                break;
            }
            case 1: {
                // The argument must be a Number, and intValue truncates it, so 14.7 becomes 14.
                int n = ((Number)object).intValue();
                ((AudioTranscriptFragment)this.target).dispatchFontSizeChangeAction(n);
                return Unit.INSTANCE;
            }
            case 0: {
                // The size is dispatched first and saved second, so the screen updates even before
                // the save call runs.
                int n = ((Number)object).intValue();
                ((AudioTranscriptFragment)this.target).dispatchFontSizeChangeAction(n);
                ((AudioTranscriptFragment)this.target).getViewModel().saveTextContentFontSize(n);
                return Unit.INSTANCE;
            }
        }
        // Ids other than 0 and 1 throw NullPointerException.
        throw null;
    }

    public AudioTranscriptSeekAction(int n, Object object) {
        super(1);
        this.id = n;
        this.target = object;
    }
}
