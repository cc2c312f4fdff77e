package app.error

/** Raised when a download is asked for while another one runs. */
val AnotherDownloadInProgressError: Throwable get() = UnknownFailure.instance
