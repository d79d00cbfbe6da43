/*
 * Queries the repository for the fly zones of one aircraft serial number and emits the single
 * response to the collector, signing the request parameters first.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DroneFlyZoneRequest
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DroneFlyZoneResponse
import com.ixteto.utils.SignUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 包含具体请求功能的代码模块
 */
internal class AircraftFlyZoneCountryCodeQuery(
    val aircraftSN: String,
    private val repo: FlyZoneDataRepository
) {

    suspend operator fun invoke(collector: FlowCollector<DroneFlyZoneResponse>) {
        val param = hashMapOf("aircraftsn" to aircraftSN)
        // Signing covers only the serial-number entry, and the signed map is sent with the raw
        // serial in the request.
        val signedMap = SignUtil.paramSign(param)
        // 按飞机序列号查询飞行区域
        collector.emit(
            repo.getRepository().queryDroneFlyZone(
                DroneFlyZoneRequest(
                    aircraftSN,
                    signedMap
                )
            )
        )
    }
}
