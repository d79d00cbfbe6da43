package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Swarm task type: the value is the number sent on the link; TAKE_OFF stands for any number not listed.
 */
enum class SwarmTaskTypeEnum(val value: Int) {
    TAKE_OFF(0),
    PATROL(1),
    RETURN_LAND(2);
}
