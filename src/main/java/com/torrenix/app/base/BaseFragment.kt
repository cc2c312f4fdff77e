/*
 * Base class for injected screens: it inflates the layout named by rootViewLayoutRes, and once the
 * activity exists it wires the view model's error, loading and bottom-bar streams to handlers. It
 * also sets up pull-to-refresh on the no-internet view and pushes the toolbar below the status
 * bar. The navigator and permissions delegate are built lazily on first use. LiveData is observed
 * against the view lifecycle through ObserverAdapter. Visibility changes go up to a parent
 * fragment or activity acting as HostController, or else to a BottomBarHolder.
 */
package com.torrenix.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torrenix.R
import com.torrenix.app.VoviApplication
import com.torrenix.app.base.navigation.BottomBarHolder
import com.torrenix.app.base.navigation.HostController
import com.torrenix.app.base.navigation.Navigator
import com.torrenix.app.base.util.PermissionsDelegate
import com.torrenix.app.base.util.PermissionsDelegateImpl
import app.base.BaseViewModel
import app.base.ErrorMessageObserver
import app.base.RefreshListener
import app.di.module.PositionProvider
import navigation.VisibilityListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import unnamed.NoInternetVisibilityHandler
import timber.log.Timber

abstract class BaseFragment<VM : BaseViewModel> : DaggerFragment(), HostController {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Set by the graph: the fragment's child fragments are injected through it. */
    @Inject lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector
    /**
     * The JvmName keeps this getter from clashing on the JVM with the open getNavigator() below;
     * the same holds for the permissions delegate and getPermissionsDelegate().
     */
    @get:JvmName("lazyNavigator")
    private val navigator by lazy { createNavigator(getNavHostController()) }
    @get:JvmName("lazyPermissionsDelegate")
    private val permissionsDelegate by lazy { createPermissionsDelegate() }

    /**
     * This is read in onActivityCreated, so subclasses must have it ready by then.
     */
    abstract val viewModel: VM
    
    @LayoutRes
    abstract fun rootViewLayoutRes(): Int

    private fun createNavigator(navController: NavController): Navigator {
        return Navigator(navController)
    }

    private fun createPermissionsDelegate(): PermissionsDelegate = PermissionsDelegateImpl(this)

    open fun onNoInternetRefresh() {}

    open override fun getNavHostController(): NavController = NavHostFragment.findNavController(this)

    /**
     * A parent fragment wins over the activity; the result is null when neither implements
     * HostController.
     */
    open fun getParentController(): HostController? =
        (parentFragment as? HostController) ?: (activity as? HostController)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Error observation in the view model is started before subclass observers and the error
        // message observer attach.
        viewModel.observeErrors()

        observeViewModelState()

        viewModel.errorData.observe(ErrorMessageObserver(this))
        
        // Each stream gets its own handler bound to this fragment, told apart only by the first
        // argument.
        viewModel.loading.observe(NoInternetVisibilityHandler(0, this)::invoke)
        viewModel.showBottomBar.observe(NoInternetVisibilityHandler(1, this)::invoke)

        // Layouts without these views skip the setup silently through the safe calls.
        view?.findViewById<SwipeRefreshLayout>(R.id.noInternetView)?.apply {
            setOnRefreshListener(RefreshListener(this@BaseFragment))
            setColorSchemeResources(R.color.colorAccent)
        }

        view?.findViewById<Toolbar>(R.id.toolbar)?.let {
            setToolbarMargin(toolbar = it)
        }
    }

    protected open fun observeViewModelState() {

    }

    /**
     * The view is not attached here because the fragment manager adds it to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(rootViewLayoutRes(), container, false)

    override fun onDestroy() {
        super.onDestroy()
        // This is skipped if the fragment is already detached. The action bar is then cleared so
        // the activity stops using this fragment's toolbar.
        context?.let { (it.applicationContext as VoviApplication).onFragmentDestroyed() }
        (activity as AppCompatActivity).setSupportActionBar(null)
        Timber.d("${javaClass.name} onDestroy")

    }

    open fun getNavigator(): Navigator = navigator

    /**
     * As a property alias of getNavigator, it picks up subclass overrides.
     */
    val navigationHelper: Navigator get() = getNavigator()

    protected fun getPermissionsDelegate(): PermissionsDelegate = permissionsDelegate

    /**
     * Binding to viewLifecycleOwner drops observers when the view is destroyed, not the fragment.
     */
    fun <Y> LiveData<Y>.observe(observer: (Y) -> Unit) =
        observe(viewLifecycleOwner, ObserverAdapter(observer))

    /**
     * Without the JvmName, this and the extension above would compile to the same JVM signature.
     */
    @JvmName("observeLiveData")
    fun <Y> observe(liveData: LiveData<Y>, observer: (Y) -> Unit) = liveData.observe(observer)

    fun findViewCached(@IdRes id: Int): View? = view?.findViewById(id)

    /**
     * Returns false when the back stack has nothing to pop.
     */
    fun popBack() = getNavHostController().popBackStack()

    /** The change goes up to the nearest host, and from the top screen to the bottom bar. */
    override fun onVisibilityChanged(visible: Boolean) {
        getParentController(this)?.onVisibilityChanged(visible)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the request code and grant results are passed on; permission names are dropped.
        permissionsDelegate.onRequestPermissionsResult(requestCode, grantResults)
    }


    /**
     * With the defaults, a status bar height of 24 sets the top margin to 24 and the other margins
     * to 0; nothing happens when the activity is no PositionProvider.
     */
    protected fun setToolbarMargin(toolbar: View? = view?.findViewById<Toolbar>(R.id.toolbar),
                                   statusBarHeight: Int? = (activity as? PositionProvider)?.currentPosition()
    ) {
        statusBarHeight?.let {
            val params = toolbar?.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, it, 0, 0)
            toolbar?.layoutParams = params
        }
    }

    companion object {
        @JvmStatic
        fun getParentController(fragment: BaseFragment<*>): VisibilityListener? =
            fragment.getParentController() ?: getBottomBarHolder(fragment)

        /**
         * A parent fragment is checked before the activity.
         */
        internal fun getBottomBarHolder(fragment: BaseFragment<*>): BottomBarHolder? =
            (fragment.parentFragment as? BottomBarHolder) ?: (fragment.activity as? BottomBarHolder)

    }
}
