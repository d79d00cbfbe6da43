package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

/**
 * Auto upgrade sresult code: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class AutoUpgradeSResultCode(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AutoUpgradeSResultCode = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
