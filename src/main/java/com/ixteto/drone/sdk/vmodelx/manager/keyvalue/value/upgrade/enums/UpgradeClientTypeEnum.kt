package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums

/**
 * Upgrade client type: the value is the number sent on the link; CLIENT_TYPE_GND stands for any number not listed.
 */
enum class UpgradeClientTypeEnum(val value: Int) {
    CLIENT_TYPE_GND(0),
    CLIENT_TYPE_SKY(1),
    CLIENT_BASE_STATION(2);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): UpgradeClientTypeEnum = entries.firstOrNull { it.value == value } ?: CLIENT_TYPE_GND
    }
}
