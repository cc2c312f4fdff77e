/*
 * Posts the updated book lesson to the owner's view model first, then opens the book at the
 * captured lesson index.
 */
package app.di.book

import domain.model.lesson.content.book.BookLesson

class BookStateHandler(
    private val owner: BookStateHandlerOwner,
    private val lessonIndex: Int
) : Function1<BookLesson, Unit> {

    override fun invoke(updatedState: BookLesson) {
        owner.viewModel.postSuccess(updatedState)
        owner.openBook(lessonIndex)
    }
}
