package app.core.ui.flow.filters

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.di.tabs.FilterDrawerToggle
import app.di.tabs.FilterableCase
import app.di.tabs.FiltersDispatcher
import com.torrenix.R
import com.torrenix.app.flow.filters.FiltersDelegate
import com.torrenix.app.flow.filters.FiltersDrawerView
import h.a.c.b.filter.FilterOption
import io.reactivex.disposables.CompositeDisposable
import unnamed.FiltersDrawerLessonAction

/**
 * Joins the filters drawer to the activity and the dispatcher: the content slides with the
 * drawer, the dates of each list reach the drawer, and closing the drawer is told to the
 * dispatcher.
 */
open class FiltersDrawerHolder(
    activity: Activity,
    val drawerLayout: DrawerLayout,
    content: View,
    @JvmField val filtersDrawer: FiltersDrawerView,
    lessonFiltersDispatcher: FiltersDispatcher
) : FiltersDelegate {

    override val drawer: View = content

    val drawerGroup get() = filtersDrawer

    override val filterView get() = filtersDrawer

    /** The filters chosen in the drawer, per list, while the activity lives. */
    val filterState = FilterChoices()

    private val subscriptions = CompositeDisposable()

    init {
        val dispatcher = lessonFiltersDispatcher
        filtersDrawer.dispatcher = dispatcher
        drawerLayout.addDrawerListener(FilterDrawerToggle(this, activity, drawerLayout, R.string.filters, R.string.close))
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                dispatcher.filtersMenuState.onNext(false)
            }
        })
        // The dates action takes 0 for lessons, 1 for downloads and 2 for favorites.
        listOf(FilterableCase.LESSONS, FilterableCase.DOWNLOADS, FilterableCase.FAVORITES).forEachIndexed { id, case ->
            val action = FiltersDrawerLessonAction(id, this)
            subscriptions.add(dispatcher.observeFiltersDates(case) { action.invoke(it) })
            subscriptions.add(dispatcher.observeFilterYear(case) { filterState.store[case] = it })
        }
    }

    /** The year last chosen for each list. */
    class FilterChoices {
        val store = mutableMapOf<FilterableCase, FilterOption>()
    }
}
