/*
 * Acts as a Resource callback. On ERROR status with a non-null error, it shows that error as a
 * snackbar on the activity's content view.
 */
package app.base

import android.app.Activity
import android.view.ViewGroup
import com.torrenix.app.base.util.showSnackbar

class ErrorStateHandler(private val activity: Activity) : (Resource<*>) ->  Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.status == Resource.Status.ERROR) {
            val errorMessagePair = resource.error
            errorMessagePair?.let { pair ->
                activity.findViewById<ViewGroup>(android.R.id.content)?.let { view ->
                    view.showSnackbar(pair)
                }
            }
        }
    }
}
