/*
 * RxJava Function that maps a FeaturedDomain through a LessonRepository and returns the
 * repository's result unchanged. Index 0 calls mapMostViewed, index 1 calls mapNewest and index 2
 * calls mapRecommended. A null input reaches the Kotlin parameter check, which throws with the
 * name featuredLessons. Any other index throws a NullPointerException.
 */
package unnamed;

import app.main.data.repository.LessonRepository;
import h.a.c.b.featured.FeaturedDomain;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedLessonMapper<T, R> implements Function {
    // Selects which of the merged mappers this instance runs.
    public final int index;
    /**
     * Must be a LessonRepository; it is cast on every apply call.
     */
    public final Object owner;

    @Override
    public final Object apply(Object o) {
        switch (this.index) {
            case 0: {
                FeaturedDomain featuredDomain = (FeaturedDomain) o;
                if (featuredDomain != null) {
                    return ((LessonRepository) this.owner).mapMostViewed(featuredDomain);
                }
                Intrinsics.checkParameterIsNotNull(featuredDomain, "featuredLessons");
                throw null;
            }
            case 1: {
                FeaturedDomain featuredDomain = (FeaturedDomain) o;
                if (featuredDomain != null) {
                    return ((LessonRepository) this.owner).mapNewest(featuredDomain);
                }
                Intrinsics.checkParameterIsNotNull(featuredDomain, "featuredLessons");
                throw null;
            }
            case 2: {
                FeaturedDomain featuredDomain = (FeaturedDomain) o;
                if (featuredDomain != null) {
                    return ((LessonRepository) this.owner).mapRecommended(featuredDomain);
                }
                Intrinsics.checkParameterIsNotNull(featuredDomain, "featuredLessons");
                throw null;
            }
            default:
                throw null;
        }
    }

    /**
     * This class implements the RxJava interface directly rather than extending Lambda, so it
     * passes no arity.
     */
    public FeaturedLessonMapper(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }
}
