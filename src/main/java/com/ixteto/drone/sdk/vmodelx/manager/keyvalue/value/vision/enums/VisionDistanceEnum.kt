package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums

/**
 * Vision distance: the value is the number sent on the link; INVALID stands for any number not listed.
 */
enum class VisionDistanceEnum(val value: Int) {
    INVALID(0);
}
