/*
 * Behaves like RemoteControllerPrivatizationSuccess: invoking it calls onSuccess on the non-null
 * completion callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class RemoteControllerPrivatizationSuccessSecond(private val callback: CommonCallbacks.CompletionCallback) {
    operator fun invoke() {
        callback.onSuccess()
    }
}
