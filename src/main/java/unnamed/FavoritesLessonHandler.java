/*
 * One-argument callback for a FavoritesFragment that opens a LessonDomain through the fragment's
 * content navigator, passing the fragment's permissions delegate. Index 0 opens the lesson itself
 * and index 1 opens its details. Other indexes throw a NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.favorites.FavoritesFragment;

import app.content.mapping.LessonDomain;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesLessonHandler extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    /**
     * Must be a FavoritesFragment; it is cast on each invoke, so a wrong type fails only when the
     * callback runs.
     */
    public final Object owner;

    @Override
    public final Object invoke(Object o) {
        switch (this.index) {
            case 0: {
                LessonDomain lessonDomain = (LessonDomain) o;
                // A null lesson reaches the Kotlin parameter check, which throws with the name
                // lesson; case 1 follows the same rule.
                if (lessonDomain != null) {
                    FavoritesFragment.getContentNavigator((FavoritesFragment) this.owner).openLesson(((FavoritesFragment) this.owner).getPermissionsDelegate(), lessonDomain);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            case 1: {
                LessonDomain lessonDomain = (LessonDomain) o;
                if (lessonDomain != null) {
                    FavoritesFragment.getContentNavigator((FavoritesFragment) this.owner).openLessonDetails(((FavoritesFragment) this.owner).getPermissionsDelegate(), lessonDomain);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            default:
                throw null;
        }
    }

    public FavoritesLessonHandler(int i, Object obj) {
        // Arity 1 matches Function1.
        super(1);
        this.index = i;
        this.owner = obj;
    }
}
