/*
 * Carries the outcome of an API call, either a value or an error.
 */
package app.api.gateway

/**
 * ApiResultSingle treats a non-null value with a null error as success and anything else as
 * failure.
 */
class Result<out ApiResult>
constructor(
        val value: ApiResult? = null,
        val error: Throwable? = null
)
