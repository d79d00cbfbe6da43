package com.ixteto.drone.sdk.libbase.callback

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode

/**
 * Result with its code and value in one call.
 */
interface CallbackWithParam<T> {
    fun onResult(code: IIxtetoCode, t: T)
}
