/*
 * Consumer that applies new file info to one transcript. It replaces that entry in a copy of the
 * presenter's list and posts the copy with the position.
 */
package app.di.textcontent.factory

import app.content.TextContentDomain
import app.download.FileInfo
import io.reactivex.functions.Consumer

class TranscriptUpdateConsumer(

    private val viewModel: ContentPresenter,

    private val textContent: TextContentDomain,

    private val position: Int

) : Consumer<FileInfo> {

    override fun accept(fileInfo: FileInfo) {
        val transcript = textContent.copy(fileInfo = fileInfo)
        val refreshedTranscripts = viewModel.transcripts.toMutableList()
        // position must lie within the current list, or this assignment throws. The presenter's
        // own list is not modified.
        refreshedTranscripts[position] = transcript
        viewModel.currentTranscriptLiveData.postSuccess(refreshedTranscripts.toList() to position)
    }

}
