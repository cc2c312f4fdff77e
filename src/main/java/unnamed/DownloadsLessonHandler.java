/*
 * Two-argument callback for a DownloadsFragment that opens a lesson through the fragment's content
 * navigator and navigation helper. Index 0 opens the lesson offline by its id, index 1 opens the
 * lesson itself, and index 2 opens it by its type. Any other index throws a NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.downloads.DownloadsFragment;

import app.content.mapping.LessonDomain;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadsLessonHandler extends Lambda implements Function2 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.index) {
            case 0: {
                // The second argument is cast to Number and unboxed before the lesson is checked,
                // so a null or non-Number second argument throws first; cases 1 and 2 do the same.
                LessonDomain lessonDomain = (LessonDomain) o;
                ((Number) o1).intValue();
                // A null lesson falls to the Kotlin null-parameter check, which throws with the
                // name lesson, so the throw null after it is not reached in practice; cases 1 and
                // 2 follow the same rule.
                if (lessonDomain != null) {
                    // Offline opening needs only the lesson id, while the other two cases pass the
                    // whole LessonDomain.
                    DownloadsFragment.getContentNavigator((DownloadsFragment) this.owner).openOfflineLesson(((DownloadsFragment) this.owner).getNavigationHelper(), lessonDomain.getLessonId());
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            case 1: {
                LessonDomain lessonDomain = (LessonDomain) o;
                ((Number) o1).intValue();
                if (lessonDomain != null) {
                    DownloadsFragment.getContentNavigator((DownloadsFragment) this.owner).openLesson(((DownloadsFragment) this.owner).getNavigationHelper(), lessonDomain);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            case 2: {
                LessonDomain lessonDomain = (LessonDomain) o;
                ((Number) o1).intValue();
                if (lessonDomain != null) {
                    DownloadsFragment.getContentNavigator((DownloadsFragment) this.owner).openLessonByType(((DownloadsFragment) this.owner).getNavigationHelper(), lessonDomain);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                throw null;
            }
            default:
                throw null;
        }
    }

    public DownloadsLessonHandler(int i, Object obj) {
        // Arity 2 matches Function2.
        super(2);
        this.index = i;
        this.owner = obj;
    }
}
