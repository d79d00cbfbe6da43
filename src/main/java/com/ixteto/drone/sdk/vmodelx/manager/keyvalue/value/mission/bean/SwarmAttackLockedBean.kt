/*
 * Holds two integer codes, an action and an object id, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmAttackLockedBean(
    val action: Int = 0,
    val objectId: Int = 0
)
