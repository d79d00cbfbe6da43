/*
 * Carries integer mission type and target lock codes, each defaulting to zero when omitted.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmEnterLeaderCtrlModeBean(
    val missionType: Int = 0,
    val targetLock: Int = 0
)
