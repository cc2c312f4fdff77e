package com.torrenix.app.flow.filters

import android.view.View

/** The activity's side of the filters drawer: the content view that slides with it. */
interface FiltersDelegate {
    val drawer: View
}

typealias DrawerFiltersDelegate = app.core.ui.flow.filters.FiltersDrawerHolder
