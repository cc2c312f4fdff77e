/*
 * One-argument factory that turns a View into a LessonViewHolder wired with the five callbacks
 * held since construction. Indexes 0, 1 and 2 run identical code, each passing the same five
 * callbacks in the same order. Any other index throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.flow.featured.LessonAdapter.LessonViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonViewFactory extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    /**
     * The first four callbacks must be Function1 and the fifth a Function2; the casts happen only
     * when a holder is built, so a wrong type fails then and not at construction.
     */
    public final Object callback1;
    public final Object callback2;
    public final Object callback3;
    public final Object callback4;
    public final Object callback5;

    @Override
    public final Object invoke(Object o) {
        switch (this.index) {
            case 0: {
                View view = (View) o;
                // A null view reaches the Kotlin parameter check, which throws with the name it,
                // so no holder is built without a view.
                if (view != null) {
                    return new LessonViewHolder(view, (Function1) this.callback1, (Function1) this.callback2, (Function1) this.callback3, (Function1) this.callback4, (Function2) this.callback5);
                }
                Intrinsics.checkParameterIsNotNull(view, "it");
                throw null;
            }
            case 1: {
                View view = (View) o;
                if (view != null) {
                    return new LessonViewHolder(view, (Function1) this.callback1, (Function1) this.callback2, (Function1) this.callback3, (Function1) this.callback4, (Function2) this.callback5);
                }
                Intrinsics.checkParameterIsNotNull(view, "it");
                throw null;
            }
            case 2: {
                View view = (View) o;
                if (view != null) {
                    return new LessonViewHolder(view, (Function1) this.callback1, (Function1) this.callback2, (Function1) this.callback3, (Function1) this.callback4, (Function2) this.callback5);
                }
                Intrinsics.checkParameterIsNotNull(view, "it");
                throw null;
            }
            default:
                throw null;
        }
    }

    /**
     * Arguments map in order, obj to callback1 through obj5 to callback5, and callback5 becomes
     * the holder's last constructor argument.
     */
    public LessonViewFactory(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        super(1);
        this.index = i;
        this.callback1 = obj;
        this.callback2 = obj2;
        this.callback3 = obj3;
        this.callback4 = obj4;
        this.callback5 = obj5;
    }
}
