package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums

/**
 * System debug platform: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class SystemDebugPlatformEnum(val value: Int) {
    SM8475(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): SystemDebugPlatformEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
