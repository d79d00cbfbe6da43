package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义Flow类，用于将AuthAreaBean数组Flow转换为FlyZoneAuthInformation列表Flow
 * @param flow 原始AuthAreaBean数组Flow
 * @param aircraftSN 飞机序列号
 */
class AuthInformationFlow(
    private val flow: Flow<Array<AuthAreaBean>>,
    private val aircraftSN: String
) : Flow<List<FlyZoneAuthInformation>> {

    /**
     * 收集并转换Flow中的数据
     * 将AuthAreaBean数组转换为FlyZoneAuthInformation列表
     * 
     * @param collector 目标Flow收集器
     */
    override suspend fun collect(collector: FlowCollector<List<FlyZoneAuthInformation>>) {
        // 使用转换收集器收集原始Flow的数据
        flow.collect(AuthInformationCollector(collector, aircraftSN))
    }
}
