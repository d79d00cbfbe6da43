/*
 * Handles the reply to a join-team request. It updates shared NetMeshHandler state and then passes
 * a Boolean to the caller.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

class JoinTeamCallback(private val callback: (result: Boolean) -> Unit) : CommonCallbacks.CompletionCallbackWithParam<Int> {

    override fun onSuccess(t: Int?) {

        // Any success clears isCreateTeam and reports true, whatever the returned value.
        NetMeshHandler.isCreateTeam = false
        IxtetoLog.i("NetMeshHandler", "joinNetworkTeam onSuccess $t")
        // A value of 1 also marks the recorded matched devices as not valid; QuitNetworkCallback
        // sets this flag back to true.
        if (1 == t) {
            NetMeshHandler.recordMatchedDevicesValid = (false)
        }

        callback?.invoke(true)

    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.i("NetMeshHandler", "joinNetworkTeam onFailure $error + $msg")
        // On failure the team device list is refreshed before false is reported.
        NetMeshHandler.updateTeamDeviceList()

        callback?.invoke(false)
    }


}
