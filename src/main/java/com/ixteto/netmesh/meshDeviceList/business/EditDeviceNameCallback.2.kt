package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

class EditDeviceNameCallback(val callback: (result: Boolean) -> Unit) : CommonCallbacks.CompletionCallbackWithParam<Int> {

    override fun onSuccess(t: Int?) {
        IxtetoLog.i("NetMeshHandler", "editDeviceName onSuccess:" + t)
        // Only a result of exactly 1 counts as success; null or any other code gives false.
        callback.invoke(1 == t)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.e("NetMeshHandler", "editDeviceName onFailure:" + error + "+" + msg)
        callback.invoke(false)
    }

}
