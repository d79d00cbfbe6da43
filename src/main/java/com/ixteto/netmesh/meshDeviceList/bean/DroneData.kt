/*
 * Holds one drone's display state for the device list: its identity, selection and edit flags,
 * position, battery, signal and GPS levels, and lenses.
 */
package com.ixteto.netmesh.meshDeviceList.bean

import com.ixteto.common.sdk.GpsSignalLevelEnum
import com.ixteto.common.sdk.RemoteSignalLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkStateEnum

/**
 * Only id and remoteSelect must be given; readings start as null, signal levels at their NONE
 * entries and gpsCount at 0.
 */
data class DroneData constructor(
    val id: Int,
    var remoteSelect: Boolean,
    var deviceName: String = "",
    var isOnLine: Boolean = false,
    var distance: Float? = null,
    var altitude: Float? = null,
    var smartMode: DroneWorkModeEnum? = null,
    var workMode: DroneWorkStateEnum? = null,
    var batteryPercentage: Float? = null,
    var lowBattery: Int? = null,
    var seriousLowBattery: Int? = null,
    var remoteControlSignalLevel: RemoteSignalLevelEnum = RemoteSignalLevelEnum.REMOTE_SIGNAL_LEVEL_NONE,
    var gpsSignalLevel: GpsSignalLevelEnum = GpsSignalLevelEnum.GPS_SIGNAL_LEVEL_NONE,
    var gpsCount: Int = 0,
    var isMeshCenter: Boolean = false,
    var lensTypeList: List<LensTypeModel> = emptyList(),
    var editMode: Boolean = false
)
