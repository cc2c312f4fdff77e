/*
 * Closed set of system error kinds in which each subclass keeps one shared instance, so callers
 * can compare against it or check the type.
 */
package app.error

sealed class SystemErrorType {
    class ConnectionError : SystemErrorType() {
        companion object {
            val instance = ConnectionError()
        }
    }
    class UnexpectedError : SystemErrorType() {
        companion object {
            val instance = UnexpectedError()
        }
    }

    class ServerError : SystemErrorType() {
        companion object {
            val instance = ServerError()
        }
    }
}
