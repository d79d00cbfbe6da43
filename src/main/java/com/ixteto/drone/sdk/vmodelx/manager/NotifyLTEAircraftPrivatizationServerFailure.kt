/*
 * Forwards a failure code and message to an optional completion callback; when the callback is
 * null, the call does nothing.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

private suspend fun CommonCallbacks.CompletionCallback?.notifyLTEAircraftPrivatizationServerFailure(
        code: IIxtetoCode,
        msg: String?
) {
    this?.onFailure(code, msg)
}
