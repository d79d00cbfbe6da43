package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * Rc operate mode: the value is the number sent on the link; CHINESE_HAND stands for any number not listed.
 */
enum class RcOperateModeEnum(val value: Int) {
    CHINESE_HAND(0),
    AMERICA_HAND(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RcOperateModeEnum = entries.firstOrNull { it.value == value } ?: CHINESE_HAND
    }
}
