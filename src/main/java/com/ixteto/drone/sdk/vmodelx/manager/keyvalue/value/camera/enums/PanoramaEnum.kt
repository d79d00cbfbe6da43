package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Panorama: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class PanoramaEnum(val value: Int) {
    SPHERICAL(0),
    UNKNOWN(-1);
}
