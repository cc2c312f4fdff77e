/*
 * Turns a click into a back press on the fragment's activity, ignored when the fragment has no
 * activity.
 */
package app.di.video.content

import android.view.View
import com.torrenix.app.flow.video.content.VideoContentFragment

class BackButtonListener(
    private val fragment: VideoContentFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
