/*
 * Handles any throwable from the authorized-zone download by reporting FLY_ZONE_API_ERROR to the
 * callback and logging the message. It emits nothing to the collector.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import kotlinx.coroutines.flow.FlowCollector

/**
 * 下载授权飞行区域操作的错误处理器
 * @param callback 完成回调
 */
internal class DownloadAuthFlyZoneErrorHandler(
    private val callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
) : suspend (FlowCollector<List<FlyZoneAuthInformation>>, Throwable) -> Unit {
    
    override suspend fun invoke(collector: FlowCollector<List<FlyZoneAuthInformation>>, e: Throwable) {
        // The status code is the same for every throwable, so the original message shows up only
        // in the log.
        callback.onFailure(IxtetoStatusCode.FLY_ZONE_API_ERROR)
        SDKLog.e("FlyZoneDataRepository", "downloadAuthFlyZoneFromServer: ${e.message}")
    }
}
