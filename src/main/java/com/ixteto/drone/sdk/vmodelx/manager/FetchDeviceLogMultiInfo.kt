/*
 * Fetches the package info for this manager's taskNum, and runDownloadLogPower treats a null
 * result as having no size or path data.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

internal suspend fun DeviceLogManager.fetchDeviceLogMultiInfo(): DeviceLogMultiDownloadResponseBen? =
    DeviceLogNetApiUtil.queryMultiLogInfo(taskNum)
