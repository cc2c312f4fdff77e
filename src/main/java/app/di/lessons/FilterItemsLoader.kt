/*
 * Loads the tag details for the category index and writes them into the owner's current filter,
 * then re-posts that filter. The use case's repository must be a ContentApiClient, or the cast
 * throws.
 */
package app.di.lessons

import h.a.c.b.filter.FilterTagsDomain
import app.data.repository.ContentApiClient
import io.reactivex.disposables.Disposable

class FilterItemsLoader(private val owner: LessonsViewModel, private val index: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        val disposable = (owner.getFilterTagsUseCase.repository
            as ContentApiClient).loadCategoryDetails(index)
        return owner.subscribeBase<FilterTagsDomain>(
            disposable
        ) { filterTagsDomain ->
            owner.filterHolder.value?.tags = filterTagsDomain.tags.toMutableList()
            // Re-post the same filter so observers see the updated tags
            owner.filterHolder.postValue(owner.filterHolder.value)
        }
    }
}
