/*
 * Handles failures while loading authorized fly zones by logging the error message and reporting a
 * fly-zone data error status to the callback.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation

internal class AuthFlyZoneErrorHandler(private val callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>) {

    operator fun invoke(e: Throwable) {
        SDKLog.e("FlyZoneDataRepository", "getAuthFlyZone ${e.message}")
        // The exception message is only logged; the callback gets the status code alone.
        callback.onFailure(IxtetoStatusCode.FLY_ZONE_DATA_ERROR)
    }
}
