/*
 * Immutable settings with four integer parameters for an orbit modeling mission.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class MissionOrbitModelingSettingMsgBean(
    val radius: Int,
    val height: Int,
    val speed: Int,
    val dir: Int
)
