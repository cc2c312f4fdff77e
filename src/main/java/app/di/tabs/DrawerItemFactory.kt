/*
 * Creates a new FiltersDispatcherImpl on each call, returned as FiltersDispatcher.
 */
package app.di.tabs

class DrawerItemFactory {
    fun createItem(): FiltersDispatcher {
        return FiltersDispatcherImpl()
    }
}
