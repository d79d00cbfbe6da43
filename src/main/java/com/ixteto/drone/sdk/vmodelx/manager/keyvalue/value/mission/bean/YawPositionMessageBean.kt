/*
 * Holds a sequenced yaw target and its maximum yaw rate, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class YawPositionMessageBean(
    var sequence: Int = 0,
    var yaw: Float = 0f,
    var maxYawRate: Float = 0f
)
