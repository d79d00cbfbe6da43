package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeModel
import com.ixteto.drone.sdk.vmodelx.module.upgrade.enums.OTAUpgradeProgressState

/**
 * State changes of an OTA firmware upgrade, per upgraded model.
 */
interface OTAFirmwareUpgradeProcessStateListener {
    fun onOTAFirmwareUpgradeProcessState(upgradeModel: OTAUpgradeModel, processState: OTAUpgradeProgressState)
}
