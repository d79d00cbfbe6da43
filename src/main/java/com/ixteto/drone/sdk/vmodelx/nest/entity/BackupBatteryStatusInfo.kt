package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * The nest's standby battery.
 */
class BackupBatteryStatusInfo {
    var backupBatteryState: BackupBatteryEnum? = null
}
