/*
 * Recovers from a failed no-fly-zone query by location inside a flow by logging the error message
 * and emitting an empty list in place of the error.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<FlyZoneInformation>>.emitFixedNFZFallback(
    error: Throwable,
) {
    SDKLog.e("FlyZoneDataRepository", "queryNoFlyZoneByLocation error : ${error.message}")
    emit(emptyList())
}
