package com.ixteto.drone.sdk.libbase.callback

import com.ixteto.drone.sdk.libbase.error.IxtetoError

/**
 * One-shot result: onSuccess with the data, or onFailure with the error.
 */
abstract class CallbackWithOneParam<T> {
    abstract fun onSuccess(data: T)
    abstract fun onFailure(error: IxtetoError?)
}
