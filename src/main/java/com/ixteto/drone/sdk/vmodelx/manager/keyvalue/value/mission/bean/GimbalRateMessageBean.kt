/*
 * Mutable gimbal rate message holding a sequence number and rate list, defaulting to zero and
 * empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class GimbalRateMessageBean(
    var sequence: Int = 0,
    var gimbalRate: List<Float> = listOf(),
)
