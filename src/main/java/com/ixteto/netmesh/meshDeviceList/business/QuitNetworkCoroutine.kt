/*
 * Sends a quit request for the current NetMeshHandler group through the net mesh manager.
 * QuitNetworkCallback reports the Boolean outcome.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.log.IxtetoLog

/**
 * 退出网络
 */
internal class QuitNetworkCoroutine(val callback: (result: Boolean) -> Unit) {
    fun run() {

        // A missing groupId is stored as 0 before use, so the log and the request carry 0 rather
        // than null.
        if (NetMeshHandler.groupId == null) {
            NetMeshHandler.groupId = 0
        }
        IxtetoLog.i("NetMeshHandler", "quitNetwork groupId:" + NetMeshHandler.groupId)
        DeviceManager.getMultiDeviceOperator().netMeshManager.quitNetMeshMatching(NetMeshHandler.groupId, QuitNetworkCallback(callback))
    }
}
