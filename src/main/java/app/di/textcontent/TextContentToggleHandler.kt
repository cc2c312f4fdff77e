package app.di.textcontent

import com.torrenix.app.flow.textcontent.TextContentContainerFragment

/**
 * When the flag is true, finds the fragment's text content and toggles its lesson through the
 * fragment's presenter; a false flag, or no content found, does nothing.
 */
class TextContentToggleHandler(private val fragment: TextContentContainerFragment) : Function1<Boolean, Unit> {
    override fun invoke(isCompleted: Boolean) {
        if (isCompleted) {
            TextContentContainerFragment.findTextContent(fragment)?.let { lesson ->
                fragment.presenter.onToggle(lesson.lessonId)
            }
        }
    }
}
