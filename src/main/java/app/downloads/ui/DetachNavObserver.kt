package app.downloads.ui

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.torrenix.app.flow.VoviActivity
import app.push.model.PushData

/**
 * Invoked with the NavController: detaches [destination] through the activity's view model,
 * then removes the activity's observers from [observedData].
 */
internal class DetachNavObserver(
  private val activity: VoviActivity,
  private val observedData: LiveData<*>,
  private val destination: PushData
) : (NavController) -> Unit {

  /**
   * removeObservers drops every observer this activity registered on observedData, not just one;
   * the detach call runs before it.
   */
  override fun invoke(navController: NavController) {
    activity.viewModel.handlePushData(destination, false)
    observedData.removeObservers(activity)
  }
}
