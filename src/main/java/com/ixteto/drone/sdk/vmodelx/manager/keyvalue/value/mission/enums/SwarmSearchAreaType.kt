package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Swarm search area: the value is the number sent on the link; AREA_2D stands for any number not listed.
 */
enum class SwarmSearchAreaType(val value: Int) {
    AREA_2D(0);
}
