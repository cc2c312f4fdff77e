package app.di.categories

import h.a.c.b.category.CategoriesDomain
import com.torrenix.app.flow.choices.ChoicesViewModel

class ChoicesListObserver(private val owner: ChoicesViewModel) : (CategoriesDomain) -> Unit {
    override fun invoke(domain: CategoriesDomain) {
        // Skips the write when the incoming list equals the current one, so unchanged emissions
        // cause no reassignment.
        if (owner.categories.value != domain.mChoices) {
            owner.categories.value = domain.mChoices
        }
    }
}
