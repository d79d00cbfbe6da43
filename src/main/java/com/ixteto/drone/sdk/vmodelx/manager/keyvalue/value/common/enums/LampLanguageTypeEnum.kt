package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Lamp language type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class LampLanguageTypeEnum(val value: Int) {
    DIRECT_CTRL(0),
    GET_LOG(1),
    UPGRADE_SERVICE(2),
    UNKNOWN(-1);
}
