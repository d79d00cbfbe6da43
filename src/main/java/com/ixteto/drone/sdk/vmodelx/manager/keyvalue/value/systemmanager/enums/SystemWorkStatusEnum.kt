package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums

/**
 * System work status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class SystemWorkStatusEnum(val value: Int) {
    UNKNOWN(-1);
}
