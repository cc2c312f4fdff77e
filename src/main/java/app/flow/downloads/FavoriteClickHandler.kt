/*
 * Saves a lesson's new favorite state through the fragment's view model, reached through the
 * factory.
 */
package app.flow.downloads

import app.content.mapping.LessonDomain

internal class FavoriteClickHandler(private val holder: ViewHolderFactory) : (LessonDomain, Boolean) -> Unit {

  override fun invoke(lesson: LessonDomain, enabled: Boolean) {
    holder.fragment.viewModel.saveLessonFavoriteState(lesson, enabled)
  }
}
