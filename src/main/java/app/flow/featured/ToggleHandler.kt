package app.flow.featured

import app.base.Resource

/**
 * Updates the loading state of [FeaturedViewModel] from the play state.
 */
class ToggleHandler(private val owner: FeaturedPresenter) : (Boolean) -> Unit {
    override
    /**
     * The flag is inverted: playing clears the loading state, and not playing sets it.
     */
    fun invoke(isPlaying: Boolean) { owner._loadingState.value = Resource(  isLoading = !isPlaying )  }
}
