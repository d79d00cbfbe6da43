package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation

/**
 * 下载授权飞行区域成功的处理器
 * @param callback 完成回调
 */
internal class DownloadAuthFlyZoneSuccessHandler(
    private val callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
) : suspend (List<FlyZoneAuthInformation>) -> Unit {
    
    /**
     * The list is passed on unchanged; an empty list still reaches onSuccess. A failed response
     * never gets here, as the collector throws for it.
     */
    override suspend fun invoke(list: List<FlyZoneAuthInformation>) {
        callback.onSuccess(list)
    }
}
