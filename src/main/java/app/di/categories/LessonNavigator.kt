/*
 * Navigates to the audio screen for a lesson, passing its category, page and display mode.
 */
package app.di.categories

import com.torrenix.domain.entity.downloads.LessonDisplayMode
import navigation.NavigationHelper

internal class LessonNavigator {
   public fun openLessons(
      navigator: NavigationHelper,
      lessonId: Int,
      categoryId: Int,
      paginationPage: Int,
      lessonDisplayMode: LessonDisplayMode
   ) {
      // No filter is passed here, so the audio screen receives a null filter.
      navigator.navigate(
         CategoriesDirections.actionCategoriesToAudio(lessonId, paginationPage, categoryId, null, lessonDisplayMode)
      )
   }
}
