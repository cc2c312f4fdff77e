package app.domain.usecase.filter

/** Builds the year and month choices from the lessons' dates. */
typealias GetFilterDatesUseCase = app.di.provider.player.LessonListBuilder

/** Keeps each list's filter while its screen is away. */
typealias PreserveFilterStateInteractor = app.di.provider.player.FilterState
