/*
 * Consumer that orders each incoming transcript list and picks the presenter's language if it is
 * still unknown. It then posts the list with the current position and submits it to the presenter.
 */
package app.di.textcontent.factory

import app.content.Language
import app.content.TextContentComparator
import app.content.TextContentDomain
import app.content.TextContentType
import io.reactivex.functions.Consumer
import java.util.Collections

class TranscriptListConsumer(

    private val viewModel: ContentPresenter

) : Consumer<List<TextContentDomain>> {


    override fun accept(transcripts: List<TextContentDomain>) {
        // Sorts in place, so the caller's list must be mutable, and its order changes for everyone
        // holding that list.
        Collections.sort(transcripts, TextContentComparator())

        // The language is taken from the first transcript that is not a PDF
        if (viewModel.language == Language.UNKNOWN) {
            // A language already set is kept. If the list is empty or every transcript is a PDF,
            // the language stays UNKNOWN.
            viewModel.language = transcripts
                .firstOrNull { it.textContentType != TextContentType.PDF }
                ?.language
                ?: Language.UNKNOWN
        }

        viewModel.transcriptListState.postSuccess(transcripts to viewModel.currentPosition)
        viewModel.submitTranscripts(transcripts)
    }

}
