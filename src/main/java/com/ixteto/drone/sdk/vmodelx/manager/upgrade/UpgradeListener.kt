package com.ixteto.drone.sdk.vmodelx.manager.upgrade

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean

/**
 * Progress and outcome of one device's firmware upgrade (see UpgradeManager). All callbacks
 * have empty defaults.
 */
interface UpgradeListener {
    fun onUploadPackageProgress(deviceId: Int, totalLength: Long, sendLength: Long, progress: Int, speed: Long) {}

    fun onUpgradeProgress(deviceId: Int, progressValue: Int) {}

    fun onUpgradeResult(deviceId: Int, result: UpgradeResultBean) {}

    fun onUpgradeStateChange(deviceId: Int, ues: UpgradeErrorStateEnum) {}

    fun onUpgradeFlowChange(deviceId: Int, flow: UpgradeFlowEnum) {}
}
