package app.base

import android.view.ViewGroup

class ErrorStateHandler(private val activity: CellListAdapter) : (Resource) ->  Unit {
    override fun invoke(resource: Resource) {
        // Only ERROR resources show anything; a null message or missing content view is ignored.
        if (resource.status == Resource.Status.ERROR) {
            val errorMessagePair = resource.errorMessage
            errorMessagePair?.let { pair ->
                activity.findViewById<ViewGroup>(android.R.id.content)?.let { view ->
                    view.showErrorMessage(pair)
                }
            }
        }
    }
}
