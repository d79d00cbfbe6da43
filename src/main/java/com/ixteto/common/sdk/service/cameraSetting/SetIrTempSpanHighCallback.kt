/*
 * Adapts a CompletionCallback for setting the thermal temperature-span upper limit, calling result
 * on success and passing the error code to onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * 设置热成像测温上限回调类
 */
class SetIrTempSpanHighCallback(private val result: () -> Unit,
                             private val onError: ((IIxtetoCode) -> Unit)?): CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        result()
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        // The msg text is dropped, and when onError is null the failure is silently ignored.
        onError?.invoke(code)
    }

}
