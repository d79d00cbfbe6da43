/*
 * Adapts a CompletionCallback for the thermal temperature-span switch; on success it reports the
 * isEnable value captured at construction back through result.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * 设置热成像测温开关回调类
 */
class SetIrTempSpanSwitchCallback(private val result: (Boolean) -> Unit,
                               private val isEnable: Boolean,
                               private val onError: ((IIxtetoCode) -> Unit)?): CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        // Echoes the requested state rather than a value read back from the device, e.g.
        // constructing with true yields result(true).
        result(isEnable)
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        // Forwards only the code; the msg is dropped.
        onError?.invoke(code)
    }

}
