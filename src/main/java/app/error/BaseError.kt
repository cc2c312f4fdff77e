/*
 * Base for app errors that carry a message and an optional cause.
 */
package app.error

abstract class BaseError(message: String, cause: Throwable?) : Throwable(message, cause)
