/*
 * Mirrors the category list from each domain emission into the library view model's categories.
 */
package app.di.categories

import h.a.c.b.category.CategoriesDomain
import app.di.library.LibraryViewModel

class ChoicesListObserver(private val owner: LibraryViewModel) : (CategoriesDomain) -> Unit {
    override fun invoke(domain: CategoriesDomain) {
        // Skips the assignment when the lists are equal by value, so an unchanged emission writes
        // nothing.
        if (owner.categories.value != domain.categories) {
            owner.categories.value = domain.categories
        }
    }
}
