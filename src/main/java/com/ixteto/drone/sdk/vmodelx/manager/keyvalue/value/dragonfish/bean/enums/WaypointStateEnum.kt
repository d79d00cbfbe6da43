package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Waypoint state: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class WaypointStateEnum(val value: Int) {
    UNKNOWN(-1);
}
