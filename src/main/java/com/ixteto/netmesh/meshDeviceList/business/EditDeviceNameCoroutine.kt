/*
 * Renames a mesh device. It builds a name request for the given device ID and sends it to the net
 * mesh manager, and EditDeviceNameCallback reports the Boolean result.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.EditDeviceNameReq
import com.ixteto.log.IxtetoLog

internal class EditDeviceNameCoroutine(val name: String, val deviceId: Int, val callback: (result: Boolean) -> Unit) {

    fun run() {
        val req = EditDeviceNameReq()
        req.value = name
        req.deviceId = deviceId

        // An ID of -1 is rejected: the request is never sent, and the callback gets false at once.
        if (deviceId == -1) {
            IxtetoLog.e("NetMeshHandler", "updateDeviceName mineRcDeviceID:deviceId 为-1")
            callback.invoke(false)
            return
        }

        IxtetoLog.i("NetMeshHandler", "editDeviceName DeviceID:"+ deviceId + " name:" + name)
        DeviceManager.getMultiDeviceOperator().netMeshManager.nameDeviceNetMeshMatching(req, EditDeviceNameCallback(callback))
    }

}
