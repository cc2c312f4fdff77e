/*
 * Zero-argument callback for a TextContentContainerFragment that moves its view model by one page.
 * Index 0 calls nextPage, index 1 calls previousPage, and any other index throws a
 * NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.textcontent.TextContentContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextContentContainerCallback extends Lambda implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    /**
     * Must be a TextContentContainerFragment; the view model is fetched anew on each invoke.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((TextContentContainerFragment) this.owner).getViewModel().nextPage();
                return Unit.INSTANCE;
            case 1:
                ((TextContentContainerFragment) this.owner).getViewModel().previousPage();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public TextContentContainerCallback(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
