/*
 * Wraps an upstream flow of fly-zone responses as a flow of flyable-zone lists; each collection
 * starts the upstream and routes every response through the map collector.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DroneFlyZoneResponse
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将飞行区域查询响应流转化为可飞区域列表流
 */
internal class FlyZoneCountryCodeFlow(private val upstream: Flow<DroneFlyZoneResponse>) :
    Flow<List<FlyableZoneInfo>> {

    override suspend fun collect(collector: FlowCollector<List<FlyableZoneInfo>>) {
        upstream.collect(FlyZoneCountryCodeMapCollector(collector))
    }
}
