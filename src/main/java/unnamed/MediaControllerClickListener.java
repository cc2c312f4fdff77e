/*
 * Handles the controls of a MediaControllerFragment, and the id picks the control. Id 0 toggles
 * the fragment's j_2 flag, swaps q's icon between ic_play and ic_pause, tints it with k from h_4,
 * and calls a() or f() on i_2. Ids 1 to 4 call the four-flag static a and post an h.h.n.f.c event
 * with HALF, ONE, ONE_HALF or TWO. Ids 5 to 7 call the three-flag a and post an h.h.n.f.a event
 * with DEFAULT, UNDERLINE or BACKGROUND. All events go to the default EventBus, and other ids
 * throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.folioreader.ui.fragment.MediaControllerFragment;
import com.folioreader.util.UiUtil;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class MediaControllerClickListener
implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int id;
    /**
     * The MediaControllerFragment that every case casts to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // When j_2 is true, the button gets ic_play and a() is called. When it is false,
                // the button gets ic_pause and f() is called. j_2 flips only at the end.
                if (((MediaControllerFragment)this.target).j_2) {
                    ImageButton imageButton = ((MediaControllerFragment)this.target).q;
                    // If q is null the icon change is skipped, but if q is present and the context
                    // is null, a NullPointerException is thrown.
                    if (imageButton != null) {
                        Context context = ((MediaControllerFragment)this.target).getContext();
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageButton.setImageDrawable(ContextCompat.getDrawable(context, h.h.e.ic_play));
                    }
                    h.h.a config = ((MediaControllerFragment)this.target).h_4;
                    // h_4 must be set before the first click. A null value throws
                    // UninitializedPropertyAccessException naming config after the icon has
                    // already changed and before j_2 flips.
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    imageButton = ((MediaControllerFragment)this.target).q;
                    // q is read again after the icon swap, so the tint goes to the new drawable. A
                    // null q passes a null drawable.
                    UiUtil.setColorIntToDrawable(config.k, imageButton != null ? imageButton.getDrawable() : null);
                    h.h.p.e.e callback = ((MediaControllerFragment)this.target).i_2;
                    // i_2 has the same lateinit rule as h_4, and its exception names callback.
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback.a();
                } else {
                    ImageButton imageButton = ((MediaControllerFragment)this.target).q;
                    if (imageButton != null) {
                        Context context = ((MediaControllerFragment)this.target).getContext();
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        imageButton.setImageDrawable(ContextCompat.getDrawable(context, h.h.e.ic_pause));
                    }
                    h.h.a config = ((MediaControllerFragment)this.target).h_4;
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    imageButton = ((MediaControllerFragment)this.target).q;
                    UiUtil.setColorIntToDrawable(config.k, imageButton != null ? imageButton.getDrawable() : null);
                    h.h.p.e.e callback = ((MediaControllerFragment)this.target).i_2;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback.f();
                }
                ((MediaControllerFragment)this.target).j_2 = ((MediaControllerFragment)this.target).j_2 ^ true;
                return;
            }
            case 1: {
                // The first of the four flags is true here. Ids 2, 3 and 4 set the second, third
                // and fourth flag instead.
                MediaControllerFragment.a((MediaControllerFragment)this.target, true, false, false, false);
                EventBus eventBus = EventBus.getDefault();
                h.h.n.f.c.a speed = null;
                eventBus.post(new h.h.n.f.c(speed.HALF));
                return;
            }
            case 2: {
                // Second flag set, paired with the ONE event.
                MediaControllerFragment.a((MediaControllerFragment)this.target, false, true, false, false);
                EventBus eventBus = EventBus.getDefault();
                h.h.n.f.c.a speed = null;
                eventBus.post(new h.h.n.f.c(speed.ONE));
                return;
            }
            case 3: {
                // Third flag set, paired with the ONE_HALF event.
                MediaControllerFragment.a((MediaControllerFragment)this.target, false, false, true, false);
                EventBus eventBus = EventBus.getDefault();
                h.h.n.f.c.a speed = null;
                eventBus.post(new h.h.n.f.c(speed.ONE_HALF));
                return;
            }
            case 4: {
                // Fourth flag set, paired with the TWO event.
                MediaControllerFragment.a((MediaControllerFragment)this.target, false, false, false, true);
                EventBus eventBus = EventBus.getDefault();
                h.h.n.f.c.a speed = null;
                eventBus.post(new h.h.n.f.c(speed.TWO));
                return;
            }
            case 5: {
                // Three-flag overload: id 5 sets the first flag, 6 the second and 7 the third,
                // each paired with its own event value.
                MediaControllerFragment.a((MediaControllerFragment)this.target, true, false, false);
                EventBus.getDefault().post(new h.h.n.f.a(h.h.n.f.a.a_2.DEFAULT));
                return;
            }
            case 6: {
                MediaControllerFragment.a((MediaControllerFragment)this.target, false, true, false);
                EventBus.getDefault().post(new h.h.n.f.a(h.h.n.f.a.a_2.UNDERLINE));
                return;
            }
            case 7: {
                MediaControllerFragment.a((MediaControllerFragment)this.target, false, false, true);
                EventBus.getDefault().post(new h.h.n.f.a(h.h.n.f.a.a_2.BACKGROUND));
                return;
            }
        }
        // Ids outside 0 to 7 throw NullPointerException.
        throw null;
    }

    public MediaControllerClickListener(int n, Object object) {
        this.id = n;
        this.target = object;
    }
}
