/*
 * Disbands the current mesh group through the SDK, first defaulting a missing group id to 0 so the
 * forced unwrap below finds a value.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.log.IxtetoLog

/**
 * 取消创建网络
 */
internal fun cancelCreateNetworkCoroutine(callback : (success: Boolean) -> Unit) {
    if(NetMeshHandler.groupId == null)
        NetMeshHandler.groupId = 0
    IxtetoLog.i("NetMeshHandler", "cancelCreateNetwork groupId:${NetMeshHandler.groupId}")
    DeviceManager.getMultiDeviceOperator().netMeshManager.disbandNetMesh(NetMeshHandler.groupId!!, CancelCreateNetworkCallback(callback))
}
