package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Motion delay shoot: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class MotionDelayShootEnum(val value: Int) {
    JOINING(0),
    UNKNOWN(-1);
}
