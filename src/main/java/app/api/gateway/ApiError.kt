package app.api.gateway

import app.data.converter2.ConverterDelegate
import app.error.CompositeError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import retrofit2.HttpException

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

/**
 * Maps a failed request to the app's error: no connection gives NetworkError, an HTTP error status
 * gives the ServerError for its code with the error body, anything else SystemError. The ApiError
 * is then converted to the domain error registered for it in the converter delegate.
 */
fun Throwable?.toDomainError(converterDelegate: ConverterDelegate): Throwable {
    val apiError: ApiError = when (this) {
        is IOException -> ApiError.NetworkError(this)
        is HttpException -> {
            val errors = try {
                response()?.errorBody()?.string()?.let { Gson().fromJson(it, Errors::class.java) }
            } catch (e: JsonSyntaxException) {
                null
            }
            when (code()) {
                404 -> ApiError.ServerError.NotFoundError(errors)
                409 -> ApiError.ServerError.ConflictError(errors)
                415 -> ApiError.ServerError.UnsupportedMediaError(errors)
                else -> ApiError.ServerError.UnknownError(errors)
            }
        }
        else -> ApiError.SystemError(this)
    }
    return converterDelegate.convert<ApiError, CompositeError>(apiError)
}
