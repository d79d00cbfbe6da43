package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums

/**
 * System core index: the value is the number sent on the link; CORE_0 stands for any number not listed.
 */
enum class SystemCoreIndexEnum(val value: Int) {
    CORE_0(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): SystemCoreIndexEnum = entries.firstOrNull { it.value == value } ?: CORE_0
    }
}
