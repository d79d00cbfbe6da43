/*
 * Adapts the key manager's completion callback for the IR temperature span high value to plain
 * lambdas. A non-null integer goes to result, and a failure code goes to the optional onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * Thermal callback for IR temperature span high.
 */
internal class IrTempSpanHighCallback(
    private val result: (Int) -> Unit,
    private val onError: ((IIxtetoCode) -> Unit)?,
) : CommonCallbacks.CompletionCallbackWithParam<Int> {
    override fun onSuccess(t: Int?) {
        // A null success value is dropped silently, so neither lambda runs.
        if (t != null) {
            result(t)
        }
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        onError?.invoke(error)
    }
}
