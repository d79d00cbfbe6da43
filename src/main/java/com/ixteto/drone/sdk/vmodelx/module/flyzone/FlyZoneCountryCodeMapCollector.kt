/*
 * Converts each fly-zone query response into a list of flyable-zone entries and sends it
 * downstream, or throws when the response code signals failure.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DroneFlyZoneResponse
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将飞行区域查询响应转换为可飞区域列表
 */
internal class FlyZoneCountryCodeMapCollector<T>(private val collector: FlowCollector<List<FlyableZoneInfo>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val response = value as DroneFlyZoneResponse
        // Only positive codes count as success; zero or negative codes go to the exception branch.
        if (response.code > 0) {
            collector.emit(
                response.data.zoneList?.map { zone ->
                    FlyableZoneInfo(
                        zone.countryCode,
                        zone.startTimestamp,
                        zone.endTimestamp,
                        zone.zoneType
                    )
                } ?: listOf())
        } else {
            throw Exception("queryDroneFlyZone Exception: ${response.data.msg}")
        }
    }

}
