package app.domain.usecase.favorites

/** Saves a lesson's favourite flag. */
typealias SaveLessonFavoriteStateUseCase = app.di.provider.content.LessonDomainUseCase
