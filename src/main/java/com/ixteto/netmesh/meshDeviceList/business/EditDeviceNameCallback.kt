/*
 * Turns the SDK's Int completion callback into a Boolean lambda, logging each outcome under one
 * tag before reporting it.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

/**
 * 修改设备名称组网
 */
class EditDeviceNameCallback(val callback : (Boolean) -> Unit) : CommonCallbacks.CompletionCallbackWithParam<Int> {
    override fun onSuccess(result: Int?) {
        IxtetoLog.i("NetMeshHandler", "editDeviceName onSuccess:$result")
        // Only a result of exactly 1 yields true; null or any other value, such as 0, yields
        // false.
        callback(result != null && 1 == result)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.e("NetMeshHandler", "editDeviceName onFailure:${error}+${msg}")
        // A failure never passes its error on to the lambda; only the log keeps the code and
        // message.
        callback(false)
    }
}
