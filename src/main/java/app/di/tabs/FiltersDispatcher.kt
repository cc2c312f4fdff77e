package app.di.tabs

/**
 * Declares no members; FiltersDispatcherImpl defines all behaviour itself.
 */
interface FiltersDispatcher
