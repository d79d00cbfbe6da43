/*
 * Signals success on an optional completion callback and does nothing when it is null.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

private suspend fun CommonCallbacks.CompletionCallback?.notifyLTEAircraftPrivatizationServerSuccess() {
    this?.onSuccess()
}
