package app.audio.transcript

import core.ResultLiveData

// Posts the loaded list unless it is empty
class ResultListHandler(private val owner: AudioTextViewModel) : Function1<List<*>, Unit> {

    override fun invoke(resultList: List<*>) {
        // An empty result is dropped, so the transcript keeps its current value.
        if (resultList.isNotEmpty()) {
            (owner.transcript as ResultLiveData<List<*>>).postSuccess(resultList)
        }
    }
}
