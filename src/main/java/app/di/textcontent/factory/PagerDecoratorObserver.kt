package app.di.textcontent.factory

class PagerDecoratorObserver(

    private val viewModel: ContentPresenter

) : (Boolean) -> Unit {


    /**
     * Forwards each flag unchanged to the view model's PDF sharing flag, which also decides
     * whether the pager shows its dots.
     */
    override fun invoke(value: Boolean) {
        viewModel.setPdfSharingEnabled(value)
    }

}
