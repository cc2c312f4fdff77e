/*
 * One click listener serves two buttons of an AudioPlayerFragment, and the index given at
 * construction chooses which one it handles. Index 0 sends a back press to the fragment's host
 * activity. Index 1 reads the latest audio details from the fragment's view model. If those
 * details and a context are present, it passes them to the fragment's share delegate together with
 * its child fragment manager and audio share dispatcher.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.torrenix.app.flow.audio.player.AudioPlayerFragment;

import app.content.AudioContentDetailsDomain;
import app.base.Resource;
import app.di.module.track.ShareDelegateImpl;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AudioPlayerClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int index;
    /**
     * Must be an AudioPlayerFragment; each branch casts it anew on every click.
     */
    public final Object owner;

    public AudioPlayerClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            ComponentActivity activity = ((AudioPlayerFragment) this.owner).getActivity();
            // getActivity is null while the fragment is not attached, and the click is then
            // ignored.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (i == 1) {
            // A null resource or null data ends the click without sharing.
            Resource resource = (Resource) ((AudioPlayerFragment) this.owner).getViewModel().getAudioDetails().getValue();
            if (resource != null) {
                AudioContentDetailsDomain audioContentDetailsDomain = (AudioContentDetailsDomain) resource.getData();
                if (audioContentDetailsDomain != null) {
                    Context context = ((AudioPlayerFragment) this.owner).getContext();
                    if (context != null) {
                        Object shareDelegate = ((AudioPlayerFragment) this.owner).getShareDelegate();
                        Intrinsics.checkExpressionValueIsNotNull(context, "it");
                        FragmentManager childFragmentManager = ((AudioPlayerFragment) this.owner).getChildFragmentManager();
                        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                        ((ShareDelegateImpl) shareDelegate).shareAudioLink(context, childFragmentManager, ((AudioPlayerFragment) this.owner).getAudioShareDispatcher(), audioContentDetailsDomain);
                    }
                }
            }
        } else {
            // Any index other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
