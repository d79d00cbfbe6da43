package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Cmd: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CmdEnum(val value: Int) {
    START(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CmdEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
