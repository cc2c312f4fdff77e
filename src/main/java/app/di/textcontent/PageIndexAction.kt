package app.di.textcontent

import io.reactivex.functions.Action

/**
 * When run, posts the index held since construction as a successful font size value.
 */
class PageIndexAction(private val owner: TextContentViewModel, private val index: Int) : Action {
    override fun run() {
        owner.fontSizeLiveData.postSuccess(index)
    }
}
