/*
 * Recovers from a failed local geofence read inside a flow by logging the error message and
 * emitting an empty list.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<FlyZoneInformation>>.emitFenceFallback(
    error: Throwable,
) {
    SDKLog.e("FlyZoneDataRepository", "getLocalGeoFence error : ${error.message}")
    emit(emptyList())
}
