/*
 * Loads the filter category at this loader's index through the owner's repository, maps the result
 * with FilterResultMapper, and subscribes through the owner with a FilterOptionCallback bound to
 * this loader.
 */
package app.di.lessons

import app.data.repository.ContentApiClient
import app.di.provider.player.FilterResultMapper
import io.reactivex.disposables.Disposable

class FilterDataLoader(val owner: LessonsViewModel, private val index: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        // The use case's repository must be a ContentApiClient, or this cast throws.
        val disposable = (owner.getFilterDatesUseCase.repository
            as ContentApiClient).loadCategory(index)
            .map(FilterResultMapper)
        return owner.subscribeBase(disposable, onSuccess = FilterOptionCallback(this))
    }
}
