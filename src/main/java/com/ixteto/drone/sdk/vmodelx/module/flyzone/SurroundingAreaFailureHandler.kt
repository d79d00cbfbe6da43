/*
 * Handles a failed surrounding-area fly-zone lookup by logging the error message and reporting a
 * system error to the callback.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation

internal fun handleSurroundingAreaFailure(
    callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>,
    error: Throwable,
) {
    SDKLog.e("FlyZoneDataRepository", "getFlyZonesInSurroundingArea error : ${error.message}")
    // Unlike the fixed no-fly-zone failure handler, this one passes no message to the callback.
    callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR)
}
