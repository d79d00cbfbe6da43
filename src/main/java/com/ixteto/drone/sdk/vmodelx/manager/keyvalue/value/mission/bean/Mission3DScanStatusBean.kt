/*
 * Mutable gimbal position message holding a sequence number, position list and maximum rate, all
 * defaulting to zero or empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class Mission3DScanStatusBean(
    var timestamp: Int = 0,
    var missionId: Int = 0,
    var seq: Int = 0,
    var missionType: ScanMissionTypeEnum = ScanMissionTypeEnum.UNKNOWN,
    var status: ScanStatusEnum = ScanStatusEnum.UNKNOWN,
    var reserved: Int = 0
)
