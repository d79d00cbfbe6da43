/*
 * A contract for payload upgrades: listener registration, starting an upgrade from a File, and
 * unInit.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import java.io.File

interface IPUpgradeManager {
    fun registerUpgradeListener(listener: IPayloadUpgradeListener)
    fun startUpgradeFlow(file: File)
    fun unInit()
}
