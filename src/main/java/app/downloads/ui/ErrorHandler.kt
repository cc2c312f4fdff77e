package app.downloads.ui

import java.util.NoSuchElementException

/**
 * A `NoSuchElementException` sets the owner's `errorDialog` to true; any other error
 * goes to the owner's `handleError`.
 */
internal class ErrorHandler(private val owner: Presenter) : (Throwable) -> Unit {

  override fun invoke(e: Throwable) {
    // A missing element counts as an expected outcome and sets a flag; it never reaches
    // handleError.
    if (e is NoSuchElementException) {
      // the lesson was not found
      owner.errorDialogData.value = true
    } else {
      owner.handleError(e)
    }
  }
}
