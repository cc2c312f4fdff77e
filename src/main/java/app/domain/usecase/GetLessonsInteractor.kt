package app.domain.usecase

/** The lessons interactor under the name the downloads screen uses. */
typealias GetLessonsInteractor = LessonsInteractor
