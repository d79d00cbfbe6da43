/*
 * Invoking the action reports failure to the completion callback, with the PARAMS_INVALID status
 * code and an empty message string.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class RemoteControllerPrivatizationFailure(private val callback: CommonCallbacks.CompletionCallback) {
    operator fun invoke() {
        callback.onFailure(IxtetoStatusCode.PARAMS_INVALID, "")
    }
}
