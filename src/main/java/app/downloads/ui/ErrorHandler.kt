package app.downloads.ui

import app.flow.downloads.DownloadsViewModel
import java.util.NoSuchElementException

/**
 * A `NoSuchElementException` sets the owner's `updatedFavoriteLesson` to true; any other error
 * goes to the owner's `handleError`.
 */
internal class ErrorHandler(private val owner: DownloadsViewModel) : (Throwable) -> Unit {

  override fun invoke(e: Throwable) {
    // A missing element counts as an expected outcome and sets a flag; it never reaches
    // handleError.
    if (e is NoSuchElementException) {
      // the lesson was not found
      owner.updatedFavoriteLesson.value = true
    } else {
      owner.handleError(e)
    }
  }
}
