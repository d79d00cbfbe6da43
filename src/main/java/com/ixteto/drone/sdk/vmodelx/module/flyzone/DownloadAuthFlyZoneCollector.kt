/*
 * Converts one authorized-zone server response into a list of FlyZoneAuthInformation, stores the
 * raw areas through the repository, and then emits the list to the wrapped collector.
 * DownloadAuthFlyZoneFlow uses it as the collector for the response flow, so an exception thrown
 * here propagates out of that flow's collect.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.AuthAreaResultBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下载授权飞行区域数据的收集器实现
 * @param collector 目标收集器
 * @param repository 仓库实例
 * @param aircraftSN 飞机序列号
 */
internal class DownloadAuthFlyZoneCollector(
    private val collector: FlowCollector<List<FlyZoneAuthInformation>>,
    private val repository: FlyZoneDataRepository,
    private val aircraftSN: String
) : FlowCollector<ResultApiBean<AuthAreaResultBean>> {
    
    /**
     * Emits exactly one list per successful response; a failed response throws, so downstream
     * sees an error rather than an empty zone list.
     */
    override suspend fun emit(value: ResultApiBean<AuthAreaResultBean>) {
        val data = value.data
        
        // 检查响应是否成功并提取区域列表
        val zones = if (value.code > 0 && data != null) {
            // A response counts as a success only when code is positive and data is non-null. Each
            // entry takes its aircraft serial from the response's aircraftsn; the constructor's
            // aircraftSN is used only to find the connected drone below.
            val dataList = data.auth_areas.map {
                FlyZoneAuthInformation(
                    sn = it.uniqid ?: "",
                    aircraftSN = data.aircraftsn,
                    name = it.name ?: "",
                    lng = it.lng,
                    lat = it.lat,
                    radius = it.radius,
                    height = it.height,
                    beginAt = it.begin_at,
                    endAt = it.end_at.toLong()
                )
            }
            
            // 保存授权区域数据
            repository.saveAuthFlyZoneData(
                data.aircraftsn,
                data.auth_areas
            )
            
            // 如果授权飞行区域为空且不是龙鱼设备，对已连接的对应飞机执行删除相关操作
            if (dataList.isEmpty() && !DeviceManager.get().isDragonFish()) {
                // The save above always runs first, so an empty result is still stored. A delete
                // task is then queued only for a connected drone whose serial equals the
                // constructor's aircraftSN. If no drone matches, nothing is queued.
                DeviceManager.get().getDroneDevices()
                    .find { it.getDroneSn() == aircraftSN && it.isConnected() }
                    ?.let {
                        NoFlyZoneSyncManager.pushDeleteTask(FileTypeEnum.AUTHORIZED_ZONE, it)
                    }
            }
            
            dataList
        } else {
            // This branch handles a non-positive code and null data alike. When data is null, the
            // logged and thrown text reads null.
            SDKLog.e("FlyZoneDataRepository", "downloadAuthFlyZoneFromServer error: ${data?.msg}")
            throw Exception("downloadAuthFlyZoneFromServer error: ${data?.msg}")
        }
        
        // 发送数据到目标收集器
        collector.emit(zones)
    }
}
