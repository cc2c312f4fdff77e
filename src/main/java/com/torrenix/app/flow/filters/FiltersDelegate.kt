package com.torrenix.app.flow.filters

import android.view.View

/** The activity's side of the filters drawer: the content view that slides with it. */
interface FiltersDelegate {
    val drawer: View

    /** The drawer's own view, which shows the filters of one list at a time. */
    val filterView: FiltersDrawerView
}

typealias DrawerFiltersDelegate = app.core.ui.flow.filters.FiltersDrawerHolder
