package app.di.textcontent

import com.torrenix.app.flow.textcontent.TextContentContainerFragment

/**
 * Calls the fragment class's static refresh with the fragment this action was built with.
 */
class TextContentRefreshAction(private val fragment: TextContentContainerFragment) : Function0<Unit> {
    override fun invoke() {
        TextContentContainerFragment.refresh(fragment)
    }
}
