/*
 * Upgrade flow of one device: init returns an IUpgradeManager, so the call can be chained, and
 * startUpgradeFlow takes the firmware file and an MD5 that may be null.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeListener
import java.io.File

/**
 * Firmware upgrade flow of one device.
 */
interface IUpgradeManager {
    fun init(clientType: UpgradeClientTypeEnum): IUpgradeManager
    fun registerUpgradeListener(listener: UpgradeListener)
    fun startUpgradeFlow(file: File, md5: String?)
    fun unInit()
}
