package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * Air link device type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class AirLinkDeviceTypeEnum(val value: Int) {
    UNKNOWN(-1);
}
