package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Camera af ae: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CameraAfAeEnum(val value: Int) {
    SPOT(0),
    CENTER(1),
    UNKNOWN(-1);
}
