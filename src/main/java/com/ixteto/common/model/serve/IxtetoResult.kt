package com.ixteto.common.model.serve

/**
 * out variance together with Nothing lets Error and InProgress be used as an IxtetoResult of any
 * type.
 */
sealed class IxtetoResult<out R> {

    data class Success<out T>(val data: T) : IxtetoResult<T>()

    data class Error(val error: Throwable) : IxtetoResult<Nothing>()

    object InProgress : IxtetoResult<Nothing>()

}
