package app.downloads.ui

/** Singleton no-op `() -> Unit`. */
internal object NoOpAction : () -> Unit {

  /**
   * Holds no state, so one shared instance serves every caller that needs an empty callback.
   */
  override fun invoke() {}
}
