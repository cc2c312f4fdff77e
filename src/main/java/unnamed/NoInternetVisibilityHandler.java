/*
 * One-argument callback for a BaseFragment that reacts to a Boolean visibility flag. Index 0 shows
 * or hides the fragment's no-internet view, which is a SwipeRefreshLayout. Index 1 passes the flag
 * to the parent controller's onVisibilityChanged when there is a parent controller. Other indexes
 * throw a NullPointerException.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrenix.app.base.BaseFragment;

import android.view.View;
import com.torrenix.R;
import navigation.VisibilityListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoInternetVisibilityHandler extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The argument must be a non-null Boolean, because unboxing null throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                View root = ((BaseFragment) this.owner).getView();
                // When the fragment has no view, getView is null and the flag is ignored.
                ViewGroup viewGroup = root == null ? null : (SwipeRefreshLayout) root.findViewById(R.id.noInternetView);
                if (viewGroup != null) {
                    // true maps to VISIBLE (0) and false maps to GONE (8).
                    viewGroup.setVisibility(booleanValue ? 0 : 8);
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                VisibilityListener parentController = BaseFragment.getParentController((BaseFragment) this.owner);
                if (parentController != null) {
                    parentController.onVisibilityChanged(booleanValue2);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public NoInternetVisibilityHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.owner = obj;
    }
}
