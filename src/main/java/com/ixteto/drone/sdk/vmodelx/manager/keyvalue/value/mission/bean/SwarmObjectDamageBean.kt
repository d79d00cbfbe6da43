/*
 * Pairs an object id with an integer result code, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmObjectDamageBean(
    val objectId: Int = 0,
    val result: Int = 0
)
