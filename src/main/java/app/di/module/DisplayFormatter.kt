package app.di.module

/**
 * Marker interface with no members; DurationFormatter implements it.
 */
interface DisplayFormatter
