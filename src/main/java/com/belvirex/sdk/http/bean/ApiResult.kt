package com.belvirex.sdk.http.bean

/**
 * Result of callApi.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * @param code the server's error code for a business error, else the HTTP status or "-1"
     * @param ifBusinessError true when the server answered with an error code (ApiException)
     */
    data class Error(
        val code: String,
        val message: String,
        val ifBusinessError: Boolean = false
    ) : ApiResult<Nothing>()
}
