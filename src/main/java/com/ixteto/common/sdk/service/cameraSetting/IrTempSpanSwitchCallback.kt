/*
 * Turns the key manager's integer reply for the IR temperature span switch into a Boolean for
 * result. Failure codes go to the optional onError, and the message text is not passed on.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * Thermal callback for IR temperature span switch.
 */
internal class IrTempSpanSwitchCallback(
    private val result: (Boolean) -> Unit,
    private val onError: ((IIxtetoCode) -> Unit)?,
) : CommonCallbacks.CompletionCallbackWithParam<Int> {
    override fun onSuccess(t: Int?) {
        // Only 1 maps to true. Null, 0 and any other number give false; for example, 2 yields
        // false.
        result(t == 1)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        onError?.invoke(error)
    }
}
