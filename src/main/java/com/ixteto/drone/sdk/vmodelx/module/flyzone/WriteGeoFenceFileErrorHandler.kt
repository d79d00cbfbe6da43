/*
 * Reports a geofence write failure to the completion callback as SYSTEM_ERROR with the throwable's
 * message, which may be null. The collector is unused, so nothing is emitted.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlinx.coroutines.flow.FlowCollector

class WriteGeoFenceFileErrorHandler (
    private val callback: CommonCallbacks.CompletionCallback
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, throwable.message)
    }
}
