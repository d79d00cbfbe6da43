/*
 * Reports the result of setting the relay drone as an ID. It returns the requested ID on success
 * and -1 otherwise, and posts SetFail to NetMeshHandler's relay status on every failure.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

class SetRelayDroneCallback(private val result: (id: Int) -> Unit, private val id: Int) : CommonCallbacks.CompletionCallbackWithParam<Int> {

    override fun onSuccess(t: Int?) {
        // Only 1 counts as success; null or any other value is treated as a failure. The success
        // path posts no status here.
        if (1 == t) {
            result.invoke(id)
        } else {
            NetMeshHandler.relayDroneSetStatus.postValue(RelayDroneStatus.SetFail)
            result.invoke(-1)
        }
        IxtetoLog.i("NetMeshHandler", "setCenterNode onSuccess:" + t)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        result.invoke(-1)
        IxtetoLog.e("NetMeshHandler", "setCenterNode onFailure:" + error + "+" + msg)
        NetMeshHandler.relayDroneSetStatus.postValue(RelayDroneStatus.SetFail)
    }
}
