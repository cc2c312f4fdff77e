/*
 * Click listener for a LessonsFragment, chosen by index. Index 0 sends a back press to the host
 * activity if there is one, and index 1 resets the view model's filters. Index 2 toggles the tags
 * button and shows or hides the filter tags view to match.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.activity.ComponentActivity;

import com.torrenix.app.flow.filters.FiltersTagsView;
import com.torrenix.app.flow.lessons.LessonsFragment;

import com.torrenix.R;
import kotlin.jvm.internal.Intrinsics;

public final class LessonsClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int index;
    public final Object owner;

    public LessonsClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            ComponentActivity activity = ((LessonsFragment) this.owner).getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (i == 1) {
            ((LessonsFragment) this.owner).getViewModel().resetFilters();
        } else if (i == 2) {
            ((CheckedTextView) ((LessonsFragment) this.owner).requireView().findViewById(R.id.tagsBtn)).toggle();
            // requireView throws when the fragment has no view, so index 2 works only while the
            // view exists.
            FiltersTagsView filterTagsView = (FiltersTagsView) ((LessonsFragment) this.owner).requireView().findViewById(R.id.filterTagsView);
            Intrinsics.checkExpressionValueIsNotNull(filterTagsView, "filterTagsView");
            CheckedTextView tagsBtn2 = (CheckedTextView) ((LessonsFragment) this.owner).requireView().findViewById(R.id.tagsBtn);
            Intrinsics.checkExpressionValueIsNotNull(tagsBtn2, "tagsBtn");
            // The button is read after the toggle, so a button that is now checked gives VISIBLE
            // (0) and an unchecked one gives GONE (8).
            filterTagsView.setVisibility(tagsBtn2.isChecked() ? 0 : 8);
        } else {
            // Other indexes throw a NullPointerException.
            throw null;
        }
    }
}
