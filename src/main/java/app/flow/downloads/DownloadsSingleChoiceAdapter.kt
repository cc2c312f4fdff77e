/*
 * Adapts the single-choice lesson list to downloaded lessons, using the downloads row layout and a
 * provider-backed cover image. Its inner view holder fills each row from a LessonDomain: cover,
 * enabled state of the content buttons, title, date and location, viewed and favorite marks, and
 * the delete button. Every click on a row routes through one listener class whose index picks
 * which constructor callback runs. The two base-holder callbacks that this row does not use are
 * filled with no-op consumers.
 */
package app.flow.downloads

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.loopeer.itemtouchhelperextension.Extension
import com.torrenix.R
import com.torrenix.app.base.util.bindVideoLabel
import com.torrenix.app.base.util.image.CoverImageProvider
import com.torrenix.app.base.util.image.loadCover
import com.torrenix.app.base.util.image.resolveAudioAndTranscriptCover
import app.di.lessons.LessonSingleChoiceAdapter
import app.content.mapping.LessonDomain
import app.download.Toggleable

class DownloadsSingleChoiceAdapter(
  viewHolderInit: (View) -> LessonItemSelectableViewHolder,
  layout: Int = R.layout.view_list_item_downloads
) : LessonSingleChoiceAdapter(viewHolderInit,  layout) {

  /**
   * Created on first access, with DownloadsAdapterFactory serving as the lazy initializer.
   */
  override val coverImageProvider: CoverImageProvider by lazy(DownloadsAdapterFactory)

  /** A row whose deletion was not confirmed is shown again as it was. */
  fun deleteLesson(lesson: LessonDomain) = updateLesson(lesson)

  inner class LessonItemSelectableViewHolder(
    itemView: View,
    isCategoryShow: Boolean,
    private val onPriorityItemClick: (LessonDomain, Int) -> Unit,
    private val onTranscriptContentItemClick: (LessonDomain, Int) -> Unit,
    private val onAudioContentItemClick: (LessonDomain, Int) -> Unit,
    val onDeleteDownloadedLessonClick: (LessonDomain) -> Unit,
    val onFavoriteClick: (LessonDomain, Boolean) -> Unit
  ) : LessonSingleChoiceAdapter.LessonItemSelectableViewHolder(
    itemView,
    isCategoryShow,
    onFavoriteClick,
    onPriorityItemClick,
    onTranscriptContentItemClick,
    onAudioContentItemClick,
    NoOpLessonConsumer.IGNORE_LESSON,
    NoOpLessonConsumer.IGNORE_LESSON_ALT
  ), Extension {

    override fun bind(model: LessonDomain) {
      // cover source: the prioritized content if it is a Toggleable, else transcript, else audio
      val content = when (val prioritizedContent = model.prioritizedContent) {
        is Toggleable -> prioritizedContent
        else -> model.transcriptContent ?: model.audioContent
      }
      // The content passed here is null when the prioritized content is not Toggleable and the
      // lesson has neither transcript nor audio.
      val coverImage = coverImageProvider.resolveAudioAndTranscriptCover(
        domain = model,
        content = content
      )
      val lessonImage = itemView.findViewById<AppCompatImageView>(R.id.lessonImage)
      loadCover(coverImage, lessonImage, imageLoadDelegate)

      val bindAudioButton = itemView.findViewById<AppCompatTextView>(R.id.audioBtn)
      // A missing audio content counts as not downloaded, so the button is disabled.
      bindAudioButton.isEnabled = model.audioContent?.let { audioContent -> audioContent.isDownloaded } ?: false

      val bindContentButton = itemView.findViewById<AppCompatTextView>(R.id.textBtn)
      // A missing transcript counts as disabled, the same as a transcript whose isEnabled is
      // false.
      bindContentButton.isEnabled = model.transcriptContent?.let { transcriptContent -> transcriptContent.isEnabled } ?: false

      // Video and music buttons are disabled for every row in this list.
      itemView.findViewById<AppCompatTextView>(R.id.videoBtn).isEnabled = false
      itemView.findViewById<AppCompatTextView>(R.id.musicBtn).isEnabled = false

      val bindTitle = itemView.findViewById<AppCompatTextView>(R.id.lessonTitle)
      bindTitle.text = model.title

      val bindLocation = itemView.findViewById<AppCompatTextView>(R.id.lessonDateLocation)
      // A blank location, whether empty or only whitespace, uses GONE so the row collapses instead
      // of leaving a gap.
      if (model.dateLocation.isNotBlank()) {
        bindLocation.text = model.dateLocation
        bindLocation.visibility = View.VISIBLE
      } else {
        bindLocation.visibility = View.GONE
      }

      bindCategory(model, itemView)

      // Selection is recomputed on each bind from the adapter's selectedLessonId and written back
      // into the model. For example, a lesson whose id matches shows the delete button as VISIBLE;
      // every other lesson gets GONE.
      val selected = model.lessonId == selectedLessonId
      model.isSelected = selected

      val isLessonViewed = itemView.findViewById<ImageView>(R.id.ivLessonViewed)
      // INVISIBLE keeps the icon's space reserved, so the row layout does not shift between viewed
      // and unviewed lessons.
      isLessonViewed.visibility = if (model.isLessonViewed) View.VISIBLE else View.INVISIBLE

      itemView.findViewById<AppCompatImageView>(R.id.ivFavorite).setImageResource(
        if (model.isLessonFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected
      )

      // Indices 0 to 4 map to favorite, cover, transcript, audio and delete in ItemClickListener.
      itemView.findViewById<AppCompatImageView>(R.id.ivFavorite).setOnClickListener(
        ItemClickListener(0, model)
      )
      lessonImage.setOnClickListener(ItemClickListener(1, model))
      bindContentButton.setOnClickListener(ItemClickListener(2, model))
      bindAudioButton.setOnClickListener(ItemClickListener(3, model))
      val deleteBtnVisibility = if (selected) View.VISIBLE else View.GONE
      setDeleteButtonVisibility(
        container = itemView,
        selected = selected,
        domain = model,
        deleteBtnVisibility = deleteBtnVisibility
      )
      bindDescription(itemView.findViewById(R.id.lessonDescription), model)
      bindVideoLabel(itemView.findViewById(R.id.videoBtn), model, displayFormatter)
      // The duration text is written only when audio content exists.
      model.audioContent?.let { content ->
        bindAudioButton.text = displayFormatter.formatDuration(content.totalAudioDuration, bindAudioButton.context)
      }
      itemView.findViewById<TextView>(R.id.deleteDownloadedLessonBtn).setOnClickListener(ItemClickListener(4, model))
    }

    // A single listener type serves all five clickable views. typeIndex chooses the callback, and
    // entity is the lesson bound when the listener was set.
    private inner class ItemClickListener(
      private val typeIndex: Int,
      private val entity: LessonDomain
    ) : View.OnClickListener {

      override fun onClick(v: View) {
        when (typeIndex) {
          // Sends the inverse of the current state; a lesson that is already a favorite sends
          // false.
          0 -> onFavoriteClick.invoke(entity, !entity.isLessonFavorite)
          // adapterPosition is read at click time, so it reflects the row's position then, not at
          // bind.
          1 -> onPriorityItemClick.invoke(entity, adapterPosition)
          2 -> onTranscriptContentItemClick.invoke(entity, adapterPosition)
          3 -> onAudioContentItemClick.invoke(entity, adapterPosition)
          4 -> onDeleteDownloadedLessonClick.invoke(entity)
        }
      }
    }
  }
}

/**
 * Fills the two base view-holder callbacks that downloads rows ignore. The two shared instances
 * differ only by their index.
 */
private class NoOpLessonConsumer private constructor(
  private val stubIndex: Int
) : (LessonDomain) -> Unit {

  override fun invoke(p1: LessonDomain) {
    // no-op
  }

  companion object {

    val IGNORE_LESSON = NoOpLessonConsumer(0)
    val IGNORE_LESSON_ALT = NoOpLessonConsumer(1)
  }
}
