/*
 * Handles two clicks by id. Id 0 passes the clicked view to a Function1 held in target. Id 1
 * dismisses the Snackbar in a Ref.ObjectRef's element, which is read at click time, so it is
 * whatever that element holds then. Any other id throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DelegatingClickListener
implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int id;
    /**
     * Either a Function1 or a Ref.ObjectRef holding a Snackbar, depending on id.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int n = this.id;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            ((Snackbar)((Ref.ObjectRef)this.target).element).dismiss();
            return;
        }
        Function1 function1 = (Function1)this.target;
        // A null view throws IllegalStateException here, before the function runs.
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        function1.invoke(view);
    }

    public DelegatingClickListener(int n, Object object) {
        this.id = n;
        this.target = object;
    }
}
