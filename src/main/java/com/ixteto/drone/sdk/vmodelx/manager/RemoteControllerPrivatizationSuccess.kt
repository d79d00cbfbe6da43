/*
 * Invoking the action reports success to the required, non-null completion callback and does
 * nothing else.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class RemoteControllerPrivatizationSuccess(private val callback: CommonCallbacks.CompletionCallback) {
    operator fun invoke() {
        callback.onSuccess()
    }
}
