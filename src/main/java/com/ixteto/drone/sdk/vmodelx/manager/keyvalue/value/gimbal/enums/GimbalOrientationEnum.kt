package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums

/**
 * Gimbal orientation: the value is the number sent on the link; DOWN stands for any number not listed.
 */
enum class GimbalOrientationEnum(val value: Int) {
    DOWN(0);
}
