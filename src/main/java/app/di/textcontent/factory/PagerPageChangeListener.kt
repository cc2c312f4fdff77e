/*
 * Pager callback that, on each page selection, publishes the selected transcript as the current
 * one. After the first selection, it also publishes the transcript's language unless the
 * transcript is a PDF.
 */
package app.di.textcontent.factory

import androidx.viewpager2.widget.ViewPager2
import com.torrenix.app.flow.textcontent.content.TextContentFragment
import app.content.TextContentType

class PagerPageChangeListener(

    private val fragment: TextContentFragment,

    ) : ViewPager2.OnPageChangeCallback() {


    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.transcripts?.takeIf { it.isNotEmpty() }?.let {

            // A null entry at this position ends the block early, without marking the page
            // initialized.
            val transcript = it[position] ?: return@let
            fragment.viewModel.dispatchCurrentTranscript(transcript)


            // The first selection after isPageInitialized is cleared skips the language dispatch,
            // and PDF pages never dispatch one.
            if (fragment.isPageInitialized && transcript.textContentType != TextContentType.PDF) {
                fragment.viewModel.dispatchLanguage(transcript.language)
            }

            fragment.isPageInitialized = true
        }
    }
}
