/*
 * Removes one device from the mesh, checking before the call whether it is the relay drone so the
 * callback can update relay status afterwards.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.log.IxtetoLog

/**
 * 删除设备组网
 */
internal fun deleteDeviceCoroutine(id: Int, result : (id: Int) -> Unit, retryCount: Int) {
    IxtetoLog.i("NetMeshHandler", "deleteDevice $id")
    val isRelayDrone = NetMeshHandler.isRelayDroneDeviceId(id)
    DeviceManager.getMultiDeviceOperator().netMeshManager.delNetMeshDevice(id, DeleteDeviceCallback(isRelayDrone, result, id, retryCount))
}
