package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.upgrade.enums.OTAUpgradeProgressState
import java.io.File

/**
 * Progress of an SGCC-driven upgrade of one device type ("drone" or "nest").
 */
interface UpgradeProgressListener {
    fun onUpgradeProgress(devType: String, progress: Int, state: OTAUpgradeProgressState)

    fun onUpgradeFileDownloadSuccess(devType: String, file: File) {}
}
