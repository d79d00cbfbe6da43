/*
 * Recovers from a failed temporary no-fly-zone query by location inside a flow by logging the
 * error and emitting a fresh empty list.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MutableList<FlyZoneInformation>>.emitTempNFZFallback(
    error: Throwable,
) {
    SDKLog.e("FlyZoneDataRepository", "getTempFlyZoneByLocation error : ${error.message}")
    // A new ArrayList fits the collector's MutableList element type, which emptyList() would not.
    emit(ArrayList())
}
