package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb

/**
 * Air sense warning level: the value is the number sent on the link; MIDDLE stands for any number not listed.
 */
enum class AirSenseWarningLevel(val value: Int) {
    MIDDLE(0),
    STRONG(1),
    NONE(2),
    WEAK(3);
}
