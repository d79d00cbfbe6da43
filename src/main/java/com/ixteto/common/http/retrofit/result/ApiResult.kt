package com.ixteto.common.http.retrofit.result

/**
 * Outcome of a call through ApiResultAdapterFactory: the parsed body, an HTTP error (code and
 * message), or the exception that stopped the call.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val code: Int, val message: String?) : ApiResult<Nothing>()

    data class Exception(val throwable: Throwable) : ApiResult<Nothing>()
}
