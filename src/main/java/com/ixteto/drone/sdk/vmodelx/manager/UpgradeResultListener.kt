/*
 * Callbacks for one OTAUpgradeModel as its upgrade starts, succeeds or fails, each with the
 * OTAUpgradeProgressState at that point.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeModel
import com.ixteto.drone.sdk.vmodelx.module.upgrade.enums.OTAUpgradeProgressState

/**
 * Start and outcome of an SGCC-driven firmware upgrade.
 */
interface UpgradeResultListener {
    /**
     * All three callbacks have empty bodies, so a listener overrides only the ones it needs.
     */
    fun onUpgradeStart(model: OTAUpgradeModel, state: OTAUpgradeProgressState) {}

    fun onUpgradeSuccess(model: OTAUpgradeModel, state: OTAUpgradeProgressState) {}

    fun onUpgradeFailure(model: OTAUpgradeModel, state: OTAUpgradeProgressState) {}
}
