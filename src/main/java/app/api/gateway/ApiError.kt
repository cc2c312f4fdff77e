package app.api.gateway

/**
 * Sealed at both levels, so a when over these subtypes can be exhaustive without an else branch.
 */
sealed class ApiError(cause: Throwable? = null) : Throwable(cause) {

    class NetworkError(cause: Throwable? = null) : ApiError(cause)

    sealed class ServerError(val errors: Errors?, cause: Throwable? = null) : ApiError(cause) {
        class NotFoundError(errors: Errors?) : ServerError(errors)
        class ConflictError(errors: Errors?) : ServerError(errors)
        class UnsupportedMediaError(errors: Errors?) : ServerError(errors)
        class UnknownError(errors: Errors?) : ServerError(errors)
    }

    class SystemError(cause: Throwable? = null) : ApiError(cause)
}
