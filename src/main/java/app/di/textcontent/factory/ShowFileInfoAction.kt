/*
 * Callback that shares non-empty file text through the fragment's share delegate, but only when
 * the fragment's activity is a VoviActivity.
 */
package app.di.textcontent.factory

import com.torrenix.app.flow.VoviActivity
import com.torrenix.app.flow.textcontent.content.TextContentFragment

class ShowFileInfoAction(

    private val fragment: TextContentFragment

) : (String) -> Unit {


    override fun invoke(text: String) {
        // An empty string, or a fragment without such an activity, results in no share at all.
        val fileText = if (text.isNotEmpty()) text else null
        if (fileText != null) {
            (fragment.activity as? VoviActivity)?.let { activity ->
                fragment.shareDelegate.share(activity, fileText)
            }
        }
    }

}
