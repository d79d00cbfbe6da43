/*
 * Adapts a flow of nullable zone lists into a flow of non-null lists. Each collection collects the
 * upstream anew and passes every emission through NoFlyZoneMapCollector, which adds the temporary
 * zones in front.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoFlyZoneMapFlow (private val flow: Flow<List<FlyZoneInformation>?>,
                    private val tmpNFZ: List<FlyZoneResult.FlyZoneArea>,
                    private val repository: FlyZoneDataRepository
) : Flow<List<FlyZoneInformation>> {

    override suspend fun collect(collector: FlowCollector<List<FlyZoneInformation>>) {
        // Nothing is cached, so the temporary areas are expanded again for every upstream
        // emission.
        flow.collect(
            NoFlyZoneMapCollector(collector, tmpNFZ, repository)
        )
    }
}
