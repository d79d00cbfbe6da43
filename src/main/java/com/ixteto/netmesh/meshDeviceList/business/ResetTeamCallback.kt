/*
 * Maps the reset-team reply to a Boolean. The result is true only when the reported value is 1; a
 * null value, any other value, or a failure gives false.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

class ResetTeamCallback(private val callback: (result: Boolean) -> Unit) : CommonCallbacks.CompletionCallbackWithParam<Int> {

    override fun onSuccess(t: Int?) {
        IxtetoLog.i("NetMeshHandler", "resetTeam onSuccess:" + t)
        callback(t?.let { 1 == it } ?: false)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.e("NetMeshHandler", "resetTeam onFailure:" + error + "+" + msg)
        callback(false)
    }

}
