/*
 * Maps each array of auth-area beans into a list of FlyZoneAuthInformation and emits that list,
 * one per array, to the wrapped collector. Every entry gets the aircraft serial passed to the
 * constructor, never one from the bean. AuthInformationFlow uses it as the collector for its
 * source flow.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部Flow收集器类，用于将AuthAreaBean转换为FlyZoneAuthInformation
 * @param collector 目标Flow收集器
 * @param aircraftSN 飞机序列号
 */
internal class AuthInformationCollector(
    private val collector: FlowCollector<List<FlyZoneAuthInformation>>,
    private val aircraftSN: String
) : FlowCollector<Array<AuthAreaBean>> {
    
    /**
     * 发射授权飞行区域信息到外部收集器
     * 将AuthAreaBean数组转换为FlyZoneAuthInformation列表
     * 
     * @param authAreas 授权飞行区域数组
     */
    override suspend fun emit(authAreas: Array<AuthAreaBean>) {
        // 将AuthAreaBean数组转换为FlyZoneAuthInformation列表
        val authList = authAreas.map {
            // Null uniqid and name become empty strings. end_at is converted with toLong(), while
            // begin_at is copied unchanged.
            FlyZoneAuthInformation(
                sn = it.uniqid ?: "",
                aircraftSN = aircraftSN,
                name = it.name ?: "",
                lng = it.lng,
                lat = it.lat,
                radius = it.radius,
                height = it.height,
                beginAt = it.begin_at,
                endAt = it.end_at.toLong(),
            )
        }
        // 发送转换后的授权信息列表到外部收集器
        collector.emit(authList)
    }
}
