/*
 * Groups the air link band width, certification mode and video transmission mode into one mutable
 * data class with defaults.
 */
package com.ixteto.drone.sdk.vmodelx.remotestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkBandModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.FccCeModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum

/**
 * Band and transmission modes start as unknown values, but certification mode starts as FCC.
 */
data class AirLinkControlData(
    var airlinkBandMode:AirLinkBandModeEnum=AirLinkBandModeEnum.BAND_MODE_UNKNOWN,//图传带宽
    var airlinkFccCeMode:FccCeModeEnum=FccCeModeEnum.FCC,//接收模块认证方式
    var airlinkTransMode:VideoTransMissionModeEnum=VideoTransMissionModeEnum.UNKNOWN//视频传输模式
)
