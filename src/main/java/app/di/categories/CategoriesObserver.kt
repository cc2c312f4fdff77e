package app.di.categories

import h.a.c.b.category.CategoriesDomain

/**
 * Publishes the loaded categories to the screen.
 */
class CategoriesObserver(private val owner: CategoriesViewModel) : (CategoriesDomain) -> Unit {
    override fun invoke(domain: CategoriesDomain) {
        owner.categories.value = domain.categories
    }
}
