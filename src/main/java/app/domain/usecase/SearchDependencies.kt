/*
 * Groups a PushObserver and a PushStrategy; LessonIdsMapper uses the PushStrategy.
 */
package app.domain.usecase

import app.push.contracts.PushObserver
import app.push.contracts.PushStrategy

class SearchDependencies(
    val searchRepository: PushObserver,
    val lessonsRepository: PushStrategy,
) {
}
