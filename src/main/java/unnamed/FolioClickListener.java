/*
 * Click listener for a FolioActivity: index 0 triggers the activity's back press, index 1 calls
 * its w method, and any other index throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.folioreader.ui.activity.FolioActivity;

public final class FolioClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int index;
    /**
     * Must be a FolioActivity.
     */
    public final Object owner;

    public FolioClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            ((FolioActivity) this.owner).onBackPressed();
        } else if (i == 1) {
            ((FolioActivity) this.owner).w();
        } else {
            throw null;
        }
    }
}
