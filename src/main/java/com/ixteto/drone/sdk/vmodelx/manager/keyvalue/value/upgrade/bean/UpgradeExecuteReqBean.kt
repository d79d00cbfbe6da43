package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

/**
 * Starts the upgrade with a checked file; force skips the device's own conditions.
 */
data class UpgradeExecuteReqBean(
    var force: Boolean = false,
    var filename: String = ""
)
