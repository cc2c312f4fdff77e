/*
 * Each function forwards one call to a member of its receiver under another name or argument
 * names, and adds no logic.
 */
package app.flow.downloads

import app.content.dao.LessonDao
import app.content.mapping.LessonDomain
import app.di.provider.content.LessonDomainUseCase
import app.di.provider.player.FilterState
import app.di.tabs.FilterableCase
import app.domain.usecase.LessonsInteractor
import com.torrenix.domain.entity.filters.Filter

// The calls of DownloadsViewModel under the argument and member names it uses.

internal fun FilterState.getFilter(useCase: FilterableCase): Filter = getFilter(filterableCase = useCase)

/**
 * The named arguments match the member's parameters, not this extension's, so the call reaches the
 * member.
 */
internal fun FilterState.setFilter(useCase: FilterableCase, filter: Filter) = setFilter(filterableCase = useCase, filter = filter)

/**
 * isFavorite is handed on as the clear argument.
 */
internal fun LessonDomainUseCase.fetchLessons(mock: LessonDomain, isFavorite: Boolean) = fetchLessons(lessonDomain = mock, clear = isFavorite)

internal fun LessonsInteractor.updateLesson(lesson: LessonDomain, isFavorite: Boolean) = updateLesson(lessonDomain = lesson, isFavorite = isFavorite)

internal fun LessonDao.loadDownloadedLessons() = getDownloadedLessons()

/**
 * The result type is whatever getLessonById returns, unchanged.
 */
internal fun LessonDao.loadById(id: Int) = getLessonById(id)
