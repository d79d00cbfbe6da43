/*
 * Sets the relay drone (centre node) by ID. It first posts Setting to NetMeshHandler's relay
 * status, then sends the request, whose callback returns the ID or -1.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.log.IxtetoLog

/**
 * 设置中心节点
 */
internal class SetRelayDroneCoroutine(private val id: Int, private val result: (id: Int) -> Unit) {

    fun run() {
        IxtetoLog.i("NetMeshHandler", "setCenterNode：$id")
        NetMeshHandler.relayDroneSetStatus.postValue(RelayDroneStatus.Setting)
        DeviceManager.getMultiDeviceOperator().netMeshManager.setCenterNode(id, SetRelayDroneCallback(result, id))
    }

}
