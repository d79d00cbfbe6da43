package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums

/**
 * System core type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class SystemCoreTypeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): SystemCoreTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
