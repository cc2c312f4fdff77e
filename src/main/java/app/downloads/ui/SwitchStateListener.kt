package app.downloads.ui


/**
 * Forwards the received boolean to the owner's filter-case dispatcher.
 */
internal class SwitchStateListener(private val owner: Presenter) : (Boolean) -> Unit {

  override fun invoke(value: Boolean) {
    // The dispatcher is looked up from the owner on every call, not captured at construction.
    owner.drawerStateEvent.postSuccess(value)
  }
}
