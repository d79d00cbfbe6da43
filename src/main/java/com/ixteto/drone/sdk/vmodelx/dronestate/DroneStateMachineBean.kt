/*
 * Holds the latest known state of one drone: system info, component versions, camera and gimbal
 * state machines keyed by Int, the most recent bean of each notification or report kind, and
 * separate drone and nest warning lists. Every nullable bean starts as null, so readers must
 * handle a drone whose reports have not arrived yet.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneKeyInfoLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneRuntimeReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneWarningStateNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.FlightControlStatusInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.SystemInfoData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean

/**
 * Equality and hash depend on deviceId alone, so two instances with the same id act as the same
 * set element or map key even when their state differs, and changing any other field never alters
 * the hash. The data class still builds toString, copy and componentN from every property. Because
 * copy is shallow and keeps deviceId, a copy equals its source and shares its lists and maps.
 * droneKeyInfoHFNtfyBean and droneKeyInfoHfBean share a type but are separate fields.
 */
data class DroneStateMachineBean(
    val deviceId: Int,
    var systemInitData: SystemInfoData? = null,
    var componentList: MutableList<DroneVersionItemBean> = mutableListOf(),
    val cameraStateMachineList: MutableMap<Int, CameraStateMachineBean> = mutableMapOf(),
    val gimbalStateMachineList: MutableMap<Int, GimbalStateMachineBean> = mutableMapOf(),
    var droneSystemStateHFNtfyBean: DroneSystemStateHFNtfyBean? = null,
    var droneSystemStateLFNtfyBean: DroneSystemStateLFNtfyBean? = null,
    var droneKeyInfoLFNtfyBean: DroneKeyInfoLFNtfyBean? = null,
    var flightControlStatusInfo: FlightControlStatusInfo? = null,
    var droneRtkReportBean: RtkReportBean? = null,
    var droneKeyInfoHFNtfyBean: DroneKeyInfoHFNtfyBean? = null,
    var droneWarningStateNtfyBean: DroneWarningStateNtfyBean? = null,
    var droneRuntimeReportBean: DroneRuntimeReportBean? = null,
    var droneKeyInfoHfBean: DroneKeyInfoHFNtfyBean? = null,
    val droneWarningList: MutableList<WarningAtom> = mutableListOf(),
    val nestWarningList: MutableList<WarningAtom> = mutableListOf(),
) {
    // 重写equals方法：仅比较deviceId
    override fun equals(other: Any?): Boolean {
        // 1. 判断是否是同一个对象
        if (this === other) return true
        // 2. 判断是否是同一个类（或可空类型）
        if (other !is DroneStateMachineBean) return false
        // 3. 仅比较deviceId
        return deviceId == other.deviceId
    }

    // 重写hashCode方法：仅基于deviceId计算哈希值
    override fun hashCode(): Int {
        // 哈希值仅与deviceId相关，保证equals和hashCode的一致性
        return deviceId
    }

}
