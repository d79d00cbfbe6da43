package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum

/**
 * Why a firmware upgrade step failed: the error code, a readable message and the error type.
 */
data class OTAUpgradeErrorMessage(
    val code: Int,
    val message: String?,
    val upgradeError: UpgradeErrorTypeEnum?
)
