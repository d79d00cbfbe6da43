/*
 * Sends a multi-package log request through DeviceLogNetApiUtil.multiPackageLog and returns its
 * possibly null response.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackRequestBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackRespondBen
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

/**
 * Being suspend, it can only be called from a coroutine.
 */
internal suspend fun fetchMultiPackRespond(ben: DeviceLogMultiPackRequestBen): DeviceLogMultiPackRespondBen? {
    return DeviceLogNetApiUtil.multiPackageLog(
        ben
    )
}
