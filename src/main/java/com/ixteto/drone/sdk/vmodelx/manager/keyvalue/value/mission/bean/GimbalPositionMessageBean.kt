package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * All fields have defaults, so a no-argument instance has sequence 0, an empty gimbalPos and zero
 * maxGimbalRate.
 */
data class GimbalPositionMessageBean(
    var sequence: Int = 0,
    var gimbalPos: List<Float> = listOf(),
    var maxGimbalRate: Float = 0f,
)
