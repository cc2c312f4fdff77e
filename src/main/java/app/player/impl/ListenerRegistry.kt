/*
 * Keeps YouTubeListener objects in a HashSet, so equal listeners are stored once.
 */
package app.player.impl

import android.view.View
import app.player.listener.YouTubeListener

class ListenerRegistry(targetView: View) {
    private val listeners: MutableSet<YouTubeListener> = HashSet()
}
