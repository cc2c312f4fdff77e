/*
 * Zero-argument callback that deletes one lesson for a DeleteLessonClickHandler. Index 0 deletes
 * it through the downloads fragment's view model, and index 1 removes it from the fragment's
 * adapter.
 */
package unnamed;

import com.torrenix.app.flow.downloads.DownloadsFragment;

import app.content.mapping.LessonDomain;
import app.flow.downloads.DeleteLessonClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadsFragmentCallback extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;
    /**
     * The LessonDomain to delete, fixed at construction and used by both branches.
     */
    public final Object lesson;

    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                ((DeleteLessonClickHandler) this.owner).holder.fragment.getViewModel().deleteLesson((LessonDomain) this.lesson);
                return Unit.INSTANCE;
            case 1:
                DownloadsFragment.getAdapter(((DeleteLessonClickHandler) this.owner).holder.fragment).deleteLesson((LessonDomain) this.lesson);
                return Unit.INSTANCE;
            default:
                // Other indexes throw a NullPointerException.
                throw null;
        }
    }

    public DownloadsFragmentCallback(int i, Object obj, Object obj2) {
        // Arity 0 matches Function0.
        super(0);
        this.index = i;
        this.owner = obj;
        this.lesson = obj2;
    }
}
