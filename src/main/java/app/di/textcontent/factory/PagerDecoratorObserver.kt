package app.di.textcontent.factory

class PagerDecoratorObserver(

    private val viewModel: TextContentViewModel

) : (Boolean) -> Unit {


    /**
     * Forwards each flag unchanged to pagerDecoratorPresence on the view model.
     */
    override fun invoke(value: Boolean) {
        viewModel.pagerDecoratorPresence.dispatch(value)
    }

}
