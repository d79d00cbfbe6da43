package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Drone work scene mode: the value is the number sent on the link; NORMAL stands for any number not listed.
 */
enum class DroneWorkSceneModeEnum(val value: Int) {
    NORMAL(0),
    SUBSTATION(1);
}
