/*
 * Handles the reply to disbanding a mesh group: only a result of exactly 1 marks the
 * matched-device record valid and clears it, and the caller gets true only then.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

class CancelCreateNetworkCallback(val callback : (success: Boolean) -> Unit) :
    CommonCallbacks.CompletionCallbackWithParam<Int> {
    override fun onSuccess(result: Int?) {
        IxtetoLog.i("NetMeshHandler", "cancelCreateNetwork onSuccess:$result")
        if(result != null && 1 == result) {
            NetMeshHandler.recordMatchedDevicesValid = true
            NetMeshHandler.clearMatchedDevices()
        }

        // Runs for every success reply, even a non-1 result, so the list refreshes when disbanding
        // is refused.
        NetMeshHandler.updateTeamDeviceList()
        callback(result != null && 1 == result)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.e("NetMeshHandler", "cancelCreateNetwork onFailure:${error}+${msg}")
        callback(false)
    }
}
