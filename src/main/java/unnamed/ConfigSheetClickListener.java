/*
 * Click listener for four buttons of a ConfigBottomSheetDialogFragment, each passing the owner, a
 * number and true to the fragment's static a method.
 */
package unnamed;

import android.view.View;

import com.folioreader.ui.view.ConfigBottomSheetDialogFragment;

public final class ConfigSheetClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int index;
    /**
     * Must be a ConfigBottomSheetDialogFragment.
     */
    public final Object owner;

    public ConfigSheetClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // The number passed is the index plus one: index 0 gives 1 and index 3 gives 4; indexes
        // outside 0 to 3 throw a NullPointerException.
        switch (this.index) {
            case 0:
                ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment) this.owner, 1, true);
                return;
            case 1:
                ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment) this.owner, 2, true);
                return;
            case 2:
                ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment) this.owner, 3, true);
                return;
            case 3:
                ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment) this.owner, 4, true);
                return;
            default:
                throw null;
        }
    }
}
