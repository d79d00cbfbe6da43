/*
 * Forwards each upstream zone list to a wrapped collector, with zones built from the fixed
 * temporary areas placed in front of it.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult
import kotlinx.coroutines.flow.FlowCollector

class NoFlyZoneMapCollector<T> (private val collector: FlowCollector<T>,
                                         private val tmpNFZ: List<FlyZoneResult.FlyZoneArea>,
                                         private val repository: FlyZoneDataRepository
) : FlowCollector<List<FlyZoneInformation>?> {
    override suspend fun emit(value: List<FlyZoneInformation>?) {
        // Temporary no-fly zones come first, followed by the upstream zones
        val tempZones = tmpNFZ.flatMap { zone ->
            repository.createTempFlyZoneInfo(zone)
        }
        // A null upstream value becomes an empty list, so downstream still receives the temporary
        // zones alone.
        val result = tempZones + (value ?: emptyList())
        collector.emit(result as T)
    }
}
