/*
 * Zero-argument callback for a TextContentContainerFragment. It reads the fragment's text size
 * with the static getTextSize and writes the same value back with setTextSize. Indexes 0 and 1 run
 * identical code, and any other index throws a NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.textcontent.TextContentContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextContentCallback extends Lambda implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                TextContentContainerFragment textContentContainerFragment = (TextContentContainerFragment) this.owner;
                // getTextSize is evaluated first and its result goes straight to setTextSize, so
                // the stored size is reapplied here and not changed.
                TextContentContainerFragment.setTextSize(textContentContainerFragment, TextContentContainerFragment.getTextSize(textContentContainerFragment));
                return Unit.INSTANCE;
            case 1:
                TextContentContainerFragment textContentContainerFragment2 = (TextContentContainerFragment) this.owner;
                TextContentContainerFragment.setTextSize(textContentContainerFragment2, TextContentContainerFragment.getTextSize(textContentContainerFragment2));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public TextContentCallback(int i, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
