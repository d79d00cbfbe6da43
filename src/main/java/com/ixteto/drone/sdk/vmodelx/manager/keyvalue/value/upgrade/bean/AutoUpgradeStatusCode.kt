package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

/**
 * Auto upgrade status code: the value is the number sent on the link; SUCCESS stands for any number not listed.
 */
enum class AutoUpgradeStatusCode(val value: Int) {
    SUCCESS(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AutoUpgradeStatusCode = entries.firstOrNull { it.value == value } ?: SUCCESS
    }
}
