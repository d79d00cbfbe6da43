/*
 * Handles the reply to starting mesh matching: every success reply sets the create-team flag,
 * invalidates the matched-device record and stores the group id, using 0 when the response or its
 * info is null. The caller gets true only when the response result is 1; a failure refreshes the
 * team device list and reports false.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkResp
import com.ixteto.log.IxtetoLog

class CreateTeamCallback(val callback: (success: Boolean) -> Unit) :
    CommonCallbacks.CompletionCallbackWithParam<CreateDeviceNetworkResp> {
    override fun onSuccess(result: CreateDeviceNetworkResp?) {
        NetMeshHandler.isCreateTeam = true
        NetMeshHandler.recordMatchedDevicesValid = false
        IxtetoLog.i(
            "NetMeshHandler",
            "createTeam onSuccess:$result recordMatchedDevicesValid:${NetMeshHandler.recordMatchedDevicesValid}"
        )
        NetMeshHandler.groupId = (if (result != null && result.info != null) result.info!!.groupId else 0)
        callback(result != null && 1 == result.result)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.e("NetMeshHandler", "createTeam onFailure:${error}+${msg}")

        NetMeshHandler.updateTeamDeviceList()
        callback(false)
    }
}
