/*
 * Logs each thrown error with Timber and publishes an ErrorMessage for it on one of three
 * PublishSubjects that callers observe. A CompositeError is reduced to its first nested error. If
 * that error is a SystemFailure, its error type picks the subject; any other error becomes a plain
 * text message on the unknown-error subject. PublishSubject does not replay, so only subscribers
 * attached before handleError runs receive the message.
 */
package app.errors

import app.error.CompositeError
import app.error.SystemErrorType
import app.error.SystemFailure
import com.torrenix.R
import io.reactivex.subjects.PublishSubject

class ErrorHandler : ErrorHandling {

    val noInternetSubject = PublishSubject.create<ErrorMessage>()

    val serverDownSubject = PublishSubject.create<ErrorMessage>()

    val unknownErrorSubject = PublishSubject.create<ErrorMessage>()

    override fun handleError(e: Throwable) {

        timber.log.Timber.e(e)

        // A CompositeError with an empty errors list publishes nothing. Any other throwable goes
        // to the else branch, which uses its own message or the fixed fallback text.
        when (e) {

            is CompositeError -> {
                // only the first nested error is reported
                e.errors.firstOrNull()?.let {
                    timber.log.Timber.e(it)

                    if (it is SystemFailure) {
                        timber.log.Timber.e(it)
                        when (it.systemErrorType) {
                            is SystemErrorType.ServerError -> noInternetSubject.onNext(
                                ErrorMessage.ResRefMessage(
                                    R.string.error_no_internet
                                )
                            )
                            is SystemErrorType.ConnectionError -> serverDownSubject.onNext(
                                ErrorMessage.ResRefMessage(R.string.error_server_down)
                            )
                            is SystemErrorType.UnexpectedError -> unknownErrorSubject.onNext(
                                ErrorMessage.StringMessage(
                                    it.message ?: "Something went wrong"
                                )
                            )
                        }
                    } else {
                        unknownErrorSubject.onNext(
                            ErrorMessage.StringMessage(
                                it.message ?: "Something went wrong"
                            )
                        )
                    }
                }
            }

            else -> unknownErrorSubject.onNext(ErrorMessage.StringMessage(e.message ?: "Something went wrong"))
        }
    }
}
