package app.di.textcontent.factory

import app.content.TextContentDomain
import app.download.FileInfo
import io.reactivex.functions.Consumer

class TranscriptUpdateConsumer(

    private val viewModel: TextContentViewModel,

    private val textContent: TextContentDomain,

    private val position: Int

) : Consumer<FileInfo> {

    /**
     * Only the entry at position is replaced, with a copy carrying the new file info. The new list
     * is dispatched together with that position.
     */
    override fun accept(fileInfo: FileInfo) {
        val transcript = textContent.copy(file = fileInfo)
        val refreshedTranscripts = viewModel.transcripts.toMutableList()
        refreshedTranscripts[position] = transcript
        viewModel.navigator.dispatchTranscriptUpdate(refreshedTranscripts.toList() to position)
    }

}
