/*
 * Looks up download details for one power-on log entry by passing its index and the device log
 * type to DeviceLogNetApiUtil.queryLogInfo.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogQueryPoweronListBean
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

internal suspend fun fetchDownloadResponse(
    powerOn: DeviceLogQueryPoweronListBean,
    deviceType: DeviceLogTypeEnum
): DeviceLogDownloadResponseBen? {
    // The third argument is always null here, and a null response is handed back unchanged.
    return DeviceLogNetApiUtil.queryLogInfo(
        powerOn.index, deviceType, null
    )
}
