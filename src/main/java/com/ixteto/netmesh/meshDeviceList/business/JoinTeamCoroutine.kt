/*
 * Starts joining the device net mesh with a default JoinDeviceNetworkReq. JoinTeamCallback updates
 * NetMeshHandler state and reports the Boolean result to the given callback.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.JoinDeviceNetworkReq
import com.ixteto.log.IxtetoLog

internal class JoinTeamCoroutine(val callback: (result: Boolean) -> Unit) {

    fun run() {
        IxtetoLog.i("NetMeshHandler", "joinNetworkTeam")
        DeviceManager.getMultiDeviceOperator().netMeshManager.joinDeviceNetMesh(JoinDeviceNetworkReq(), JoinTeamCallback(callback))
    }

}
