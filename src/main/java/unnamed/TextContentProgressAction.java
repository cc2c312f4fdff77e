/*
 * Receives a font size for a TextContentContainerFragment. Id 1 only applies it through the static
 * dispatchFontSizeChangeAction. Id 0 applies it and then saves it with the view model's
 * saveFontSize. Both return Unit, and other ids throw NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.textcontent.TextContentContainerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextContentProgressAction
extends Lambda
implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    /**
     * The TextContentContainerFragment that both cases act on.
     */
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            default: {
                break;
            }
            case 1: {
                // The argument must be a Number, and intValue truncates it, so 16.9 becomes 16.
                int n = ((Number)object).intValue();
                TextContentContainerFragment.dispatchFontSizeChangeAction((TextContentContainerFragment)this.target, n);
                return Unit.INSTANCE;
            }
            case 0: {
                int n = ((Number)object).intValue();
                // The size is dispatched before it is saved, the same order as in case 1, which
                // skips the save.
                TextContentContainerFragment.dispatchFontSizeChangeAction((TextContentContainerFragment)this.target, n);
                ((TextContentContainerFragment)this.target).getViewModel().saveFontSize(n);
                return Unit.INSTANCE;
            }
        }
        // Ids other than 0 and 1 throw NullPointerException.
        throw null;
    }

    public TextContentProgressAction(int n, Object object) {
        super(1);
        this.id = n;
        this.target = object;
    }
}
