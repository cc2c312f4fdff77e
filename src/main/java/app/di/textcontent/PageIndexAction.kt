package app.di.textcontent

import io.reactivex.functions.Action

class PageIndexAction(private val owner: TextContentPresenter.IndexHost) : Action {
    override fun run() {
        // Posts the owner's index into fontSizeLiveData as a success value.
        owner.outer.fontSizeLiveData.postSuccess(owner.index)
    }
}
