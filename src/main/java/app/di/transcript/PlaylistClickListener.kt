/*
 * On every click, shows a new playlist bottom sheet with no tag through the given fragment's child
 * fragment manager.
 */
package app.di.transcript

import android.view.View
import com.torrenix.app.flow.audio.playlist.PlaylistBottomSheetFragment

class PlaylistClickListener(
    list: List<*>,
    private val fragment: androidx.fragment.app.Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PlaylistBottomSheetFragment().show(fragment.childFragmentManager, null)
    }
}
