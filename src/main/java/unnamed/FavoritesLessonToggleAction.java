/*
 * Forwards a lesson and a boolean from a FavoritesFragment to its view model: id 0 calls
 * toggleItem and id 1 calls toggleLesson. Both reject a null lesson and return Unit, and other ids
 * throw NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.favorites.FavoritesFragment;

import app.content.mapping.LessonDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesLessonToggleAction
extends Lambda
implements Function2 {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    /**
     * The FavoritesFragment whose view model receives the toggles.
     */
    public final Object target;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            default: {
                break;
            }
            case 1: {
                LessonDomain lessonDomain = (LessonDomain)object;
                // Unboxing throws NullPointerException for a null second argument and
                // ClassCastException for a non-Boolean one.
                boolean bl = (Boolean)object2;
                // Kotlin's checkParameterIsNotNull throws IllegalArgumentException naming
                // "lesson", so the throw null after it is not reached.
                if (lessonDomain == null) {
                    Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                    throw null;
                }
                ((FavoritesFragment)this.target).getViewModel().toggleLesson(lessonDomain, bl);
                return Unit.INSTANCE;
            }
            case 0: {
                LessonDomain lessonDomain = (LessonDomain)object;
                boolean bl = (Boolean)object2;
                // Same null rule as case 1, but the exception names "item".
                if (lessonDomain == null) {
                    Intrinsics.checkParameterIsNotNull(lessonDomain, "item");
                    throw null;
                }
                ((FavoritesFragment)this.target).getViewModel().toggleItem(lessonDomain, bl);
                return Unit.INSTANCE;
            }
        }
        // Ids other than 0 and 1 throw NullPointerException.
        throw null;
    }

    public FavoritesLessonToggleAction(int n, Object object) {
        super(2);
        this.id = n;
        this.target = object;
    }
}
