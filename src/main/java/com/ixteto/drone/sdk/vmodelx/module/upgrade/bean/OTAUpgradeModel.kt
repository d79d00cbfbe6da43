package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import java.io.File

/**
 * One firmware upgrade job: which device client it is for and the firmware file to send.
 */
data class OTAUpgradeModel(val clientType: UpgradeClientTypeEnum, val file: File)
