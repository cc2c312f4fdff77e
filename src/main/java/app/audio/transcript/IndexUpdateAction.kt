/*
 * An Rx Action that posts the font size captured at construction to the owner's currentFontSize
 * when run.
 */
package app.audio.transcript

import io.reactivex.functions.Action

// Posts the given font size
class IndexUpdateAction(
    private val owner: AudioTextViewModel,
    private val fontSize: Int
) : Action {

    override fun run() {
        owner.currentFontSize.postSuccess(fontSize)
    }
}
