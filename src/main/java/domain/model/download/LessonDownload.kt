package domain.model.download

/** A lesson as loaded for the book screen, under the name its handlers use. */
typealias LessonDownload = app.content.mapping.LessonDomain
