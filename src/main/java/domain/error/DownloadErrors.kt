package domain.error

import app.error.NoNetworkError
import app.error.UnknownFailure

/** Raised when the device lacks the free space a download needs. */
val NotEnoughSpaceError: Throwable get() = NoNetworkError.instance

/** Raised when a download is asked for while another one runs. */
val AnotherDownloadInProgressError: Throwable get() = UnknownFailure.instance
