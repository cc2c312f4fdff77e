package domain.model.lesson.content.book

/** A lesson's book under the name the book screen's handlers use. */
typealias BookLesson = app.content.Content.TranscriptContent.BookContent
