/*
 * Declares an interface with no members, so implementers have nothing to provide.
 */
package app.di.tabs

interface FilterDatesCallbacks
