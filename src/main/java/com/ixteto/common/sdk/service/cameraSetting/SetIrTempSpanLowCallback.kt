/*
 * Adapts a CompletionCallback for setting the thermal temperature-span lower limit, calling result
 * on success and forwarding the error code to onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * 设置热成像测温下限回调类
 */
class SetIrTempSpanLowCallback(private val result: () -> Unit,
                            private val onError: ((IIxtetoCode) -> Unit)?): CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        result()
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        // The message is discarded; only the code reaches the caller, and nothing happens when
        // onError is null.
        onError?.invoke(code)
    }

}
