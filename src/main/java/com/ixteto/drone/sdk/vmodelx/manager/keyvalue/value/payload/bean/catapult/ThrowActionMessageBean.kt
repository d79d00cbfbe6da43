package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult

/**
 * Which thrower channels to release; the first entry is the highest bit on the link.
 */
data class ThrowActionMessageBean(
    val channelIndexActive: List<Boolean> = emptyList()
)
