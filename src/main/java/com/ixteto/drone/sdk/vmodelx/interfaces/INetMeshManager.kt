/*
 * Declares the mesh-networking operations for grouping drones and remote controllers into one
 * cluster. These cover creating, joining, completing, quitting and disbanding the network,
 * renaming and removing devices, choosing a centre node, switching control, and picking whose
 * video is watched. Query methods return the drone list, the remote list, the combined device list
 * and the main controller's identity. The state-changing calls report through a CommonCallbacks
 * callback that carries an Int result, a CreateDeviceNetworkResp or Void. resetDeviceNetMesh alone
 * accepts a null callback. isNetMeshing and isMeshDisband expose the current membership state as
 * plain booleans.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.data.MeshModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CameraStreamInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkResp
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.EditDeviceNameReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.JoinDeviceNetworkReq
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import java.util.concurrent.CopyOnWriteArrayList

interface INetMeshManager {
    /**
     * Returned as a CopyOnWriteArrayList, so a caller can iterate it while it changes without a
     * ConcurrentModificationException; each iterator sees a snapshot taken when it was created.
     */
    fun getDroneDeviceInfoList(): CopyOnWriteArrayList<DeviceInfoBean>
    fun getRemoterDeviceInfoList(): CopyOnWriteArrayList<DeviceInfoBean>
    /**
     * Nullable, like getMainRcDeviceId and getMainRcWatchDrone, so callers must handle a null
     * result from each of them.
     */
    fun getMainRCName(): String?
    fun getMainRcDeviceId(): Int?
    fun getAllMeshDeviceList(): List<DeviceInfoBean>
    fun getMainRcWatchDrone(): IIxtetoDroneDevice?

    /**
     * 集群组网
     */
    fun startNetMeshMatching(bean: CreateDeviceNetworkReq, meshMode: MeshModeEnum? = MeshModeEnum.STANDARD, callback: CommonCallbacks.CompletionCallbackWithParam<CreateDeviceNetworkResp>)

    /**
     * 取消组网
     */
    fun quitNetMeshMatching(groupId: Long?, callback: CommonCallbacks.CompletionCallbackWithParam<Int>)

    /**
     * 加入网络
     */
    fun joinDeviceNetMesh(joinReq: JoinDeviceNetworkReq?, callback: CommonCallbacks.CompletionCallbackWithParam<Int>)

    /**
     * 通知无人机组网完成
     */
    fun completeNetMeshMatching(callback: CommonCallbacks.CompletionCallbackWithParam<Int>)

    /**
     * 组网中编辑设备名
     */
    fun nameDeviceNetMeshMatching(
        editDeviceNameReq: EditDeviceNameReq,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    )

    /**
     * 重置当前设备的网络参数到初始状态
     */
    fun resetDeviceNetMesh(callback: CommonCallbacks.CompletionCallbackWithParam<Int>?)

    /**
     * 将某一组件移出集群组网
     */
    fun delNetMeshDevice(deviceId: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Int>)

    /**
     * 设置某一组件为中心节点
     */
    fun setCenterNode(deviceId: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Int>)

    /**
     * 集群切换控制权
     */
    fun switchControlMode(
        mode: ControlMode,
        id: Int,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    )

    /**
     * 解散集群组网
     */
    fun disbandNetMesh(groupId: Long?, callback: CommonCallbacks.CompletionCallbackWithParam<Int>)

    /**
     * 是否解散组网
     */
    fun isMeshDisband(): Boolean

    /**
     * 是否在组网中
     */
    fun isNetMeshing(): Boolean

    /**
     * 设置指定画面观察者
     */
    fun setWatchDevice(
        selectDevice: List<Int>,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    )

    /**
     * Overload adding the bCloseVideo flag; the two-argument form above takes no such flag.
     */
    fun setWatchDevice(
        selectDevice: List<Int>,
        bCloseVideo: Boolean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    )

    fun setNetMeshStreamControl(
        streamList: List<CameraStreamInfo>,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    )

    /**
     * Local counterpart to getMainRCName, and likewise nullable.
     */
    fun getLocalRCName(): String?
    fun hasNoWatchDevice(): Boolean
}
