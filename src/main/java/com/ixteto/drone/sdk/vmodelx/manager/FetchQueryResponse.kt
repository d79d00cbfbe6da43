/*
 * Queries the log info list for a single device log type through
 * DeviceLogNetApiUtil.queryLogInfoList, passing the nullable response straight back.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogQueryResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

internal suspend fun fetchQueryResponse(
    deviceType: DeviceLogTypeEnum
): DeviceLogQueryResponseBen? {
    return DeviceLogNetApiUtil.queryLogInfoList(
        deviceType
    )
}
