/*
 * A lifecycle Observer that sends each IxtetoResult to the callback registered for its case. The
 * success, error and loading methods set these callbacks, and a case with no callback is ignored.
 */
package com.ixteto.common.model.serve

import androidx.lifecycle.Observer

open class ResourceObserver<T> : Observer<IxtetoResult<T>> {

    private var success: ((IxtetoResult.Success<T>) -> Unit)? = null
    private var error: ((IxtetoResult.Error) -> Unit)? = null
    private var loading: (() -> Unit)? = null

    /**
     * Calling this again replaces the earlier callback.
     */
    fun success(s: (IxtetoResult.Success<T>) -> Unit) {
        success = s
    }

    fun error(e: (IxtetoResult.Error) -> Unit) {
        error = e
    }

    fun loading(l: () -> Unit) {
        loading = l
    }

    override fun onChanged(t: IxtetoResult<T>) {
        when (t) {
            is IxtetoResult.Success -> success?.invoke(t)
            is IxtetoResult.Error -> error?.invoke(t)
            is IxtetoResult.InProgress -> loading?.invoke()
        }
    }

}
