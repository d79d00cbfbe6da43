/*
 * Builds a mesh-matching request and starts matching through the SDK, with CreateTeamCallback
 * handling the reply.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkInfo
import com.ixteto.log.IxtetoLog

/**
 * 创建网络组网
 */
internal fun createTeamCoroutine(create: Boolean, timeOut: Int, groupName: String, callback : (success: Boolean) -> Unit) {
    //isContinue：create 为 true 时传 0，否则传 1
    val req = CreateDeviceNetworkReq(
        timeOut, if (create) 0 else 1, DeviceNetworkInfo(
            System.currentTimeMillis(), groupName
        )
    )
    // The group id in the request is the current time in milliseconds, and isContinue is 0 when
    // creating and 1 when continuing.
    IxtetoLog.i(
        "NetMeshHandler",
        "createTeam groupId:${req.info.groupId} groupName:${req.info.groupName} isContinue:${if (create) 0 else 1}"
    )
    // The mesh mode is read from shared NetMeshHandler state at call time.
    DeviceManager.getMultiDeviceOperator().netMeshManager.startNetMeshMatching(
        req, NetMeshHandler.meshModeEnum, CreateTeamCallback(callback)
    )
}
