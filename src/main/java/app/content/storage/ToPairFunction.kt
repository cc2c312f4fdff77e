/*
 * Extracts a VideoContent's videoPosition and playListIndex as a Pair in that order, the same type
 * DefaultPairFunction falls back to.
 */
package app.content.storage

import app.content.Content.VideoContent
import io.reactivex.functions.Function

internal object ToPairFunction : Function<VideoContent, Pair<Float, Int>> {

    @Throws(Exception::class)
    override fun apply(item: VideoContent): Pair<Float, Int> = item.run { Pair(videoPosition, playListIndex) }
}
