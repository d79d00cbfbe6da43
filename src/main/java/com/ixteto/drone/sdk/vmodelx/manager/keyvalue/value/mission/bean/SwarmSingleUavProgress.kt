/*
 * Pairs one UAV's id with its progress value; neither field has a default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmSingleUavProgress(
    val uavId: Int,
    val progress: Int
)
