package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Panorama shoot status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class PanoramaShootStatusEnum(val value: Int) {
    STOP(0),
    UNKNOWN(-1);
}
