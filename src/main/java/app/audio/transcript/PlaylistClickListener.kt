/*
 * Click listener that opens a new playlist bottom sheet in the owning fragment's child fragment
 * manager each time it is tapped, with no tag.
 */
package app.audio.transcript

import android.view.View
import androidx.fragment.app.Fragment
import com.torrenix.app.flow.audio.playlist.PlaylistBottomSheetFragment
import app.content.AudioContentDetailsDomain

class PlaylistClickListener(
    list: List<AudioContentDetailsDomain>?,
    private val owner: Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PlaylistBottomSheetFragment().show(owner.childFragmentManager, null)

    }

}
