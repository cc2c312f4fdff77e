package app.audio.transcript

import app.content.AudioContentDetailsDomain

// Posts the loaded list unless it is empty
class ResultListHandler(private val owner: AudioTextViewModel) : Function1<List<*>, Unit> {

    override fun invoke(resultList: List<*>) {
        // An empty result is dropped, so the playlist keeps its current value.
        if (resultList.isNotEmpty()) {
            owner.playlist.postSuccess(resultList.filterIsInstance<AudioContentDetailsDomain>())
        }
    }
}
