package app.downloads.ui

import app.content.mapping.LessonDomain
import app.push.model.PushData

/**
 * Pushes the loaded lesson, paired with [destination], into [Presenter.pushOnNewIntent] when
 * [isPriority] is set, otherwise into the owner's `pushOnCreate()`.
 */
internal class LessonLoadedHandler(
  private val owner: Presenter,
  private val isPriority: Boolean,
  private val destination: PushData
) : (LessonDomain) -> Unit {

  override fun invoke(lesson: LessonDomain) {
    // Both targets get the same (destination, lesson) pair; isPriority, fixed at construction,
    // only picks which one is set.
    if (isPriority) {
      owner.pushOnNewIntentData.value = Pair(destination, lesson)
    } else {
      owner.pushOnCreateData.value = Pair(destination, lesson)
    }
  }
}
