/*
 * Reports a failed flyable-zone query to the caller's callback, turning any thrown error into a
 * system-error status with the error's message.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo

/**
 * 异常
 */
internal class AircraftFlyZoneCountryCodeErrorHandler(private val callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyableZoneInfo>>) {

    operator fun invoke(e: Throwable) {
        // The message may be null.
        callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, e.message)
    }
}
