package app.di.book

import com.torrenix.app.flow.bookcontent.BookContentFragment

// Saves the reading position of the current book
class ReadPositionSaver(private val owner: BookContentFragment) : Function1<String, Unit> {

    override fun invoke(formattedLocator: String) {
        // The book id is read on every call, not captured once.
        val bookId = owner.args.bookId
        owner.viewModel.postValue(bookId, formattedLocator)
    }
}
