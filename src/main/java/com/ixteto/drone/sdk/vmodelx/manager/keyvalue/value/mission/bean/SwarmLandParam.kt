/*
 * Pairs an integer type code with a landing action code, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmLandParam(
    val type: Int = 0,
    val landAction: Int = 0
)
