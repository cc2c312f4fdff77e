package app.downloads.ui

import app.flow.downloads.DownloadsViewModel

/**
 * Forwards the received boolean to the owner's filter-case dispatcher.
 */
internal class SwitchStateListener(private val owner: DownloadsViewModel) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    // The dispatcher is looked up from the owner on every call, not captured at construction.
    owner.dispatchFilterCase().dispatch(value)
  }
}
