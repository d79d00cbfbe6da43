/*
 * Holds one node's reported status: mode and state enums, battery, position, gimbal and airframe
 * attitude, field of view, a percentage and two coordinate lists.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkStateEnum
import com.ixteto.lib.model.mission.model.Coordinate3D

/**
 * With no arguments, enums are UNKNOWN, numbers zero and lists empty; only the two attitude and
 * two area fields are var and reassignable.
 */
data class SwarmHeartbeatNtfyBean(
    val timestamp: Long = 0,
    val nodeId: Int = 0,
    val smartMode: DroneWorkModeEnum = DroneWorkModeEnum.UNKNOWN,
    val modeStatus: DroneWorkStateEnum = DroneWorkStateEnum.UNKNOWN,
    val batteryPercentage: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val altitude: Float = 0f,
    var gimRpy: DroneAttitudeBean = DroneAttitudeBean(),
    var uavRpy: DroneAttitudeBean = DroneAttitudeBean(),
    val fov: Float = 0F,
    val percent: Int = 0,
    var completeArea: List<Coordinate3D> = emptyList(),
    var unexploredArea: List<Coordinate3D> = emptyList()
)
