/*
 * Carries upgrade transfer progress as a single Int, 0 by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

data class UpgradeTransferBean(
    var progress: Int = 0
)
