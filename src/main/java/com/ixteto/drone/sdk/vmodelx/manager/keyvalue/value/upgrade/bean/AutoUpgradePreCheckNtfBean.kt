/*
 * Pairs an auto-upgrade pre-check status code with a result code, defaulting to SUCCESS and
 * UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

data class AutoUpgradePreCheckNtfBean(
    var statusCode: AutoUpgradeStatusCode = AutoUpgradeStatusCode.SUCCESS,

    var resultCode: AutoUpgradeSResultCode = AutoUpgradeSResultCode.UNKNOWN
)
