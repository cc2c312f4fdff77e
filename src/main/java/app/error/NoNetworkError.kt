/*
 * Shared Throwable for a missing network, created only as its companion instance.
 */
package app.error

class NoNetworkError private constructor() : Throwable() {
    companion object {
        val instance = NoNetworkError()
    }
}
