package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Swarm task action: the value is the number sent on the link; START_ACTION stands for any number not listed.
 */
enum class SwarmTaskActionEnum(val value: Int) {
    START_ACTION(0);
}
