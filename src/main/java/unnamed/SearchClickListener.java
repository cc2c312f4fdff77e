/*
 * Handles two clicks on a SearchFragment by id. Id 0 hides the keyboard. Id 1 shows the keyboard,
 * makes the search field visible, and hides the initial search state group. Other ids throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;

import com.torrenix.app.base.widget.SearchEditText;
import com.torrenix.app.flow.search.SearchFragment;

import com.torrenix.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener
implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int id;
    /**
     * The SearchFragment that both branches act on.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int n = this.id;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            // The keyboard is shown before the field is made visible, all within the same click.
            com.torrenix.app.base.util.ViewExtensionsKt.showKeyboard((SearchFragment)this.target);
            // requireView throws IllegalStateException when the fragment has no view. A missing
            // etSearch fails the null check that follows.
            EditText editText = (SearchEditText)((SearchFragment)this.target).requireView().findViewById(R.id.etSearch);
            Intrinsics.checkExpressionValueIsNotNull(editText, "etSearch");
            // 0 is View.VISIBLE. The 8 below is View.GONE, so the group also gives up its layout
            // space.
            editText.setVisibility(0);
            View group = (Group)((SearchFragment)this.target).requireView().findViewById(R.id.initSearchStateGroup);
            Intrinsics.checkExpressionValueIsNotNull(group, "initSearchStateGroup");
            group.setVisibility(8);
            return;
        }
        // Id 0 only hides the keyboard and leaves the view visibility as it is.
        com.torrenix.app.base.util.ViewExtensionsKt.hideKeyboard((SearchFragment)this.target);
    }

    public SearchClickListener(int n, Object object) {
        this.id = n;
        this.target = object;
    }
}
