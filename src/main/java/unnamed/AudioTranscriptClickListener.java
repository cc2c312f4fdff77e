/*
 * Handles four clicks on an audio transcript screen, and the id picks the action: 0 goes back
 * through the host activity, 1 opens the font size dialog, 2 shares the current track's link, and
 * 3 shows a "Not implemented yet" toast. Every case casts target to AudioTranscriptFragment and
 * acts only through that fragment's getters. Ids outside 0 to 3 throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment;

import app.content.AudioContentDetailsDomain;
import app.base.Resource;
import app.di.module.track.ShareDelegateImpl;
import app.audio.share.AudioShareSource;
import app.audio.share.AudioShareDispatcher;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTranscriptClickListener
implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int id;
    /**
     * The AudioTranscriptFragment that each case casts to. It is read again on each use, not
     * cached.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            default: {
                break;
            }
            case 3: {
                Context context = ((AudioTranscriptFragment)this.target).getContext();
                // The length 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, (CharSequence)"Not implemented yet", (int)0).show();
                return;
            }
            case 2: {
                // Sharing needs three things to be non-null: the current track value, its Resource
                // data, and the fragment context. If any one is missing, the click returns without
                // doing anything.
                Object object2 = ((AudioTranscriptFragment)this.target).getViewModel().getCurrentAudioTrack().getValue();
                if (object2 != null) {
                    AudioContentDetailsDomain audioContentDetailsDomain = (AudioContentDetailsDomain)((Resource)object2).getData();
                    if (audioContentDetailsDomain != null) {
                        Context context = ((AudioTranscriptFragment)this.target).getContext();
                        if (context != null) {
                            // object2 is reused here to hold the share delegate, which is later
                            // cast to ShareDelegateImpl. The cast fails if the delegate is of
                            // another type.
                            object2 = ((AudioTranscriptFragment)this.target).getShareDelegate();
                            Intrinsics.checkExpressionValueIsNotNull(context, "it");
                            FragmentManager fragmentManager = ((AudioTranscriptFragment)this.target).getChildFragmentManager();
                            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
                            // The dispatcher is passed on cast to AudioShareDispatcher, so at
                            // runtime the object must be one.
                            AudioShareSource audioShareSource = ((AudioTranscriptFragment)this.target).getAudioShareDispatcher();
                            ((ShareDelegateImpl)object2).shareAudioLink(context, fragmentManager, (AudioShareDispatcher) audioShareSource, audioContentDetailsDomain);
                        }
                    }
                }
                return;
            }
            // Only this case calls into the fragment without any null check.
            case 1: {
                ((AudioTranscriptFragment)this.target).showFontSizeAlert();
                return;
            }
            case 0: {
                // If the fragment has no activity, the click is ignored.
                ComponentActivity activity = ((AudioTranscriptFragment)this.target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
        }
        // Ids outside 0 to 3 end here with a NullPointerException.
        throw null;
    }

    public AudioTranscriptClickListener(int n, Object object) {
        this.id = n;
        this.target = object;
    }
}
