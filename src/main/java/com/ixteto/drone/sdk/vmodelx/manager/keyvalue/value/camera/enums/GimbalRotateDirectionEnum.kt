package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Gimbal rotate direction: the value is the number sent on the link; COUNTER_CLOCKWISE stands for any number not listed.
 */
enum class GimbalRotateDirectionEnum(val value: Int) {
    COUNTER_CLOCKWISE(0),
    CLOCKWISE(1);
}
