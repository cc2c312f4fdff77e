/*
 * Two-argument callback for a FeaturedFragment that records whether a lesson is selected in one
 * featured list. It takes a LessonDomain and a Boolean and forwards both to the view model's
 * updateLessonSelection. The index chooses the SortOrder: 0 gives MOST_VIEWED, 1 gives NEWEST and
 * 2 gives RECOMMENDED.
 */
package unnamed;

import com.torrenix.app.flow.featured.FeaturedFragment;

import app.content.mapping.LessonDomain;
import app.flow.featured.SortOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedLessonSelectHandler extends Lambda implements Function2 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.index) {
            case 0: {
                LessonDomain lessonDomain = (LessonDomain) o;
                // Unboxing throws if the second argument is null, and this happens before the
                // lesson is checked; the same holds in every case.
                boolean z = (Boolean) o1;
                // For example, index 1 called with a lesson and true calls
                // updateLessonSelection(lesson, true, NEWEST); a null lesson hits the Kotlin
                // parameter check, which throws with the name lesson.
                if (lessonDomain != null) {
                    ((FeaturedFragment) this.owner).getViewModel().updateLessonSelection(lessonDomain, z, SortOrder.MOST_VIEWED);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            case 1: {
                LessonDomain lessonDomain = (LessonDomain) o;
                boolean z = (Boolean) o1;
                if (lessonDomain != null) {
                    ((FeaturedFragment) this.owner).getViewModel().updateLessonSelection(lessonDomain, z, SortOrder.NEWEST);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            case 2: {
                LessonDomain lessonDomain = (LessonDomain) o;
                boolean z = (Boolean) o1;
                if (lessonDomain != null) {
                    ((FeaturedFragment) this.owner).getViewModel().updateLessonSelection(lessonDomain, z, SortOrder.RECOMMENDED);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            default:
                // Indexes other than 0 to 2 throw a NullPointerException.
                throw null;
        }
    }

    public FeaturedLessonSelectHandler(int i, Object obj) {
        super(2);
        this.index = i;
        this.owner = obj;
    }
}
