package app.base

import app.errors.ErrorMessage

/**
 * A value on its way to the screen: loading, loaded (with its data) or failed (with the message
 * to show).
 */
class Resource<out T>(
    val status: Status = Status.SUCCESS,
    val data: T? = null,
    val error: ErrorMessage? = null
) {
    constructor(isLoading: Boolean) : this(if (isLoading) Status.LOADING else Status.SUCCESS)

    enum class Status { SUCCESS, ERROR, LOADING }
}
