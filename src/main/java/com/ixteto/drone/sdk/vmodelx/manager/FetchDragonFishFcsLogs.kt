/*
 * Fetches the DragonFishFcs log link list through DeviceLogNetApiUtil and returns it unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

internal suspend fun fetchDragonFishFcsLogs(): List<DeviceLogNetApiUtil.Companion.LinkData> {
    return DeviceLogNetApiUtil.queryDragonFishFcsLog()
}
