package app.push.contracts

import h.a.c.b.filter.FilterDatesDomain
import h.a.c.b.filter.FilterTagsDomain
import io.reactivex.Single

/**
 * The category content repository: a category's filter options.
 */
interface PushPolicy {
    /** The years (with their months) that the category's lessons have. */
    fun loadCategory(categoryId: Int): Single<FilterDatesDomain>

    /** The tags of the category's lessons. */
    fun loadCategoryDetails(categoryId: Int): Single<FilterTagsDomain>
}
