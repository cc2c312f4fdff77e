package app.di.flow

/**
 * Declares no members, so callers cast to AudioContentDispatcherImpl to dispatch or observe.
 */
interface AudioContentDispatcher
