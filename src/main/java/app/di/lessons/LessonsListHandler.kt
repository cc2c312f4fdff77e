/*
 * Callback that passes each received item list to the view model's applyFilterTags.
 */
package app.di.lessons

import com.torrenix.app.flow.lessons.LessonsFragment

class LessonsListHandler(private val fragment: LessonsFragment) : (List<Any?>) -> Unit {
    override fun invoke(items: List<Any?>) {
        fragment.viewModel.applyFilterTags(items)
    }
}
