/*
 * Groups several state values in one mutable data class whose properties all have defaults, so a
 * no-argument instance is valid.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceInfoListNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneHotPointNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DroneLocalPositionNedNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AutoCheckStateEnum

/**
 * Both notification beans start as default instances, not null; only meshDeviceInfoList starts
 * null. airspeedPressure starts at 0f and autoCheckState at AUTO_CHECK_NORMAL.
 */
data class DragonFishData(
    var autoCheckState: AutoCheckStateEnum = AutoCheckStateEnum.AUTO_CHECK_NORMAL,
    var droneHotPointNtfyBean: DroneHotPointNtfyBean = DroneHotPointNtfyBean(),
    var droneLocalPositionNedNtfyBean: DroneLocalPositionNedNtfyBean = DroneLocalPositionNedNtfyBean(),
    var meshDeviceInfoList: DFMeshDeviceInfoListNtfyBean? = null,
    var airspeedPressure: Float = 0f
)
