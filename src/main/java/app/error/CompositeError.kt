/*
 * Groups several BaseError values in one Throwable, passing it no message or cause.
 */
package app.error

class CompositeError(val errors: List<BaseError>) : Throwable()
