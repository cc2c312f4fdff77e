/*
 * Converts one ApiError into a CompositeError whose SystemFailure entries keep the ApiError as
 * their cause and are tagged with a SystemErrorType.
 */
package app.error

import app.api.gateway.ApiError
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate

class ErrorMapper : Converter<ApiError, CompositeError> {
    override fun convert(from: ApiError, converterDelegate: ConverterDelegate): CompositeError {
        // Stays empty when from matches none of the three checked subtypes, so the result then
        // holds no errors.
        val baseErrorList = mutableListOf<BaseError>()
        (from as? ApiError.SystemError)?.let {
            baseErrorList.add(SystemFailure("", it, SystemErrorType.ConnectionError.instance))
        }
        (from as? ApiError.NetworkError)?.let {
            baseErrorList.add(SystemFailure("", it, SystemErrorType.ServerError.instance))
        }
        (from as? ApiError.ServerError)?.let {
            // Only this case keeps the error's message, using an empty string when it is null.
            baseErrorList.add(SystemFailure(it.message ?: "", it, SystemErrorType.UnexpectedError.instance))
        }
        return CompositeError(baseErrorList)
    }
}
