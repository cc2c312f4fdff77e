package app.api.gateway

import app.data.converter2.ConverterDelegate
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// Emits the result's value, or its error converted with the converter delegate
class ApiResultSingle<T>
constructor(
        private val result: Result<T>,
        private val converterDelegate: ConverterDelegate
): SingleOnSubscribe<T> {

    override fun subscribe(emitter: SingleEmitter<T>) {
        if (emitter.isDisposed) return
        val onSuccess: (T) -> Unit = { emitter.onSuccess(it) }
        if (result.value != null && result.error == null) result.value?.let(onSuccess)
        val onError: (Throwable?) -> Unit = { emitter.onError(it.toDomainError(converterDelegate)) }
        // Also runs for a null value with no error, so a null success reaches onError with a null
        // throwable.
        if (result.error != null || result.value == null) onError.invoke(result.error)
    }
}
