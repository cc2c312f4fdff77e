/*
 * Permission-result callback for one content item and text size. When access is granted, it asks
 * the fragment's view model to convert the HTML to PDF.
 */
package app.di.textcontent.factory

import com.torrenix.app.flow.textcontent.content.TextContentFragment
import app.content.TextContentDomain

class HtmlToPdfAction(

    private val fragment: TextContentFragment,

    private val textContent: TextContentDomain,

    private val textSize: Int

) : (Boolean) -> Unit {

    override fun invoke(isPermitted: Boolean) {
        // A denied permission is dropped silently, so nothing is converted or reported.
        if (isPermitted) {
            fragment.viewModel.convertHtmlToPdf(textContent, textSize)
        }
    }

}
