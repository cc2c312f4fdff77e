/*
 * Passes a lesson's selection toggle from the list to the fragment's view model, which saves the
 * lesson's selected state.
 */
package app.flow.downloads

import app.content.mapping.LessonDomain
import com.torrenix.app.flow.downloads.DownloadsFragment

class DownloadsFavoriteCallback(
    private val fragment: DownloadsFragment
) : (LessonDomain, Boolean) -> Unit {

    override fun invoke(item: LessonDomain, isSelected: Boolean) {
        fragment.viewModel.saveLessonSelectedState(item, isSelected)
    }
}
