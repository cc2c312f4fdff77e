/*
 * A BaseError that also records which SystemErrorType it belongs to.
 */
package app.error

class SystemFailure(message: String, cause: Throwable?, val systemErrorType: SystemErrorType) :
    BaseError(message, cause)
