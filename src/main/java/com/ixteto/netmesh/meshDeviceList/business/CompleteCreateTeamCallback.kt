/*
 * Handles the reply to finishing mesh creation: a result of 1 marks matched devices valid and
 * records them, and the caller gets true only for 1. A failure calls
 * NetMeshHandler.completeCreateTeam again after one second, with the same caller callback and one
 * fewer retry, or reports false once the count is 0.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompleteCreateTeamCallback(val callback: (success: Boolean) -> Unit, val retryCount: Int) :
    CommonCallbacks.CompletionCallbackWithParam<Int> {
    override fun onSuccess(result: Int?) {
        IxtetoLog.i("NetMeshHandler", "completeCreateNetwork onSuccess:$result")
        if (result != null && 1 == result) {
            NetMeshHandler.recordMatchedDevicesValid = true
            IxtetoLog.i(
                "NetMeshHandler",
                "completeCreateNetwork recordMatchedDevicesValid:${NetMeshHandler.recordMatchedDevicesValid}"
            )
            NetMeshHandler.recordMatchedDevices()
        }

        callback(result != null && 1 == result)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        IxtetoLog.e("NetMeshHandler", "completeCreateNetwork onFailure:${error}+${msg}")
        if (retryCount > 0) {
            // For example, with retryCount 2 a failure schedules a call with 1, so false comes
            // only from a failure whose count is already 0; delay suspends instead of blocking
            // onFailure.
            GlobalScope.launch {
                delay((1000).toLong())
                NetMeshHandler.completeCreateTeam(callback, (retryCount - 1))
            }
        } else {
            callback(false)
        }
    }
}
