/*
 * Creates a downloads view holder for each row view. The holder is an inner class, so each one is
 * built on the fragment's current adapter. The three click callbacks given at construction are
 * forwarded as they are. The delete and favorite handlers are created for each holder and hold
 * this factory, which lets them reach the fragment when clicked.
 */
package app.flow.downloads

import android.view.View
import app.content.mapping.LessonDomain
import com.torrenix.app.flow.downloads.DownloadsFragment

internal class ViewHolderFactory(
  @JvmField val fragment: DownloadsFragment,
  private val onPriorityItemClick: (LessonDomain, Int) -> Unit,
  private val onTranscriptContentItemClick: (LessonDomain, Int) -> Unit,
  private val onAudioContentItemClick: (LessonDomain, Int) -> Unit
) : (View) -> DownloadsSingleChoiceAdapter.LessonItemSelectableViewHolder {

  override fun invoke(itemView: View): DownloadsSingleChoiceAdapter.LessonItemSelectableViewHolder {
    // The adapter is read from the fragment at creation time.
    val adapter = fragment.adapter
    return adapter.LessonItemSelectableViewHolder(
      itemView = itemView,
      isCategoryShow = true,
      onPriorityItemClick = onPriorityItemClick,
      onTranscriptContentItemClick = onTranscriptContentItemClick,
      onAudioContentItemClick = onAudioContentItemClick,
      onDeleteDownloadedLessonClick = DeleteLessonClickHandler(this),
      onFavoriteClick = FavoriteClickHandler(this)
    )
  }
}
