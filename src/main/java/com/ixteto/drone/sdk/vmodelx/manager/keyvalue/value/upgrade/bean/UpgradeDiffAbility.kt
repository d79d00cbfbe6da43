package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

/**
 * Whether the device accepts differential upgrade packages.
 */
data class UpgradeDiffAbility(
    val diffUpgrade: Boolean = false
)
