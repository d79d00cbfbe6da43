package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.AuthAreaResultBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下载授权飞行区域数据的Flow实现
 * @param flow 原始Flow
 * @param repository 仓库实例
 * @param aircraftSN 飞机序列号
 */
class DownloadAuthFlyZoneFlow(
    private val flow: Flow<ResultApiBean<AuthAreaResultBean>>,
    private val repository: FlyZoneDataRepository,
    private val aircraftSN: String
) : Flow<List<FlyZoneAuthInformation>> {
    
    /**
     * 收集数据并转换为FlyZoneAuthInformation列表
     * @param collector 目标收集器
     */
    override suspend fun collect(collector: FlowCollector<List<FlyZoneAuthInformation>>) {
        // 使用自定义收集器处理来自原始flow的数据
        flow.collect(DownloadAuthFlyZoneCollector(collector, repository, aircraftSN))
    }
}
