package data.storage.lessons

/** The lessons storage under the name the book download code uses. */
typealias LessonsStorageImpl = app.data.mapping.LessonStorageImpl
