/*
 * Callback bound to one fragment and one text content. Each chosen text size starts the fragment's
 * storage permission request for that content and size.
 */
package app.di.textcontent.factory

import com.torrenix.app.flow.textcontent.content.TextContentFragment
import app.content.TextContentDomain

class FontSizeChangeAction(

    private val fragment: TextContentFragment,

    private val textContent: TextContentDomain

) : (Int) -> Unit {

    override fun invoke(textSize: Int) {
        fragment.requestStoragePermission(textContent, textSize)
    }

}
