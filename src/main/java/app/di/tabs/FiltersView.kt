package app.di.tabs

/** The host of the filters drawer: the view that slides aside with the drawer. */
typealias FiltersView = com.torrenix.app.flow.filters.FiltersDelegate
