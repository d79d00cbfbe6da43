/*
 * Turns the quit-network reply into a Boolean for the caller. On a result of 1 it also resets
 * NetMeshHandler's matched devices.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

class QuitNetworkCallback(val callback: (result: Boolean) -> Unit) : CommonCallbacks.CompletionCallbackWithParam<Int> {

    override fun onSuccess(t: Int?) {
        IxtetoLog.i("NetMeshHandler", "quitNetwork onSuccess:" + t)

        // Only 1 counts as success; in that case the matched devices are marked valid again and
        // cleared.
        if (1 == t) {
            NetMeshHandler.recordMatchedDevicesValid = (true)
            NetMeshHandler.clearMatchedDevices()
        }

        // The elvis operator binds tighter than ==, so this reads 1 == (t ?: 0). A null t becomes
        // 0 and gives false; only 1 gives true.
        callback.invoke(1 == t ?: 0)

    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.i("NetMeshHandler", "quitNetwork onFailure:" + error + "+" + msg)
        callback.invoke(false)
    }

}
