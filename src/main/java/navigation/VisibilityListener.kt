/*
 * Callback contract that reports a change to visible or hidden.
 */
package navigation

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
