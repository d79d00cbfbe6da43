/*
 * Handles the reply to removing one device from the mesh. A non-1 result or a failure retries
 * through NetMeshHandler.deleteDevice with one fewer retry, reporting -1 once the count is 0. A
 * result of 1 updates relay-drone status when needed, drops the device from the matching drone and
 * remote-control lists, and reports its id.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog

/**
 * 删除设备组网
 */
class DeleteDeviceCallback(val isRelayDrone: Boolean, val result : (Int) -> Unit, val id : Int, val retryCount: Int) : CommonCallbacks.CompletionCallbackWithParam<Int> {
    override fun onSuccess(result: Int?) {
        IxtetoLog.i("NetMeshHandler", "deleteDevice onSuccess:$result")
        // A null or non-1 result counts as a refusal and retries at once.
        if (result == null || 1 != result) {
            if (retryCount > 0) {
                NetMeshHandler.deleteDevice(id, (retryCount - 1), this.result)
            } else {
                this.result(-1)
            }
        } else {
            if (isRelayDrone) {
                // With no drones left the status becomes NoDrone, otherwise NoRelayDrone.
                if (DeviceManager.getDeviceManager().droneDevices.isEmpty()) {
                    NetMeshHandler.relayDroneSetStatus.postValue(RelayDroneStatus.NoDrone)
                } else {
                    NetMeshHandler.relayDroneSetStatus.postValue(RelayDroneStatus.NoRelayDrone)
                }
            }
            (NetMeshHandler.matchingDroneList.value as? MutableList<IIxtetoDroneDevice>)?.removeAll {
                it.deviceNumber == id
            }
            (NetMeshHandler.matchingRemoteControlList.value as? MutableList<IIxtetoRemoteDevice>)?.removeAll {
                it.deviceNumber == id
            }
            this.result(id)
        }
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.e("NetMeshHandler", "deleteDevice onFailure:${error}+${msg}")
        if (retryCount > 0) {
            NetMeshHandler.deleteDevice(id, (retryCount - 1), result)
        } else {
            result(-1)
        }
    }
}
