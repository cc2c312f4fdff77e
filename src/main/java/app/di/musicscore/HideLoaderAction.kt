/*
 * Hides the music score loader by setting it to GONE; nothing happens when the fragment has no
 * view or the loader is absent.
 */
package app.di.musicscore

import android.view.View
import android.widget.ProgressBar
import com.torrenix.R
import com.torrenix.app.flow.musicscore.MusicScoreFragment

class HideLoaderAction(private val fragment: MusicScoreFragment): () -> Unit {
    override operator fun invoke() {
        fragment.view?.findViewById<ProgressBar>(R.id.musicScoreLoader)?.visibility = View.GONE
    }
}
