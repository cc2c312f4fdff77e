/*
 * Stores a query and page number, and calls getSearchResult on a given SearchApi with both and a
 * fixed third argument of 20.
 */
package app.search.adapter

import com.torrenix.data.getaway.search.SearchApi

class SearchQueryFunction(private val query: String, private val page: Int) : Function1<SearchApi, Any> {

    override fun invoke(api: SearchApi): Any {
        return api.getSearchResult(
            query,
            page,
            20
        )
    }
}
