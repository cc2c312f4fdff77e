/*
 * Converts a CategoriesDataResponse into CategoriesDomain. Each CategoryResponse goes through the
 * CategoryResponse-to-CategoryDomain converter found in the ConverterDelegate, and list order is
 * kept.
 */
package app.data.converter.category

import h.a.c.b.category.CategoriesDomain
import h.a.c.b.category.CategoryDomain
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.model.category.CategoriesDataResponse
import app.data.model.category.CategoryResponse

class CategoriesDataConverter : Converter<CategoriesDataResponse, CategoriesDomain> {
    override fun convert(from: CategoriesDataResponse, converterDelegate: ConverterDelegate): CategoriesDomain {
        // data must be present: a null list throws NullPointerException, while an empty list
        // yields an empty CategoriesDomain without any converter lookup.
        val data = from.data!!
        return CategoriesDomain(data
            .map({ from: CategoryResponse ->
                val converter = converterDelegate.findByClassPair(CategoryResponse::class.java,
                    CategoryDomain::class.java)
                // The converter is looked up and checked again for every element. If it is
                // missing, require throws on the first element.
                require(converter != null && converter.sourceClass?.isAssignableFrom(CategoryResponse::class.java) == true
                        && converter.resultClass == CategoryDomain::class.java) {
                    "Converter with source ${CategoryResponse::class.java} and target " +
                            "${CategoryDomain::class.java} not registered"
                }
                (converter.converter as Converter<CategoryResponse, CategoryDomain>).convert(from, converterDelegate)
            }))
    }
}
