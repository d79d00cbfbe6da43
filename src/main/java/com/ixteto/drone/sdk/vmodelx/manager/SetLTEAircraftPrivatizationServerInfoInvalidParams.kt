/*
 * Rejects a request to set the aircraft's private server by failing the callback with the
 * PARAMS_INVALID status code.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * LTEManager.setLTEAircraftPrivatizationServerInfo 私有化无人机服务器 无效入参
 */
private suspend fun LTEEnhanceManager.setLTEAircraftPrivatizationServerInfoInvalidParams(callback: CommonCallbacks.CompletionCallback) {
    // The cast passes the status code as the IIxtetoCode type that onFailure expects.
    callback.onFailure(IxtetoStatusCode.PARAMS_INVALID as IIxtetoCode, "")
}
