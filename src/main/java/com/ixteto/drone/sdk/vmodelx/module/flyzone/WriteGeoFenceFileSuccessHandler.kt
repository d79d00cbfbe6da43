/*
 * Calls the callback's onSuccess for any emitted value, without checking whether it is true or
 * false.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

class WriteGeoFenceFileSuccessHandler (
    private val callback: CommonCallbacks.CompletionCallback
) {
    suspend operator fun invoke(value: Boolean) {
        callback.onSuccess()
    }
}
