/*
 * Handles a failed no-fly-zone update by logging the error message. Nothing is emitted to the
 * collector, so downstream gets no fallback list.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import kotlinx.coroutines.flow.FlowCollector

class UpdateNoFlyZoneErrorHandler constructor() {
    suspend operator fun invoke(collector: FlowCollector<List<FlyZoneInformation>>, e: Throwable) {
        SDKLog.e("FlyZoneDataRepository", "updateNoFlyZone error: ${e.message}")
    }
}
