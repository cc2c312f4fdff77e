package com.torrenix.app.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Injected activity that shows its layout and observes its view model. Its screens live in
 * NavHostFragments inside the root container.
 */
abstract class BaseActivity<VM : BaseViewModel> : DaggerAppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: VM

    @LayoutRes
    abstract fun getContentViewLayoutRes(): Int

    @IdRes
    abstract fun getRootContainerId(): Int

    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewLayoutRes())
        observeViewModelState()
    }

    protected open fun observeViewModelState() {}

    /** Null values are not passed on. */
    fun <T> observeLiveData(liveData: LiveData<T>, action: (T) -> Unit) =
        liveData.observe(this, ObserverAdapter(action))

    /** The controller of the screen shown now: the primary NavHostFragment, else the root one. */
    fun navController(): NavController =
        (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)?.navController ?: rootNavController()

    /** The controller of the NavHostFragment shown in the root container. */
    fun rootNavController(): NavController =
        (supportFragmentManager.findFragmentById(getRootContainerId()) as NavHostFragment).navController
}
