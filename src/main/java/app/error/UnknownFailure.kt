/*
 * Shared Throwable for unknown failures, created only through its companion instance.
 */
package app.error

class UnknownFailure private constructor() : Throwable() {
    companion object {
        val instance = UnknownFailure()
    }
}
