/*
 * Handles the day/night buttons and the vertical/horizontal buttons of a
 * ConfigBottomSheetDialogFragment, and the id picks which. Ids 0 and 1 set the fragment's i_2 flag
 * to true or false and select the day or night ImageButton. They tint the unselected button with
 * the app_gray color resource and the selected one with the int k read through the static a. Ids 2
 * and 3 fetch an object from h.h.q.a.a_4.a, store it in h_4, set VERTICAL or HORIZONTAL, and pass
 * it back with the context. They then notify j and move the selected state between the orientation
 * buttons. Other ids throw NullPointerException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.folioreader.ui.view.ConfigBottomSheetDialogFragment;
import com.folioreader.util.StyleableTextView;
import com.folioreader.util.UiUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigClickListener
implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int id;
    /**
     * The ConfigBottomSheetDialogFragment that every case casts to and changes.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            // The flag is assigned before the static call d, so any read of i_2 inside d already
            // sees true.
            case 0: {
                ((ConfigBottomSheetDialogFragment)this.target).i_2 = true;
                ConfigBottomSheetDialogFragment.d((ConfigBottomSheetDialogFragment)this.target);
                ImageButton imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_day_mode);
                // Kotlin's checkExpressionValueIsNotNull throws IllegalStateException naming the
                // expression when the looked-up button is null.
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_day_mode");
                imageButton.setSelected(true);
                imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_night_mode);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_night_mode");
                imageButton.setSelected(false);
                // In this case c and b run before the tinting. Case 1 runs them after.
                ConfigBottomSheetDialogFragment.c((ConfigBottomSheetDialogFragment)this.target);
                ConfigBottomSheetDialogFragment.b((ConfigBottomSheetDialogFragment)this.target);
                // The unselected night button gets the app_gray color resource, and the selected
                // day button gets the color int k below.
                int n = h.h.d.app_gray;
                imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_night_mode);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_night_mode");
                Drawable drawable = imageButton.getDrawable();
                UiUtil.setColorResToDrawable(n, drawable);
                // n is reused: it changes from a color resource id to a color int, and the two go
                // to different UiUtil methods.
                n = ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment)this.target).k;
                imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_day_mode);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_day_mode");
                drawable = imageButton.getDrawable();
                UiUtil.setColorIntToDrawable(n, drawable);
                return;
            }
            // Night mode mirrors case 0: the flag becomes false, the night button is selected, and
            // the day button is grayed.
            case 1: {
                ((ConfigBottomSheetDialogFragment)this.target).i_2 = false;
                ConfigBottomSheetDialogFragment.d((ConfigBottomSheetDialogFragment)this.target);
                ImageButton imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_day_mode);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_day_mode");
                imageButton.setSelected(false);
                imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_night_mode);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_night_mode");
                imageButton.setSelected(true);
                int n = h.h.d.app_gray;
                imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_day_mode);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_day_mode");
                Drawable drawable = imageButton.getDrawable();
                UiUtil.setColorResToDrawable(n, drawable);
                // The selected night button gets the same k color that case 0 gives the day
                // button.
                int n2 = ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment)this.target).k;
                imageButton = (ImageButton)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.view_config_ib_night_mode);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "view_config_ib_night_mode");
                drawable = imageButton.getDrawable();
                UiUtil.setColorIntToDrawable(n2, drawable);
                // Here c and b run after both tints, which is the reverse of the order in case 0.
                ConfigBottomSheetDialogFragment.c((ConfigBottomSheetDialogFragment)this.target);
                ConfigBottomSheetDialogFragment.b((ConfigBottomSheetDialogFragment)this.target);
                return;
            }
            // Switches to vertical layout.
            case 2: {
                // A null result throws NullPointerException through Intrinsics.throwNpe. Otherwise
                // it replaces h_4 before the static a is read.
                h.h.a config = h.h.q.a.a_4.a(((ConfigBottomSheetDialogFragment)this.target).getContext());
                if (config == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((ConfigBottomSheetDialogFragment)this.target).h_4 = config;
                // The orientation is set on what the static a returns after h_4 was replaced. That
                // same object then goes back to h.h.q.a.a_4.a together with the context.
                ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment)this.target).a(h.h.a.c.VERTICAL);
                h.h.q.a.a_4.a(((ConfigBottomSheetDialogFragment)this.target).getContext(), ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment)this.target));
                // j must be set before a click. If it is null,
                // UninitializedPropertyAccessException names activityCallback, and this happens
                // only after the new orientation was already passed to h.h.q.a.a_4.a.
                h.h.p.a.f activityCallback = ((ConfigBottomSheetDialogFragment)this.target).j;
                if (activityCallback != null) {
                    activityCallback.a(h.h.a.c.VERTICAL);
                    // The orientation buttons are StyleableTextView instances handled as TextView.
                    // Selection moves from the horizontal button to the vertical one.
                    TextView textView = (StyleableTextView)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.buttonHorizontal);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "buttonHorizontal");
                    textView.setSelected(false);
                    textView = (StyleableTextView)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.buttonVertical);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "buttonVertical");
                    textView.setSelected(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityCallback");
                throw null;
            }
            // Same steps as case 2 but with HORIZONTAL, and the horizontal button ends up
            // selected.
            case 3: {
                h.h.a config = h.h.q.a.a_4.a(((ConfigBottomSheetDialogFragment)this.target).getContext());
                if (config == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ((ConfigBottomSheetDialogFragment)this.target).h_4 = config;
                ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment)this.target).a(h.h.a.c.HORIZONTAL);
                h.h.q.a.a_4.a(((ConfigBottomSheetDialogFragment)this.target).getContext(), ConfigBottomSheetDialogFragment.a((ConfigBottomSheetDialogFragment)this.target));
                // The same lateinit rule holds: the null check comes after the orientation has
                // already been stored.
                h.h.p.a.f activityCallback = ((ConfigBottomSheetDialogFragment)this.target).j;
                if (activityCallback != null) {
                    activityCallback.a(h.h.a.c.HORIZONTAL);
                    TextView textView = (StyleableTextView)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.buttonHorizontal);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "buttonHorizontal");
                    textView.setSelected(true);
                    textView = (StyleableTextView)((ConfigBottomSheetDialogFragment)this.target).d(h.h.f.buttonVertical);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "buttonVertical");
                    textView.setSelected(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityCallback");
                throw null;
            }
        }
        // Ids outside 0 to 3 throw NullPointerException.
        throw null;
    }

    public ConfigClickListener(int n, Object object) {
        this.id = n;
        this.target = object;
    }
}
