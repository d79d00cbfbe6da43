/*
 * Bridges the key manager's completion callback for the IR temperature span low value to lambdas.
 * Non-null integers reach result, and failure codes reach the optional onError.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * Thermal callback for IR temperature span low.
 */
internal class IrTempSpanLowCallback(
    private val result: (Int) -> Unit,
    private val onError: ((IIxtetoCode) -> Unit)?,
) : CommonCallbacks.CompletionCallbackWithParam<Int> {
    override fun onSuccess(t: Int?) {
        // A null reply reports nothing, neither success nor failure.
        if (t != null) {
            result(t)
        }
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        onError?.invoke(error)
    }
}
