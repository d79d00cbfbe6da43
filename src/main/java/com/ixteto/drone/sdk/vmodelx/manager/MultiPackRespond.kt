/*
 * Suspending wrapper that forwards a multi-pack log request to the network utility and returns its
 * result.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackRequestBen
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

suspend fun multiPackRespond(request: DeviceLogMultiPackRequestBen) =
    DeviceLogNetApiUtil.multiPackageLog(request)
