package app.downloads.ui

import app.flow.downloads.DownloadsViewModel
import app.content.mapping.LessonDomain
import app.push.model.PushData

/**
 * Pushes the loaded lesson, paired with [destination], into [DownloadsViewModel.lessons] when
 * [isPriority] is set, otherwise into the owner's `loadFilterState()`.
 */
internal class LessonLoadedHandler(
  private val owner: DownloadsViewModel,
  private val isPriority: Boolean,
  private val destination: PushData
) : (LessonDomain) -> Unit {

  override fun invoke(lesson: LessonDomain) {
    // Both targets get the same (destination, lesson) pair; isPriority, fixed at construction,
    // only picks which one is set.
    if (isPriority) {
      owner.lessons.value = Pair(destination, lesson)
    } else {
      owner.loadFilterState().value = Pair(destination, lesson)
    }
  }
}
