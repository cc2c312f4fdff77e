package app.di.textcontent.factory

class PagerDecoratorObserver(

    private val viewModel: ContentPresenter

) : (Boolean) -> Unit {


    /**
     * Forwards each flag unchanged to pagerDecoratorPresence on the view model.
     */
    override fun invoke(value: Boolean) {
        viewModel.setPdfSharingEnabled(value)
    }

}
