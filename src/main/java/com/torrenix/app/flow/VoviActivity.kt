/*
 * Hosts the main screen: a right-side drawer for lesson filters and a bottom navigation bar whose
 * four tabs each own a NavHostFragment. onCreate wires window insets and the
 * DrawerFiltersDelegate, then builds the tabs only on a fresh start; after recreation,
 * onRestoreInstanceState builds them instead. Push data from the launch intent reaches
 * setupBottomNavigationBar, while push data from later intents goes to the view model. The view
 * model's LiveData outputs, observed in observeViewModelState, drive the drawer state, the filter
 * content, push navigation and an error dialog. Tab selection state lives in Ref holders shared by
 * the tab setup loop, the selection listener and the back stack listener.
 */
package com.torrenix.app.flow

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import androidx.customview.widget.Openable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.torrenix.R
import com.torrenix.app.base.BaseActivity
import com.torrenix.app.base.navigation.BackStackChangeListener
import com.torrenix.app.base.navigation.BottomBarHolder
import com.torrenix.app.base.navigation.BottomNavReselectListener
import com.torrenix.app.base.navigation.Navigator
import app.downloads.ui.DetachNavObserver
import navigation.BottomNavTabSelector
import com.torrenix.app.base.util.Gauge
import com.torrenix.app.base.util.dialog.ReaderDialog
import app.reader.dialog.UnitAction
import com.torrenix.app.flow.audio.service.AudioPlayerService
import com.torrenix.app.flow.filters.DrawerFiltersDelegate
import com.torrenix.app.flow.filters.FiltersDelegate
import app.di.tabs.FiltersDispatcher
import app.di.push.PushNavigator
import app.push.model.PushData
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.vovi_activity_app.*

class VoviActivity : BaseActivity<VoviViewModel>(), View.OnApplyWindowInsetsListener, Gauge,
    BottomBarHolder {
    // Created on first use, which is the first push emission observed below.
    private val pushNavigatorDelegate = lazy { PushNavigator() }
    // Last top system window inset received; 0 means none has arrived yet, so the default status
    // bar dimension is used instead.
    private var systemTopInset = 0
    // Scoped to this activity's viewModelStore, so the same instance outlives configuration
    // changes.
    override val viewModel: VoviViewModel by ViewModelLazy(
        VoviViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    // Read in onCreate to build the filters delegate, so it must be injected by then.
    @Inject
    lateinit var lessonFiltersDispatcher: FiltersDispatcher

    // Only ever assigned a DrawerFiltersDelegate, which is why later casts to that type succeed.
    private lateinit var lessonFiltersDelegate: FiltersDelegate

    override fun getContentViewLayoutRes(): Int = R.layout.vovi_activity_app

    override fun getRootContainerId(): Int = R.id.navContainer

    // Before any insets arrive, systemTopInset is 0, so this returns
    // R.dimen.statusBarDefaultHeight.
    override fun measureStatusBarHeight(): Int {
        return if (systemTopInset == 0) {
            resources.getDimensionPixelSize(R.dimen.statusBarDefaultHeight)
        } else systemTopInset
    }

    // Stores the inset so measureStatusBarHeight reports the same value as the drawer padding. The
    // insets are returned unconsumed so other views still receive them.
    override fun onApplyWindowInsets(v: View?, insets: WindowInsets): WindowInsets {
        systemTopInset = insets.systemWindowInsetTop
        val topPadding = if (systemTopInset == 0) {
            resources.getDimensionPixelSize(R.dimen.statusBarDefaultHeight)
        } else systemTopInset
        drawer.setStatusBarPadding(topPadding)
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the first layout pass so the drawer gets its padding from the first insets
        // dispatch.
        drawerLayout.setOnApplyWindowInsetsListener(this)
        lessonFiltersDelegate = DrawerFiltersDelegate(
            this,
            drawerLayout,
            content,
            drawer,
            lessonFiltersDispatcher
        )

        // On recreation the FragmentManager restores the tab fragments and onRestoreInstanceState
        // rebuilds the listeners with null, so launch push data is not handled twice.
        if (savedInstanceState == null) {
            // A safe cast: a missing extra or another type under this key yields null.
            val pushData = intent?.extras?.getSerializable("PUSH_DATA") as? PushData
            setupBottomNavigationBar(pushData)
        }
    }

    override fun onDestroy() {
        // Runs on every destroy, configuration changes included, and clears the stored filter
        // state.
        stopService(Intent(this, AudioPlayerService::class.java))
        (lessonFiltersDelegate as DrawerFiltersDelegate).filterState.store.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Here the cast is unchecked, so a non-PushData value under this key throws
        // ClassCastException.
        intent?.extras
            ?.getSerializable("PUSH_DATA")
            ?.let {
                val pushData = it as PushData
                viewModel.handlePushData(pushData, true)
            }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Listeners and Ref holders are not saved, so they are recreated; the existing
        // NavHostFragments are found again by their tags.
        setupBottomNavigationBar(null)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates up in the current tab's controller; if that controller cannot go up, it falls
        // back to a back press. Returns true in both cases.
        if (!NavigationUI.navigateUp(navController(), null as Openable?)) {
            onBackPressed()
        }
        return true
    }

    override fun observeViewModelState() {
        val viewModel = viewModel
        // Only data == true opens the drawer; null or false closes it. Each branch checks the
        // current state first, so repeated events do nothing.
        observeLiveData(viewModel.drawerState()) { event ->
            val open = event?.data == true
            (lessonFiltersDelegate as DrawerFiltersDelegate).apply {
                if (open) {
                    if (!drawerLayout.isDrawerOpen(drawerGroup)) {
                        // Drawer is positioned in the right side
                        drawerLayout.openDrawer(Gravity.END)
                    }
                } else {
                    if (drawerLayout.isDrawerOpen(drawerGroup)) {
                        drawerLayout.closeDrawer(Gravity.END)
                    }
                }
            }
        }

        // Events with null data are ignored.
        observeLiveData(viewModel.lessonFilters()) { event ->
            event?.data?.let {
                (lessonFiltersDelegate as DrawerFiltersDelegate).apply {
                    drawerGroup.applyFilterCase(it)
                }
            }
        }

        // A launch push navigates from the root controller wrapped in a Navigator, while a
        // new-intent push uses the current tab's controller.
        observeLiveData(viewModel.pushOnCreate()) { (pushData, payload) ->
            pushNavigatorDelegate.value.navigateFromPushOnCreate(
                Navigator(rootNavController()),
                pushData,
                payload
            )
        }

        observeLiveData(viewModel.pushOnNewIntent()) { (pushData, payload) ->
            pushNavigatorDelegate.value.navigateFromPushOnNewIntent(
                navController(),
                pushData,
                payload
            )
        }

        // Shows the dialog only for true; its OK button runs UnitAction.
        observeLiveData(viewModel.errorDialog()) {
            if (it) {
                ReaderDialog.show(
                    this,
                    titleId = R.string.error_content_removed_title,
                    textId = R.string.error_content_removed_text,
                    positiveActionPair = getString(R.string.ok) to UnitAction
                )
            }
        }
    }

    // GONE rather than INVISIBLE, so the bar takes no layout space when hidden.
    override fun setBottomBarVisibility(isVisible: Boolean) {
        bottomNav.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Builds one NavHostFragment per tab graph, keeping only the selected tab attached. Menu item
    // ids must equal the graph ids, because selectedItemId is compared with graph.id and used as a
    // key in fragmentTags.
    private fun setupBottomNavigationBar(pushData: PushData?) {
        val bottomNavGraphs = listOf(
            R.navigation.featured,
            R.navigation.categories,
            R.navigation.search,
            R.navigation.my_choices
        )

        val bottomNavigationView = bottomNav
        val fragmentManager = supportFragmentManager

        // Maps graph id to fragment tag, for example the third graph maps to "bottomNavigation#2".
        val fragmentTags = SparseArray<String>()
        val currentNavController = MutableLiveData<NavController>()
        // Graph id of the first tab, shared with the back stack listener
        val initialNavHostId = Ref.IntRef()

        bottomNavGraphs.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"

            // Reuse the NavHostFragment of this tab if it already exists
            var navHostFragment =
                fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?

            if (navHostFragment == null) {
                // Create the NavHostFragment of this tab and add it to the container
                navHostFragment = NavHostFragment.create(navGraphId)
                // commitNow makes the host's navController and graph available at once for the
                // lines below.
                fragmentManager.beginTransaction()
                    .add(R.id.navContainer, navHostFragment, fragmentTag)
                    .commitNow()
            }
            val navController = navHostFragment.navController
            val graph = navController.graph
            val graphId = graph.id

            // The first tab's graph id is kept for the selection and back stack listeners.
            if (index == 0) {
                initialNavHostId.element = graphId
            }

            // Map menu item id to tag
            fragmentTags.put(graphId, fragmentTag)

            // Only the host matching the selected item stays attached, and it becomes primary only
            // when it is the first tab. Every other host is detached.
            if (bottomNavigationView.selectedItemId == graphId) {
                currentNavController.value = navHostFragment.navController
                val selected = index == 0
                val transaction = fragmentManager.beginTransaction().attach(navHostFragment)
                if (selected) {
                    // Marks NavHost of the first tab as primary
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                transaction.commitNow()
            } else {
                // Detach tabs that are not selected
                fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
            }
        }

        // Tab state shared between the selection and back stack listeners
        val selectedTag = Ref.ObjectRef<String>()
        // If the selected item is the third graph, selectedTag becomes "bottomNavigation#2" and
        // selectedItemIsFirst becomes false.
        selectedTag.element = fragmentTags[bottomNavigationView.selectedItemId]
        val firstFragmentTag = fragmentTags[initialNavHostId.element]
        val selectedItemIsFirst = Ref.BooleanRef()
        selectedItemIsFirst.element = selectedTag.element == firstFragmentTag

        // Handle tab selection and reselection
        bottomNavigationView.setOnNavigationItemSelectedListener(
            BottomNavTabSelector(
                fragmentManager,
                fragmentTags,
                selectedTag,
                firstFragmentTag,
                selectedItemIsFirst,
                currentNavController
            )
        )

        // Reselecting the current tab is handled by its own listener, which gets the same tag map.
        bottomNavigationView.setOnNavigationItemReselectedListener(
            BottomNavReselectListener(fragmentTags, fragmentManager)
        )

        // Receives the same Ref holders as the selection listener, so both share one view of the
        // selected tab.
        fragmentManager.addOnBackStackChangedListener(
            BackStackChangeListener(bottomNavigationView, selectedItemIsFirst, fragmentManager, firstFragmentTag, initialNavHostId, currentNavController)
        )

        // Only launch push data reaches this point; the observer follows the current tab
        // controller.
        pushData?.let {
            observeLiveData(currentNavController, DetachNavObserver(this, currentNavController, pushData))
        }
    }

}
