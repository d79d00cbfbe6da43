/*
 * Turns each public net-mesh operation into a keyed action on the key manager of the local remote
 * device, then passes the result back to the caller's callback. After some successful results it
 * also calls one of the abstract hooks, which subclasses implement to update their own mesh state.
 * The key manager is looked up again on every call. When it is null, the operation is not sent and
 * the caller's callback is never invoked. `callStartMatch` is the only state written here: a
 * successful start or join sets it to true, and nothing in this class resets it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.base

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.INetMeshManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.data.MeshModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NetMeshKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CameraStreamInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkResp
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkBeanStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DroneControlTypeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.EditDeviceNameReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.JoinDeviceNetworkReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.ReportDroneGpsBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.SelectWatchDeviceBean

/**
 * 当前类用于实现对外接口
 */
abstract class NetMeshApi : GroupMeshApi(), INetMeshManager {

    /**
     * This is a computed getter, so every access asks `DeviceManager` for the current local remote
     * device. Each operation therefore uses whichever manager exists at call time, and all `?.`
     * calls below do nothing while it is null.
     */
    private val keyManager: IKeyManager?
        get() = DeviceManager.getDeviceManager().localRemoteDevice.getATKeyManager()

    protected var maxDroneNum = 0
    protected var maxRcNum = 0

    /**
     * 是否调用startMatch
     */
    protected var callStartMatch = false

    /**
     * `BASE_TAG` and `BASE_CLASS` prefix the log lines in this class, except in
     * `switchControlMode`, which logs under the literal tag "GroupMesh-Api".
     */
    companion object {
        const val BASE_TAG = "NetMesh-Api"
        const val BASE_CLASS = "[NetMeshApi]"

        //主控遥控器与本机遥控器的ID、名称存储键
        const val mainRcIdKey = "mainRcDeviceId"
        const val mainRcNameKey = "mainRcDeviceName"
        const val localRcIdKey = "mineRcDeviceId"
        const val localRcNameKey = "mineRcDeviceName"
    }

    /**
     * These hooks run only after the matching action succeeds. The disband, join, delete, exit and
     * rename hooks also need a result of exactly 1. The start hook needs `isContinue == 0`. The
     * complete hook runs on any success. Each hook runs before the caller's `onSuccess`, except
     * the complete hook, which runs after it.
     */
    internal abstract fun onMeshDisbandResult()
    internal abstract fun onJoinDeviceResult()
    internal abstract fun onDeleteDeviceResult(deviceId: Int)
    internal abstract fun onExitNetMeshResult()
    internal abstract fun onStartNetMeshMatchResult()
    internal abstract fun onRenameDeviceResult(editDeviceNameReq: EditDeviceNameReq)
    internal abstract fun onCompleteNetMeshMatch()


    /**
     * 创建组网
     */
    override fun startNetMeshMatching(
        bean: CreateDeviceNetworkReq,
        meshMode: MeshModeEnum?,
        callback: CommonCallbacks.CompletionCallbackWithParam<CreateDeviceNetworkResp>,
    ) {
        //设置组网人数和类型
        if (meshMode != null) {
            // The mode's drone and RC counts overwrite any values the caller already put in the
            // request. For example, a null mode always sends the `STANDARD` counts.
            bean.maxDroneNum = meshMode.drone
            bean.maxRcNum = meshMode.rc
        }else{
            bean.maxDroneNum = MeshModeEnum.STANDARD.drone
            bean.maxRcNum = MeshModeEnum.STANDARD.rc
        }

        SDKLog.i(
            BASE_TAG, "$BASE_CLASS startNetMeshMatching=" + meshMode + " maxDroneNum=" + bean.maxDroneNum + ", maxRcNum=" + bean.maxRcNum
        )

        // When no key manager is available, nothing is sent, nothing is logged after the line
        // above, and the callback never fires.
        keyManager?.let { manager ->
            val key = KeyTools.createKey(NetMeshKey.keyStartNetMeshMatching)
            manager.performAction(key, bean, object : CommonCallbacks.CompletionCallbackWithParam<CreateDeviceNetworkResp> {
                override fun onSuccess(t: CreateDeviceNetworkResp?) {
                    // The flag is set on every success, whatever the value of `isContinue` or `t`,
                    // and before the hook and the caller's callback run.
                    callStartMatch = true
                    SDKLog.i(BASE_TAG, "$BASE_CLASS startNetMeshMatching onSuccess $t")
                    // Only a request with `isContinue` equal to 0 triggers
                    // `onStartNetMeshMatchResult`. Any other value still reports success to the
                    // caller but skips the hook.
                    if (bean.isContinue == 0) {
                        onStartNetMeshMatchResult()
                    }
                    callback.onSuccess(t)

                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(BASE_TAG, "$BASE_CLASS startNetMeshMatching onFailure $error, $msg")
                    callback.onFailure(error, msg)
                }
            })
        }
    }

    /**
     * 完成组网匹配
     */
    override fun completeNetMeshMatching(
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>,
    ) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS completeDeviceNetMeshMatching")
        val key = KeyTools.createKey(NetMeshKey.keyCompleteDeviceNetMesh)
        // The action carries no payload. Unlike the other wrappers, this one notifies the caller
        // first and then runs `onCompleteNetMeshMatch`, so the hook sees whatever the caller did
        // in its callback.
        keyManager?.performAction(key, null, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                callback.onSuccess(t)
                onCompleteNetMeshMatch()
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.i(BASE_TAG, "$BASE_CLASS completeNetMeshMatching onFailure $error, $msg")
            }
        })
    }

    /**
     * 删除组网设备
     * deviceId 需要删除的设备ID
     */
    override fun delNetMeshDevice(deviceId: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS delNetMeshDevice $deviceId")
        val key = KeyTools.createKey(NetMeshKey.keyDelDeviceNetMesh)
        // 删除单个设备
        keyManager?.performAction(key, deviceId, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                // Only a result of exactly 1 counts as a deletion for the hook. A result of null
                // or 0 still reaches `callback.onSuccess` unchanged, so the caller has to check
                // `t` itself. For example, t=0 gives `onSuccess(0)` and `onDeleteDeviceResult` is
                // not called.
                if (t != null && t == 1) {
                    onDeleteDeviceResult(deviceId)
                }
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.i(BASE_TAG, "$BASE_CLASS delNetMeshDevice onFailure $error, $msg")
            }
        })
    }

    override fun setCenterNode(
        deviceId: Int,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {
        // The drone lookup here is only for the log line and does not affect the request.
        SDKLog.i(BASE_TAG, "===$BASE_CLASS setCenterNode $deviceId ${DeviceManager.get().getDroneDeviceById(deviceId)}")
        val key = KeyTools.createKey(NetMeshKey.keySetCenterNode)
        // The caller's callback goes straight to the key manager, so there is no logging of the
        // result and no hook call.
        keyManager?.performAction(key, deviceId, callback)
    }


    /**
     * 加入组网
     * joinReq 加入的组网信息
     */
    override fun joinDeviceNetMesh(joinReq: JoinDeviceNetworkReq?, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS joinDeviceNetMesh $joinReq")
        val key = KeyTools.createKey(NetMeshKey.keyJoinDeviceNetMesh)
        keyManager?.performAction(key, joinReq, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                // The flag becomes true on any success, even when `t` is not 1 and
                // `onJoinDeviceResult` is skipped.
                callStartMatch = true
                if (t != null && t == 1) {
                    onJoinDeviceResult()
                }
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.i(BASE_TAG, "$BASE_CLASS joinDeviceNetMesh onFailure $error, $msg")
            }
        })
    }

    /**
     * 解散组网
     * groupId 需解散的组网ID
     */
    override fun disbandNetMesh(groupId: Long?, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS disbandNetMesh groupId=$groupId")
        val key = KeyTools.createKey(NetMeshKey.keyDismissDeviceNetMesh)
        // A null `groupId` is passed through to the action as-is, with no check.
        keyManager?.performAction(key, groupId, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                if (t != null && t == 1) {
                    onMeshDisbandResult()
                }
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.i(BASE_TAG, "$BASE_CLASS disbandNetMesh onFailure $error, $msg")
            }
        })
    }
    /**
     * 退出组网
     * groupId 需退出的组网ID
     */
    override fun quitNetMeshMatching(groupId: Long?, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS quitDeviceNetMeshMatching groupId=$groupId")
        val key = KeyTools.createKey(NetMeshKey.keyExitDeviceNetMesh)
        // This follows the same pattern as disband: the exit hook runs only for t == 1, and every
        // success still reaches the caller.
        keyManager?.performAction(key, groupId, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                if (t != null && t == 1) {
                    onExitNetMeshResult()
                }
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.i(BASE_TAG, "$BASE_CLASS quitNetMeshMatching onFailure $error, $msg")
            }
        })
    }

    /**
     * 命名飞行器
     * editDeviceNameReq 修改的设备、名字信息
     */
    override fun nameDeviceNetMeshMatching(
        editDeviceNameReq: EditDeviceNameReq,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>,
    ) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS nameDeviceNetMeshMatching:${editDeviceNameReq.value}")
        val key = KeyTools.createKey(NetMeshKey.keyNameDeviceNetMesh)
        keyManager?.performAction(key, editDeviceNameReq, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                if (t != null && t == 1) {
                    // The hook receives the same request object that was sent, so subclasses can
                    // apply the new name locally.
                    onRenameDeviceResult(editDeviceNameReq = editDeviceNameReq)
                }
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.onFailure(error, msg)
                SDKLog.i(BASE_TAG, "$BASE_CLASS nameDeviceNetMeshMatching onFailure $error, $msg")
            }
        })
    }

    /**
     * 重置飞行器组网信息
     */
    override fun resetDeviceNetMesh(callback: CommonCallbacks.CompletionCallbackWithParam<Int>?,) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS resetDeviceNetMesh")
        val key = KeyTools.createKey(NetMeshKey.keyResetDeviceNetMesh)
        // The callback is nullable here. With a null callback, the result is only logged. The
        // final argument to `performAction` differs from the 3 used in `switchControlMode`.
        keyManager?.performAction(key, null, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                SDKLog.i(BASE_TAG, "$BASE_CLASS resetDeviceNetMesh onSuccess:$t")
                callback?.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i(BASE_TAG, "$BASE_CLASS resetDeviceNetMesh failed:$error, $msg")
                callback?.onFailure(error, msg)
            }
        }, 10)
    }


    /**
     * 选择观看的飞行器
     * selectDevice 选择的设备
     */
    override fun setWatchDevice(selectDevice: List<Int>, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS multiSelectWatchDeviceNetMesh $selectDevice")
        val key = KeyTools.createKey(NetMeshKey.keyMultiSelectWatchDevice)
        // The ids are copied into a mutable list for the bean, and the second field is 0. This
        // makes the overload equivalent to calling the three-argument version with `bCloseVideo`
        // set to false.
        val bean = SelectWatchDeviceBean(selectDevice.toMutableList(), 0)
        keyManager?.performAction(key, bean, callback)
    }

    override fun setWatchDevice(selectDevice: List<Int>, bCloseVideo: Boolean, callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {
        SDKLog.i(BASE_TAG, "$BASE_CLASS multiSelectWatchDeviceNetMesh $selectDevice bCloseVideo= $bCloseVideo")
        val key = KeyTools.createKey(NetMeshKey.keyMultiSelectWatchDevice)
        // The boolean is encoded as an int: true becomes 1 and false becomes 0. For example,
        // `setWatchDevice(listOf(2,5), true, cb)` sends ids [2,5] with flag 1.
        val bean = SelectWatchDeviceBean(selectDevice.toMutableList(), if (bCloseVideo) 1 else 0)
        keyManager?.performAction(key, bean, callback)
    }

    /**
     * 添加组网信息回调监听
     */
    internal fun setNetMeshMatchingListener(listener: CommonCallbacks.KeyListener<DeviceNetworkBeanStatus>) {
        // The listener is registered on the matching-status key only if a key manager exists at
        // that moment. It is not re-registered if the manager appears later.
        keyManager?.let { manager ->
            val key = KeyTools.createKey(NetMeshKey.keyDeviceNetMeshMatchStatus)
            manager.listen(key, listener)
        }
    }

    /**
     * The key is built once, when the instance is constructed, and reused for every GPS report.
     */
    val createKey: IxtetoKey<ReportDroneGpsBean> = KeyTools.createKey(NetMeshKey.keyDroneGPSReport)

    /**
     * 上报飞行器GPS信息
     * reportInfo 飞行器GPS信息
     */
    internal fun reportDroneDeviceGPS(reportInfo: ReportDroneGpsBean){
        // Reports go through `setFrequencyReport` instead of `performAction`, so there is no
        // callback and no log. A null manager drops the report.
        keyManager?.setFrequencyReport(createKey, reportInfo)
    }

    //配置多个通道的视频流控制
    override fun setNetMeshStreamControl(streamList: List<CameraStreamInfo>, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        SDKLog.i(BASE_TAG, "====$BASE_CLASS setNetMeshStreamControl $streamList")
        val key = KeyTools.createKey(NetMeshKey.keyStreamControlAction)
        // The stream list is copied into a mutable list before sending, and the caller's callback
        // is passed through unchanged.
        keyManager?.performAction(key, streamList.toMutableList(), callback)
    }

    /**
     * 选择进入组控制模式、单控制模式
     * @param id 若是单设置，id==deviceId, 若是组设置id==groupId
     */
    override fun switchControlMode(mode: ControlMode, id: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Void>) {
        // The log looks up a drone by node id even in group mode, where `id` is a group id. The
        // lookup only feeds the log text.
        SDKLog.i(
            "GroupMesh-Api",
            "====selectGroupOrSingle called(type=${mode}(${mode.value}), id=${id}), ${
                DeviceManager.get().getDroneDeviceByNodeId(id)

            }"
        )
        val key = KeyTools.createKey(NetMeshKey.keySelectDroneControlType)
        // The bean pairs the mode's numeric value with `id`. Per the doc above, `id` is read as a
        // device id or a group id depending on the mode.
        val bean = DroneControlTypeBean(mode.value, id)
        keyManager?.performAction(key, bean, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i("GroupMesh-Api", "[selectGroupOrSingle] success ")
                callback.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i("GroupMesh-Api", "[selectGroupOrSingle] onFailure = $error, $msg")
                callback.onFailure(error, msg)
            }
        }, 3)
    }
}
