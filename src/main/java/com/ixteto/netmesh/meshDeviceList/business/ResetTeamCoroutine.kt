/*
 * Asks the net mesh manager to reset the device net mesh. ResetTeamCallback passes true or false
 * to the given callback.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.log.IxtetoLog

/**
 * 重置网络组队
 */
internal class ResetTeamCoroutine(private val callback: (result: Boolean) -> Unit) {

    fun run() {
        IxtetoLog.i("NetMeshHandler", "resetTeam")
        DeviceManager.getMultiDeviceOperator().netMeshManager.resetDeviceNetMesh(ResetTeamCallback(callback))
    }

}
