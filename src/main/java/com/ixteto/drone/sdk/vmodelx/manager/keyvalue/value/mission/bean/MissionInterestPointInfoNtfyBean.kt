/*
 * Carries one interest-point result notification: request id, outcome status and a Double
 * position, with a FAILED status by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionResultEnum

data class MissionInterestPointInfoNtfyBean(
    var req_id: Int = 0,
    var status: MissionResultEnum = MissionResultEnum.FAILED,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
)
