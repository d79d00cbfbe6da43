package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.enums

/**
 * System exception error: the value is the number sent on the link; ERROR_TYPE_ALL stands for any number not listed.
 */
enum class SystemExceptionErrorEnum(val value: Int) {
    ERROR_TYPE_ALL(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): SystemExceptionErrorEnum = entries.firstOrNull { it.value == value } ?: ERROR_TYPE_ALL
    }
}
