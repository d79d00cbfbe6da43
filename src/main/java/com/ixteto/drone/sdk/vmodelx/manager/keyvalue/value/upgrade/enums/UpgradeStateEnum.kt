package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums

/**
 * Upgrade state: the value is the number sent on the link; FINISH stands for any number not listed.
 */
enum class UpgradeStateEnum(val value: Int) {
    FINISH(0),
    IDLE(1),
    TRANSFER(2),
    EXECUTING(3);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): UpgradeStateEnum = entries.firstOrNull { it.value == value } ?: FINISH
    }
}
