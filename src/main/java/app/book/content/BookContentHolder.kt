package app.book.content

import app.content.Content

/**
 * Pairs a book's content entry with the id of the book it belongs to.
 */
data class BookContentHolder(
    val bookId: Int,
    val bookContent: Content.TranscriptContent.BookContent
)
