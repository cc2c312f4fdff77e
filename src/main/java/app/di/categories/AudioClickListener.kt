/*
 * Click handler for one audio item that opens its lessons through the owning fragment's content
 * navigator, passing the fragment's navigation helper and the audio's lesson, category and page.
 */
package app.di.categories

import android.view.View
import com.torrenix.app.flow.categories.CategoriesFragment
import app.content.AudioContentDetailsDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode

internal class AudioClickListener(private val audio: AudioContentDetailsDomain, private val owner: CategoriesFragment) : View.OnClickListener {
   override fun onClick(v: View) {
      // If the view model holds no display mode yet, REGULAR_ONLINE_ONLY is passed, so the
      // navigator never receives null.
      this.owner
         .contentNavigatorDelegate
         .value
         .openLessons(
            this.owner.navigationHelper,
            this.audio.lessonId,
            this.audio.categoryId,
            this.audio.paginationPage,
            this.owner.viewModel.lessonDisplayMode.value ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
         )
   }
}
