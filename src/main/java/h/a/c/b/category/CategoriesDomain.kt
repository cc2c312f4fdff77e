/*
 * Wraps a list of categories that defaults to empty.
 */
package h.a.c.b.category

data class CategoriesDomain (
    val categories: List<CategoryDomain> = listOf()
)
