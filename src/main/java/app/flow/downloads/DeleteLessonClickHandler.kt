/*
 * Asks the user to confirm deleting a downloaded lesson by showing a reader dialog with delete and
 * cancel buttons. Two DownloadsFragmentCallback objects, indexed 0 and 1, carry this handler and
 * the lesson. Each button's action is built from both of them. The context comes from the fragment
 * reached through the view holder factory.
 */
package app.flow.downloads

import com.torrenix.R
import app.reader.dialog.ConfirmAction
import app.reader.dialog.DismissAction
import com.torrenix.app.base.util.dialog.ReaderDialogs
import app.content.mapping.LessonDomain
import unnamed.DownloadsFragmentCallback

internal class DeleteLessonClickHandler(@JvmField val holder: ViewHolderFactory) : (LessonDomain) -> Unit {

  override fun invoke(lesson: LessonDomain) {
    val fragment = holder.fragment
    val context = fragment.context
    // Both callbacks are built before the context check, so they exist even when no dialog is
    // shown.
    val deleteAction = DownloadsFragmentCallback(0, this, lesson)
    val cancelAction  = DownloadsFragmentCallback(1, this, lesson)
    // A null context means the fragment has no host at the moment; the click then does nothing.
    if (context != null) {
      val dialogTitle = R.string.delete_downloaded_lesson_confirm_dialog_title
      val dialogText = R.string.delete_downloaded_lesson_confirm_dialog_text
      val posBtnText = context.getString(R.string.delete)
      val posBtnAction = DismissAction(context, deleteAction, cancelAction)
      val negBtnText = context.getString(R.string.cancel)
      val negBtnClick = ConfirmAction(context, deleteAction, cancelAction)
      ReaderDialogs.show(
        context = context,
        titleResId = dialogTitle,
        messageResId = dialogText,
        positiveBtn = Pair(posBtnText, posBtnAction),
        negativeBtn = Pair(negBtnText, negBtnClick),
        bgNegativeBtnColor = R.color.colorError
      )
    }
  }
}
