/*
 * Opens a lesson picked on a FeaturedFragment through its featured content navigator, tagged with
 * the fragment's screen name. Id 0 opens the lesson by its id, 1 as audio, 2 as video and 3 as
 * text. Each case rejects a null lesson with Kotlin's IllegalArgumentException and returns Unit,
 * and other ids throw NullPointerException.
 */
package unnamed;

import com.torrenix.app.flow.featured.FeaturedFragment;

import app.content.mapping.LessonDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedLessonAction
extends Lambda
implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    /**
     * The FeaturedFragment whose navigator and screen name every case uses.
     */
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        // Declared once and assigned in each case. The argument must be a LessonDomain, or the
        // cast throws ClassCastException.
        LessonDomain lessonDomain;
        switch (this.id) {
            default: {
                break;
            }
            case 3: {
                lessonDomain = (LessonDomain)object;
                if (lessonDomain == null) {
                    Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                    throw null;
                }
                // The navigator comes from a static accessor on FeaturedFragment and is fetched
                // again on every call, together with the current screen name.
                FeaturedFragment.getFeaturedContentNavigator((FeaturedFragment)this.target).openText(((FeaturedFragment)this.target).getScreenName(), lessonDomain);
                return Unit.INSTANCE;
            }
            case 2: {
                lessonDomain = (LessonDomain)object;
                if (lessonDomain == null) {
                    Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                    throw null;
                }
                // Same steps as case 3, but the navigator's openVideo is called.
                FeaturedFragment.getFeaturedContentNavigator((FeaturedFragment)this.target).openVideo(((FeaturedFragment)this.target).getScreenName(), lessonDomain);
                return Unit.INSTANCE;
            }
            case 1: {
                lessonDomain = (LessonDomain)object;
                if (lessonDomain == null) {
                    Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                    throw null;
                }
                // Same steps, calling openAudio.
                FeaturedFragment.getFeaturedContentNavigator((FeaturedFragment)this.target).openAudio(((FeaturedFragment)this.target).getScreenName(), lessonDomain);
                return Unit.INSTANCE;
            }
            case 0: {
                lessonDomain = (LessonDomain)object;
                if (lessonDomain == null) {
                    Intrinsics.checkParameterIsNotNull(lessonDomain, "lesson");
                    throw null;
                }
                // This is the only case that passes just the lesson id instead of the whole
                // LessonDomain.
                FeaturedFragment.getFeaturedContentNavigator((FeaturedFragment)this.target).openLesson(((FeaturedFragment)this.target).getScreenName(), lessonDomain.getLessonId());
                return Unit.INSTANCE;
            }
        }
        // Ids outside 0 to 3 throw NullPointerException.
        throw null;
    }

    public FeaturedLessonAction(int n, Object object) {
        super(1);
        this.id = n;
        this.target = object;
    }
}
