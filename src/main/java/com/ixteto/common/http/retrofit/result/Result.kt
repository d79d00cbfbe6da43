package com.ixteto.common.http.retrofit.result

/**
 * What a repository hands to its view model: the data, or a failure with an optional cause.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val throwable: Throwable? = null) : Result<Nothing>()
}
