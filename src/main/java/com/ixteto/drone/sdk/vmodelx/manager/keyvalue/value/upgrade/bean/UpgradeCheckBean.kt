package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

/**
 * Asks the device to check an uploaded upgrade file against its MD5.
 */
data class UpgradeCheckBean(
    var MD5: String = "",
    var filename: String = ""
)
