/*
 * Sends mesh group commands (create, add or remove drones, disband, rename, set leader) to the
 * local remote device's key manager and passes each result to the caller's callback. Each public
 * method logs, builds a NetMeshKey action key with KeyTools, wraps its arguments in the bean or
 * value that action takes, and calls performAction with MAX_COUNT as the last argument.
 * createGroup is the only chained path: it runs the group-matching action first, then feeds the
 * returned group id into addDroneToGroup. When no key manager is available, the ?. call skips the
 * action and the callback is never invoked.
 */
package com.ixteto.drone.sdk.vmodelx.manager.base

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IGroupMeshApi
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NetMeshKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.GroupUpdateDroneBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshGroupInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.SetGroupDroneLeaderBean

abstract class GroupMeshApi:IGroupMeshApi{
    companion object {
        const val BASE_TAG = "GroupMesh-Api"
        /**
         * Passed unchanged as the final argument of every performAction call in this class; what
         * it controls is decided inside the key manager.
         */
        const val MAX_COUNT = 3
    }

    /**
     * The key manager is looked up on every call from DeviceManager's local remote device rather
     * than stored, so each command uses whatever device is current; a null result turns the
     * calling method into a no-op.
     */
    private fun getKeyManager(): IKeyManager? {
        val device = DeviceManager.getDeviceManager().localRemoteDevice
        return device.getATKeyManager()
    }

    /**
     * @descriptor:创建组
     * @params:callback = CompletionCallbackWithParam<return int:创建成功--》组id 失败--》返回错误码>
     **/
    override fun createGroup(
        nodeIds: List<Int>,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {
        SDKLog.i(BASE_TAG, "createGroup nodeIds=$nodeIds")
        // Group matching must finish first because its result supplies the group id; nodeIds are
        // captured here and only used once that id arrives.
        startGroupMatching(object :
            CommonCallbacks.CompletionCallbackWithParam<MeshGroupInfoBean> {
            override fun onSuccess(t: MeshGroupInfoBean?) {
                t?.apply {
                    // The new group's id comes from the matching result and the caller's callback
                    // is handed on, so the caller receives either the id from addDroneToGroup's
                    // success or its error.
                    addDroneToGroup(this.id,nodeIds,callback)//添加组
                }?: kotlin.run {
                    // A successful match that yields no bean ends here with only a log; the
                    // caller's callback gets neither success nor failure.
                    SDKLog.e(BASE_TAG, "createGroup group is null.")
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                // A matching failure goes straight to the caller, and addDroneToGroup is never
                // attempted.
                callback.onFailure(error,msg)
            }
        })
    }

    /**
     * @descriptor:获取设备的组网匹配信息（组网匹配,用于创建组的时候）
     * @params:callback = CompletionCallbackWithParam<return MeshGroupInfo:成功--》返回组网匹配消息 失败--》返回错误码>
     **/
    private fun startGroupMatching(callback: CommonCallbacks.CompletionCallbackWithParam<MeshGroupInfoBean>?){
        SDKLog.i(BASE_TAG, "startGroupMatching called")
        // This action sends no parameter (null below), and its reply is typed as a
        // MeshGroupInfoBean.
        val keyMeshCreateGroup =
            KeyTools.createKey(NetMeshKey.keyMeshCreateGroup)
        getKeyManager()?.performAction(
            keyMeshCreateGroup,
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<MeshGroupInfoBean> {
                override fun onSuccess(t: MeshGroupInfoBean?) {
                    SDKLog.i(BASE_TAG, "[startGroupMatching] success = $t")
                    // The callback is nullable here, so a null one still runs the action but drops
                    // the outcome.
                    callback?.onSuccess(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(BASE_TAG, "[startGroupMatching] onFailure = $error, $msg")
                    callback?.onFailure(error,msg)
                }
            },
            MAX_COUNT
        )
    }


    /**
     * @descriptor:从组网中添加无人机（注：两种api 加入组 和 创建组用的同一个）
     * @params:callback = CompletionCallbackWithParam<return int:创建成功--》组id 失败--》返回错误码>
     **/
    override fun addDroneToGroup(
        groupId:Int,
        nodeIds: List<Int>,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {
        SDKLog.i(BASE_TAG, "addDroneToGroup called (groupId=$groupId, nodeIds=$nodeIds)")
        // delDroneFromGroup builds the same bean type; only the action key decides whether the
        // listed node ids are added or removed.
        val groupUpdateDroneBean = GroupUpdateDroneBean(groupId,nodeIds)
        // Despite the variable name, this holds the add-drones key.
        val keyMeshCreateGroup =
            KeyTools.createKey(NetMeshKey.keyMeshGroupAddDrones)
        getKeyManager()?.performAction(
            keyMeshCreateGroup,
            groupUpdateDroneBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(BASE_TAG, "[addDroneToGroup] success ")
                    // The reply carries no value, so success reports the groupId the caller passed
                    // in; for example, addDroneToGroup(7, [1, 2], cb) ends in cb.onSuccess(7).
                    callback.onSuccess(groupId)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(BASE_TAG, "[addDroneToGroup] onFailure = $error, $msg")
                    callback.onFailure(error,msg)
                }
            },
            MAX_COUNT
        )

    }

    /**
     * @descriptor:联网无人机从组中移除 或 主动退出组
     * @params:callback = CompletionCallbackWithParam<return Void:成功--》无返回值 失败--》返回错误码>
     **/
    override fun delDroneFromGroup(
        groupId: Int,
        nodeIds: List<Int>,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        SDKLog.i(BASE_TAG, "delDroneFromGroup called")
        val groupUpdateDroneBean = GroupUpdateDroneBean(groupId,nodeIds)
        val keyMeshCreateGroup =
            KeyTools.createKey(NetMeshKey.keyMeshGroupDeleteDrones)
        getKeyManager()?.performAction(
            keyMeshCreateGroup,
            groupUpdateDroneBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(BASE_TAG, "[delDroneFromGroup] success ")
                    // t is typed Void?, so the value forwarded to the caller is null.
                    callback.onSuccess(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(BASE_TAG, "[delDroneFromGroup] onFailure = $error, $msg")
                    callback.onFailure(error,msg)
                }
            },
            MAX_COUNT
        )
    }

    /**
     * @descriptor:解散组
     * @params:callback = CompletionCallbackWithParam<return Void:成功--》无返回值 失败--》返回错误码>
     **/
    override fun disbandGroup(
        groupId: Int,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>?
    ) {
        SDKLog.i(BASE_TAG, "disbandGroup called $groupId")
        val keyMeshGroupDisband =
            KeyTools.createKey(NetMeshKey.keyMeshGroupDisband)
        // Unlike the other actions, the group id is sent as a bare Int with no bean around it; the
        // callback is optional, so a null one still sends the command.
        getKeyManager()?.performAction(
            keyMeshGroupDisband,
            groupId,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(BASE_TAG, "[disbandGroup] success ")
                    callback?.onSuccess(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(BASE_TAG, "[disbandGroup] onFailure = $error, $msg")
                    callback?.onFailure(error,msg)
                }
            },
            MAX_COUNT
        )
    }

    /**
     * @descriptor:改变组名
     * @params:callback = CompletionCallbackWithParam<return Void:成功--》无返回值 失败--》返回错误码>
     **/
    override fun changeGroupName(
        groupId: Int,
        name: String,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        SDKLog.i(BASE_TAG, "changeGroupName called(groupId=$groupId, name=$name )")
        val keyMeshCreateGroup =
            KeyTools.createKey(NetMeshKey.keyMeshChangeGroupName)
        // The rename reuses MeshGroupInfoBean, the type the matching action returns, filled with
        // the id and the new name.
        val meshGroupInfo = MeshGroupInfoBean(groupId,name)
        getKeyManager()?.performAction(
            keyMeshCreateGroup,
            meshGroupInfo,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(BASE_TAG, "[changeGroupName] success ")
                    callback.onSuccess(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(BASE_TAG, "[changeGroupName] onFailure = $error, $msg")
                    callback.onFailure(error,msg)
                }
            },
            MAX_COUNT
        )
    }

    /**
     * @descriptor:设置组内主无人机
     **/
    override fun setGroupDroneLeader(
        groupId: Int,
        deviceNodeId: Int,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        SDKLog.i(BASE_TAG, "setGroupDroneLeader called(groupId=$groupId, deviceNodeId=$deviceNodeId)")
        val keyMeshCreateGroup =
            KeyTools.createKey(NetMeshKey.keyMeshGroupSetDroneLeader)
        // The leader is named by its device node id within the group given by groupId.
        val setGroupDroneLeaderBean = SetGroupDroneLeaderBean(groupId,deviceNodeId)
        getKeyManager()?.performAction(
            keyMeshCreateGroup,
            setGroupDroneLeaderBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(BASE_TAG, "[setGroupDroneLeader] success ")
                    callback.onSuccess(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.i(BASE_TAG, "[setGroupDroneLeader] onFailure = $error, $msg")
                    callback.onFailure(error,msg)
                }
            },
            MAX_COUNT
        )

    }
}
