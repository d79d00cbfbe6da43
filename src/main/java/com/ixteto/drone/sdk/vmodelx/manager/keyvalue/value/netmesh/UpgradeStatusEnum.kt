package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

/**
 * Upgrade status: the value is the number sent on the link; NORMAL stands for any number not listed.
 */
enum class UpgradeStatusEnum(val value: Int) {
    NORMAL(0),
    DIRECT_CONNECT_MODE(1),
    SINGLE_UPGRADE(2);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): UpgradeStatusEnum = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
