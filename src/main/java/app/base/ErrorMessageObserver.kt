/*
 * Shows a Resource's error as a snackbar on the fragment's view, but only when its status is ERROR
 * and its error is non-null.
 */
package app.base

import com.torrenix.app.base.BaseFragment
import com.torrenix.app.base.util.showSnackbar
import kotlin.jvm.internal.Lambda

class ErrorMessageObserver(private val fragment: BaseFragment<*>) : Lambda<Unit>(1), (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.status == Resource.Status.ERROR) {
            val errorMessage = resource.error
            if (errorMessage != null) {
                // If the fragment currently has no view, nothing is shown and the error is
                // dropped.
                fragment.view?.let { it.showSnackbar(errorMessage) }
            }
        }
    }

}
