/*
 * Holds the start request for an interest-point mission: an Int position, mission type, speed,
 * radius and request id.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionInterestPointEnum

data class MissionInterestPointStartMsgBean(
    var latitude: Int = 0,
    var longitude: Int = 0,
    var altitude: Int = 0,
    var missionType: MissionInterestPointEnum = MissionInterestPointEnum.UNKNOWN,
    var speed: Int = 0,
    var radius: Int = 0,
    var reqId: Int = 0
)
