/*
 * Keeps a device-list view of a drone mesh up to date and sends the list's control and group
 * commands to the SDK. Each fixed-frequency refresh rebuilds three kinds of entries: one "all
 * drones" entry, one entry per SDK group and one per single drone. It fills live telemetry into
 * each entry and publishes the results through LiveData. Local UI state (multi-select,
 * split-screen video select, mode-switch loading) is carried from the previous snapshot by
 * matching ids. Group settings go to each member drone through key setters or SettingService and
 * are saved in GroupStatusManager, then replayed to drones when a group is created or extended.
 */
package com.ixteto.netmesh.meshDeviceList.business

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.extension.getSortValue
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.sdk.GpsSignalLevelEnum
import com.ixteto.common.sdk.KeyManagerCallbackWrapper
import com.ixteto.common.sdk.RemoteSignalLevelEnum
import com.ixteto.common.sdk.service.SettingService
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IGroupMeshApi
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.meshDeviceList.bean.DevicesInfo
import com.ixteto.netmesh.meshDeviceList.bean.DroneData
import com.ixteto.netmesh.meshDeviceList.bean.GroupDroneData
import com.ixteto.netmesh.meshDeviceList.bean.IMeshDevice
import com.ixteto.netmesh.meshDeviceList.bean.LensTypeModel
import com.ixteto.netmesh.meshDeviceList.bean.MeshAll
import com.ixteto.netmesh.meshDeviceList.bean.MeshDrone
import com.ixteto.netmesh.meshDeviceList.bean.MeshGroup
import com.ixteto.netmesh.meshDeviceList.business.groupstatus.GroupAvoidanceWayEnum
import com.ixteto.netmesh.meshDeviceList.business.groupstatus.GroupStatusManager

/**
 * State lives in meshAll, meshGroupList and meshDroneList. The LiveData values are these same list
 * instances, so a later refresh that clears and refills a list also changes what observers already
 * hold.
 */
class TeamworkAVM : BaseViewModel() {

    /**
     * Read from DeviceManager on every access instead of being cached, so each command uses
     * whatever multi-device operator is current.
     */
    private val groupMeshManager: IGroupMeshApi
        get() = DeviceManager.getMultiDeviceOperator().groupMeshApi

    /**
     * A single MeshAll instance is created with an empty drone list, all flags false and a zero
     * timestamp. It is mutated in place on every refresh and never replaced.
     */
    private val meshAll = MeshAll(mutableListOf(), false, false, false, 0L)
    /**
     * Holds the previous refresh's groups. The next rebuild looks up loadingStartTime and
     * per-drone videoSelect here by id before replacing the contents.
     */
    private val meshGroupList: MutableList<MeshGroup> = mutableListOf()
    /**
     * Holds the previous refresh's single drones. It carries localSelect, videoSelect and
     * loadingStartTime across rebuilds, and its localSelect flags are the selection read by
     * createGroup and addDroneToGroup.
     */
    private val meshDroneList: MutableList<MeshDrone> = mutableListOf()


    private val _deviceInfoLD = MutableLiveData<DevicesInfo>()

    /**
     * mesh信息
     */
    val deviceInfoLD: LiveData<DevicesInfo> = _deviceInfoLD

    private val _meshAllLD = MutableLiveData<MeshAll>()
    val meshAllLD: LiveData<MeshAll> = _meshAllLD

    private val _meshDroneListLD = MutableLiveData<List<MeshDrone>>()
    val meshDroneListLD: LiveData<List<MeshDrone>> = _meshDroneListLD

    private val _meshGroupListLD = MutableLiveData<List<MeshGroup>>()
    val meshGroupListLD: LiveData<List<MeshGroup>> = _meshGroupListLD

    companion object {
        private const val NET_MESH_CONTROL_SELECT_STATUS = 1//选中的状态

        //判断长时间切换loading的时间阈值
        private const val SWITCH_CONTROL_MODE_WAIT_TIME = 4000L
    }

    /**
     * Builds a fresh MeshGroup for every SDK group and appends the groups to devicesInfo after the
     * meshAll entry. When a group is both in GROUP mode and marked active, it records that group
     * as the control target.
     */
    private fun updateMeshGroupList(devicesInfo: DevicesInfo) {
        val newGroupList: MutableList<MeshGroup> = mutableListOf()
        DeviceManager.getMultiDeviceOperator().groupList.forEach { meshGroupData ->
            val meshGroupOnLine = meshGroupData.members.any { it.isConnected }
            var meshGroup = meshGroupList.find { it.id == meshGroupData.id }
            // Both checks are needed: the global mode must be GROUP and the SDK must flag this
            // group with active == 1, so at most the flagged group is shown as controlled.
            val active = DeviceUtils.getControlMode() == ControlMode.GROUP && meshGroupData.active == 1
            if (active) {
                devicesInfo.controlMode = ControlMode.GROUP
                devicesInfo.controlId = meshGroupData.id
            }
            //表示是否在切换的loading
            val modeSwitching = if (active) false else SystemClock.elapsedRealtime() - (meshGroup?.loadingStartTime
                ?: 0L) < SWITCH_CONTROL_MODE_WAIT_TIME
            //loading的开始时间
            val loadingStartTime = if (!modeSwitching) 0L else meshGroup?.loadingStartTime
            // A member with a null nodeId becomes id -1. Each drone inherits the group's active
            // flag.
            val droneDataList = meshGroupData.members.map {
                DroneData(it.nodeId ?: -1, active)
            }
            // Telemetry is filled into these new DroneData objects before they are wrapped,
            // because the previous snapshot's objects are discarded.
            updateDroneData(droneDataList)

            // videoSelect is copied from the previous snapshot's drone with the same id. Newly
            // joined members, or members of a group seen for the first time, start unselected.
            val groupDroneDataList = droneDataList.map {
                return@map GroupDroneData(
                    meshGroup?.droneDataList?.find { droneData ->
                        droneData.droneData.id == it.id
                    }?.videoSelect ?: false,
                    it
                )
            }
            // The loading timestamp is kept only while still switching. For example, stamped at
            // 10000 ms and refreshed at 12500 ms gives 2500 < 4000, so the group is still loading;
            // at 14500 ms the flag turns false and the time resets to 0.
            val newMeshGroup = MeshGroup(
                meshGroupData.id, meshGroupData.name, groupDroneDataList.toMutableList(),
                active, meshGroupOnLine, modeSwitching, loadingStartTime
            )
            newGroupList.add(newMeshGroup)
        }
        // The cache is replaced only after the loop, so lookups inside the loop still see the old
        // snapshot.
        meshGroupList.clear()
        meshGroupList.addAll(newGroupList)
        devicesInfo.meshDeviceList.addAll(meshGroupList)
    }

    /**
     * Same rebuild for single-controlled drones. Telemetry is not filled here;
     * fixedFrequencyRefresh does that after this call.
     */
    private fun updateMeshDroneList(devicesInfo: DevicesInfo) {
        val newDeviceList = mutableListOf<MeshDrone>()
        DeviceManager.getMultiDeviceOperator().singleDeviceList.forEach { device ->
            val drone = meshDroneList.find { it.droneData.id == device.nodeId }
            // A drone is the control target only in SINGLE mode and when its deviceInfoBean
            // reports active; a missing deviceInfoBean counts as inactive.
            val active = DeviceUtils.getControlMode() == ControlMode.SINGLE && device.deviceInfoBean?.active == true
            if (active) {
                devicesInfo.controlMode = ControlMode.SINGLE
                devicesInfo.controlId = device.nodeId
            }
            //表示是否在切换的loading
            val modeSwitching = if (active) false else SystemClock.elapsedRealtime() - (drone?.loadingStartTime
                ?: 0L) < SWITCH_CONTROL_MODE_WAIT_TIME
            //loading的开始时间
            val loadingStartTime = if (!modeSwitching) 0L else drone?.loadingStartTime
            // Keeps the user's multi-select across refreshes. A drone with no previous entry
            // starts unselected.
            val droneSelect = drone?.localSelect ?: false
            // The nodeId falls back to -1 as in the group path. The other DroneData fields keep
            // their defaults until updateDroneData runs.
            val droneData = DroneData(device.nodeId ?: -1, active)
            val droneDataSelect = drone?.videoSelect ?: false
            val newMeshDrone = MeshDrone(
                modeSwitching,
                loadingStartTime,
                droneSelect,
                droneDataSelect,
                droneData
            )
            newDeviceList.add(newMeshDrone)
        }
        meshDroneList.clear()
        meshDroneList.addAll(newDeviceList)
        devicesInfo.meshDeviceList.addAll(meshDroneList)
    }

    //固定频率刷新
    override fun fixedFrequencyRefresh() {
        // Order matters: meshAll goes first so the combined list is [all, groups..., singles...].
        // The group and single passes may overwrite the controlMode snapshot and set controlId. If
        // no group or drone is active, controlId stays null.
        updateMeshAll()
        val controlMode = DeviceUtils.getControlMode()
        val meshDeviceList: MutableList<IMeshDevice> = mutableListOf()
        meshDeviceList.add(meshAll)

        val devicesInfo = DevicesInfo(controlMode, null, meshDeviceList)
        updateMeshGroupList(devicesInfo)
        updateMeshDroneList(devicesInfo)
        // Fills telemetry for the single-drone entries that updateMeshDroneList created empty.
        updateDroneData(meshDroneList.map { it.droneData })
        // These plain value assignments follow the LiveData rule that setValue runs on the main
        // thread.
        _deviceInfoLD.value = devicesInfo
        _meshAllLD.value = meshAll
        _meshDroneListLD.value = meshDroneList
        _meshGroupListLD.value = meshGroupList
    }

    /**
     * Refreshes the "all drones" entry from every known drone device. remoteSelect is true only
     * while the control mode is ALL, and every drone gets videoSelect false.
     */
    private fun updateMeshAll() {
        val remoteSelect = DeviceUtils.getControlMode() == ControlMode.ALL
        val droneDataList = DeviceManager.getDeviceManager().droneDevices.map {
            return@map GroupDroneData(
                false,
                DroneData(it.nodeId ?: -1, remoteSelect)
            )
        }
        updateDroneData(droneDataList.map { it.droneData })
        //表示是否在切换的loading
        val modeSwitching =
            !remoteSelect && SystemClock.elapsedRealtime() - (meshAll.loadingStartTime
                ?: 0L) < SWITCH_CONTROL_MODE_WAIT_TIME
        // Overwrites the drone list on each pass, so per-drone state on this entry does not
        // survive refreshes.
        meshAll.droneDataList = droneDataList.toMutableList()
        meshAll.remoteSelect = remoteSelect
        meshAll.isOnLine = DeviceManager.getDeviceManager().isConnected
        meshAll.isModeSwitching = modeSwitching
        // The stamp set by switchControlMode is kept while inside the 4000 ms window and cleared
        // once the window ends or ALL mode is active.
        if (!modeSwitching) {
            meshAll.loadingStartTime = 0L
        }
    }

    /**
     * Mutates the given DroneData objects in place. A drone whose device or state data cannot be
     * found keeps its current values. The remote signal level comes from the local remote
     * controller, so every drone shows the same value.
     */
    private fun updateDroneData(meshDroneList: List<DroneData>) {
        val rcStateNtfyBean =
            DeviceManager.getDeviceManager().localRemoteDevice.deviceStateData.rcStateNtfyBean
        for (drone in meshDroneList) {
            val device = DeviceManager.getMultiDeviceOperator().getDroneDeviceByNodeId(drone.id)
            val droneState = device?.deviceStateData
            var lensTypeList: List<LensTypeEnum> = emptyList()
            // When device is null, apply yields null but also still runs, so the sort step runs on
            // the empty list.
            device?.apply {
                lensTypeList = cameraAbilitySetManger?.getLensList(gimbalDeviceType) ?: emptyList()
            }.also {
                lensTypeList = lensTypeList.sortedBy { it.getSortValue() }
            }
            // Fetched once per drone inside the loop, so each drone is compared against the
            // current full-screen state.
            val pageScreenState =
                MiddlewareManager.codecModule.getPageScreenState()
            // True only when the full-screen target's nodeId equals this drone's id; no
            // full-screen drone gives false.
            val isFullScreen =
                if (pageScreenState.fullScreenType.drone?.nodeId == drone.id) true else false
            // Used below so that only the lens shown full screen on the full-screen drone is
            // flagged.
            val fullScreenLen = pageScreenState.fullScreenType.widgetType.toLensTypeEnum()
            // Both the device and its state are needed, since every field below reads from one or
            // the other.
            if (device != null && droneState != null) {
                val flightControlData = droneState.flightControlData
                val flightOperateData = droneState.flightoperateData
                drone.isOnLine = device.isConnected
                // A missing deviceInfoBean gives an empty name and isMeshCenter false further
                // down.
                drone.deviceName = device.deviceInfoBean?.deviceName ?: ""
                drone.batteryPercentage = flightControlData.batteryPercentage
                drone.altitude = flightControlData.altitude
                drone.distance = flightControlData.distance
                drone.smartMode = flightControlData.droneWorkMode
                drone.workMode = flightControlData.droneWorkStatus
                drone.seriousLowBattery = flightOperateData.iBatSeriousLowWarningValue
                drone.lowBattery = flightOperateData.iBatteryLowWarningValue
                drone.remoteControlSignalLevel =
                    RemoteSignalLevelEnum.parseValue(rcStateNtfyBean.rcSignalQuality)
                drone.gpsSignalLevel =
                    GpsSignalLevelEnum.parseValue(flightControlData.gpsStrengthPercentage)
                drone.gpsCount = flightControlData.satelliteCount
                drone.isMeshCenter = device.deviceInfoBean?.isMeshCenterDrone ?: false
                // The lens list is already sorted by getSortValue, so this order is the display
                // order.
                drone.lensTypeList = lensTypeList.map {
                    return@map LensTypeModel(it, isFullScreen && it == fullScreenLen)
                }

            }
        }
    }


    /**
     * 切换控制模式
     * @param mode 控制模式
     * @param id 飞机或组的ID
     */
    fun switchControlMode(mode: ControlMode, id: Int) {
        // Marks the target as loading and stamps the time before the request, so the next
        // refreshes show loading for up to 4000 ms unless the target becomes active first. An
        // unknown id still sends the request, but nothing is marked.
        if (mode == ControlMode.ALL) {
            meshAll.isModeSwitching = true
            meshAll.loadingStartTime = SystemClock.elapsedRealtime()
        } else if (mode == ControlMode.SINGLE) {
            val drone = meshDroneList.find { it.droneData.id == id }
            drone?.let {
                it.isModeSwitching = true
                it.loadingStartTime = SystemClock.elapsedRealtime()
            }
        } else if (mode == ControlMode.GROUP) {
            val group = meshGroupList.find { it.id == id }
            group?.let {
                it.isModeSwitching = true
                it.loadingStartTime = SystemClock.elapsedRealtime()
            }
        }
        IxtetoLog.i(
            "SplitScreen_DeviceList", "switch control mode, " +
                    "the mode = $mode, the id = $id"
        )
        // On success, video follows the new control target: in GROUP mode the group's first
        // member, in SINGLE mode the drone itself, and nothing extra for ALL. A failure is only
        // logged, and the loading flag then expires on a later refresh.
        this.groupMeshManager.switchControlMode(mode, id, object :
            CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                IxtetoLog.i(
                    "SplitScreen_DeviceList", "switch control mode success," +
                            " the mode = $mode, the id = $id"
                )
                //编组
                if (mode == ControlMode.GROUP) {
                    val deviceGroup =
                        DeviceManager.getMultiDeviceOperator().groupList.find { id == it.id }
                    // A group with no members skips the video switch.
                    val drone = deviceGroup?.members?.firstOrNull()
                    if (deviceGroup != null && drone != null) {
                        MiddlewareManager.codecModule.switchDrone(drone)
                    }
                } else if (mode == ControlMode.SINGLE) {
                    val drone = DeviceManager.getMultiDeviceOperator().getDroneDeviceByNodeId(id)
                    if (drone != null) {
                        MiddlewareManager.codecModule.switchDrone(drone)
                    }
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.i(
                    "SplitScreen_DeviceList", "switch control mode failed, " +
                            "the error = $error, the msg = $msg"
                )
            }
        })
    }

    /**
     * 切换自己选中的状态
     * @param id 飞机的ID
     */
    fun switchMeshDroneSelect(id: Int) {
        // Toggles the multi-select flag and republishes the same list so observers redraw. An
        // unknown id does nothing.
        meshDroneList.find { it.droneData.id == id }?.let {
            it.localSelect = !it.localSelect
            this._meshDroneListLD.value = meshDroneList
        }
    }

    /**
     * 切换是否在小窗分屏的状态
     * @param id 飞机的ID
     * @param groupId 组的ID
     */
    fun switchMeshDroneSelectInGroup(id: Int, groupId: Int) {
        // Toggles the split-screen flag for the matching drone in that group. The list is
        // republished even when the group is not found.
        val group = meshGroupList.find { it.id == groupId }
        group?.let { meshGroup ->
            meshGroup.droneDataList?.forEach {
                if (it.droneData.id == id) {
                    it.videoSelect = !it.videoSelect
                }
            }
        }
        this._meshGroupListLD.value = meshGroupList
    }

    /**
     * 创建分组
     * @param callback 组控制中心调用接口后的回调
     */
    fun createGroup(callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        // The group is made from the drones whose localSelect is set, in list order. An empty
        // selection is still sent to the SDK.
        val droneList: MutableList<Int> = mutableListOf()
        meshDroneList.forEach {
            if (it.localSelect) {
                droneList.add(it.droneData.id)
            }
        }
        IxtetoLog.i("SplitScreen_DeviceList", "create group, the droneList = ${droneList.joinToString { c -> c.toString() + ", " }}")
        this.createGroup(droneList, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(groupId: Int?) {
                IxtetoLog.i(
                    "SplitScreen_DeviceList", "create group success," +
                            " the droneList = ${droneList.joinToString { c -> c.toString() + ", " }}"
                )
                //组创建成功后，切换到该组并利用组id和子机数组同步组内相关属性
                groupId?.let {
                    // Control moves to the new group first, then the group's saved height,
                    // avoidance and lost-action settings are pushed to the selected drones. The
                    // caller's callback runs even when groupId is null.
                    switchControlMode(ControlMode.GROUP, it)
                    syncGroupDataToDevice(it, droneList)
                }
                callback.onSuccess(groupId)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.i(
                    "SplitScreen_DeviceList",
                    "create group failed, the droneList = ${droneList.joinToString { c -> c.toString() + ", " }}"
                )
                callback.onFailure(error, msg)
            }
        })
    }

    /**
     * Passes the request straight to the group mesh API.
     */
    private fun createGroup(nodeList: MutableList<Int>, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {

        this.groupMeshManager.createGroup(nodeList, callback)
    }

    /**
     * 添加分组
     * @param callback 组控制中心调用接口后的回调
     */
    fun addDroneToGroup(groupId: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        // The same localSelect selection as createGroup is used as the set of drones to add.
        val multiList: MutableList<Int> = mutableListOf()
        meshDroneList.forEach {
            if (it.localSelect) {
                multiList.add(it.droneData.id)
            }
        }
        IxtetoLog.i(
            "SplitScreen_DeviceList", "add drone to group, the groupId = $groupId," +
                    "the drone list = ${multiList.joinToString { c -> c.toString() + ", " }}"
        )
        this.addDroneToGroup(groupId, multiList, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(id: Int?) {
                IxtetoLog.i("SplitScreen_DeviceList", "add drone to group success")
                // Saved group settings are pushed only to the newly added drones, using the id
                // returned by the SDK.
                id?.let { syncGroupDataToDevice(it, multiList) }
                callback.onSuccess(id)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.i("SplitScreen_DeviceList", "add drone to group failed, the error = $error,the msg = $msg")
                callback.onFailure(error, msg)
            }
        })
    }

    private fun addDroneToGroup(
        groupId: Int, nodeIds: MutableList<Int>,
        callback: CommonCallbacks.CompletionCallbackWithParam<Int>
    ) {

        this.groupMeshManager.addDroneToGroup(groupId, nodeIds, callback)
    }

    /**
     * 删除组内的飞机
     * @param groupId 这个飞机所在的组的id
     * @param nodeIds 飞机的id
     */
    fun delDroneFromGroup(groupId: Int, nodeIds: List<Int>) {
        // Computes the remaining count from the cached group before the request. For example, 3
        // members minus 2 removed leaves 1, so the group is disbanded on success. An uncached
        // group gives an empty list and a negative count, so it is never disbanded.
        val list = meshGroupList.find { it.id == groupId }?.droneDataList ?: emptyList()
        val leftCount = list.size - nodeIds.size
        IxtetoLog.i("SplitScreen_DeviceList", "start del drone from group")
        // A failure is only logged; no callback is reported to the caller.
        this.groupMeshManager.delDroneFromGroup(groupId, nodeIds, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                IxtetoLog.i("SplitScreen_DeviceList", "del drone from group success")
                //如果只剩下一架飞机 就解绑组 变成单机
                if (leftCount == 1) {
                    //解绑组
                    disbandGroup(groupId, null)
                }

            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.i("SplitScreen_DeviceList", "del drone from group failed," + "the error = $error, the msg = $msg")
            }

        })
    }

    /**
     * 设置避障方式
     * @param groupId 组的id，为空时设置所有飞机
     * @param value 避障方式
     */
    fun updateGroupAvoidanceWay(groupId: Int?, value: GroupAvoidanceWayEnum) {
        // A null groupId applies to every drone. An unknown groupId reaches no drone, but the
        // value is still saved.
        getAllDroneOrGroupDrone(groupId).forEach {
            setGroupAvoidanceWay(it, value)
        }
        GroupStatusManager.instance.saveAvoidanceWay(groupId, value)
    }

    /**
     * Maps each way to two switches. OFF turns both off, HOVER turns on avoidance only, and
     * OBSTACLE turns on both avoidance and enableApasMode.
     */
    private fun setGroupAvoidanceWay(drone: IIxtetoDroneDevice, value: GroupAvoidanceWayEnum) {
        when (value) {
            GroupAvoidanceWayEnum.OFF -> {
                this.enableAvoidance(drone.keyManager, false)
                this.enableApasMode(drone, false)
            }
            GroupAvoidanceWayEnum.HOVER -> {
                this.enableAvoidance(drone.keyManager, true)
                this.enableApasMode(drone, false)
            }
            GroupAvoidanceWayEnum.OBSTACLE -> {
                this.enableAvoidance(drone.keyManager, true)
                this.enableApasMode(drone, true)
            }
        }
    }

    private fun enableAvoidance(keyManager: IKeyManager, enable: Boolean) {
        // The boolean becomes enum value 1 for enabled and 0 for disabled. The callback below
        // ignores the result, so failures go unnoticed.
        val value = ObstacleAvoidActionEnum.fromValue(if (enable) 1 else 0)
        val key = KeyTools.createKey(VisionKey.keyObstacleAvoidActionSet)
        KeyManagerCallbackWrapper.setValue<ObstacleAvoidActionEnum>(keyManager, key, value, object : CommonCallbacks.CompletionCallback {
            override fun onFailure(error: IIxtetoCode, msg: String?) {
            }

            override fun onSuccess() {
            }
        })
    }

    /**
     * Both callbacks are empty, so the outcome of this setting is not observed.
     */
    private fun enableApasMode(droneDevice: IIxtetoDroneDevice, enable: Boolean) {
        SettingService.instance.flightControlService.setObstacleAvoidance(droneDevice, enable,
            {},
            {}
        )
    }

    /**
     * Returns the SDK's live device lists, not the cached UI entries. A group id that is not found
     * yields an empty list.
     */
    private fun getAllDroneOrGroupDrone(groupId: Int?): List<IIxtetoDroneDevice> {

        return if (groupId == null) {
            DeviceManager.getDeviceManager().droneDevices
        } else {
            DeviceManager.getMultiDeviceOperator().groupList.find { it.id == groupId }?.members ?: emptyList()
        }
    }

    /**
     * 设置飞行高度
     * @param groupId 组的id，为空时设置所有飞机
     * @param flyHeight 飞行高度
     */
    fun updateGroupFlyHeight(groupId: Int?, flyHeight: Float) {
        // Applies the height to each target drone, then saves it for the group, or for all drones
        // when the id is null.
        getAllDroneOrGroupDrone(groupId).forEach {
            setFlyHeight(it, flyHeight)
        }
        GroupStatusManager.instance.saveFlyHeight(groupId, flyHeight)
    }

    /**
     * The height is passed to setMaxHeight, and the empty callbacks ignore the result.
     */
    private fun setFlyHeight(drone: IIxtetoDroneDevice, flyHeight: Float) {
        SettingService.instance.flightParamService.setMaxHeight(drone, flyHeight,
            {},
            {}
        )
    }

    /**
     * 设置返航高度
     * @param groupId 组的id，为空时设置所有飞机
     * @param height 返航高度
     */
    fun updateGroupBackHeight(groupId: Int?, height: Float) {
        // Works like updateGroupFlyHeight, but for the return height.
        getAllDroneOrGroupDrone(groupId).forEach {
            setBackHeight(it, height)
        }
        GroupStatusManager.instance.saveReturnBackHeight(groupId, height)
    }

    /**
     * The empty callbacks ignore whether each drone accepted the height.
     */
    private fun setBackHeight(drone: IIxtetoDroneDevice, backHeight: Float) {
        SettingService.instance.flightParamService.setBackHeight(drone, backHeight,
            {},
            {}
        )
    }

    /**
     * 解绑组操作
     * @param groupId  解除哪个组
     * @param callback 解绑组后的回调
     */
    fun disbandGroup(groupId: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Void>?) {
        // The first member's id is captured before the request, because the group may disappear
        // from later refreshes.
        val drone = meshGroupList.find { it.id == groupId }
        val notNullDrone = drone?.droneDataList?.firstOrNull()?.droneData?.id

        IxtetoLog.i("SplitScreen_DeviceList", "disband group,the groupId = $groupId")
        this.groupMeshManager.disbandGroup(groupId, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                IxtetoLog.i("SplitScreen_DeviceList", "disband group success")
                // After disbanding, control switches to single control of that drone. A group with
                // no cached members leaves the control mode unchanged.
                if (notNullDrone != null) {
                    switchControlMode(ControlMode.SINGLE, notNullDrone)
                }
                // The callback is optional; delDroneFromGroup passes null.
                callback?.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                IxtetoLog.i("SplitScreen_DeviceList", "disband group failed")
                callback?.onFailure(error, msg)
            }
        })
    }

    /***
     * 修改组名操作
     * @param groupId 需要修改的组的ID
     * @param name 修改后的名字
     */
    fun updateGroupName(groupId: Int, name: String) {
        // The result is ignored; the new name appears only when a later refresh reads the SDK
        // group list.
        this.groupMeshManager.changeGroupName(groupId, name, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
            }
        })
    }

    /**
     * 同步组数据到设备的相关属性
     */
    fun syncGroupDataToDevice(groupId: Int, deviceNodeIdList: List<Int>) {
        // Resolves node ids to devices and skips ids with no device. Each remaining drone then
        // gets the four saved group settings: fly height, return height, avoidance way and lost
        // action.
        val newGroup = ArrayList<IIxtetoDroneDevice>()
        deviceNodeIdList.forEach {
            val device = DeviceManager.getMultiDeviceOperator().getDroneDeviceByNodeId(it)
            device?.let { device -> newGroup.add(device) }
        }
        newGroup.forEach {
            setFlyHeight(it, GroupStatusManager.instance.getFlyHeight(groupId))
            setBackHeight(it, GroupStatusManager.instance.getReturnBackHeight(groupId))
            setGroupAvoidanceWay(it, GroupStatusManager.instance.getAvoidanceWay(groupId))
            setLostActionEnum(it, GroupStatusManager.instance.getLostActionEnum(groupId))
        }
    }


    /**
     * Sets the lost action on each target drone, then saves the value under the groupId, which is
     * null for all drones.
     */
    fun updateGroupLostAction(groupId: Int?, value: DroneLostActionEnum) {
        getAllDroneOrGroupDrone(groupId).forEach {
            setLostActionEnum(it, value)
        }
        GroupStatusManager.instance.saveLostActionEnum(groupId, value)
    }

    private fun setLostActionEnum(drone: IIxtetoDroneDevice, value: DroneLostActionEnum) {
        // Written through the keyRCLostAction key with empty callbacks, so failures are not
        // observed.
        val key = KeyTools.createKey(FlightPropertyKey.keyRCLostAction)
        val keyManager = drone.keyManager
        KeyManagerCallbackWrapper.setValue<DroneLostActionEnum>(keyManager, key, value, object : CommonCallbacks.CompletionCallback {
            override fun onSuccess() {
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
            }
        })
    }

    /**
     * Saves the gear and calls onComplete after every drone has answered, successes and errors
     * alike. For example, with 3 drones, 2 successes and 1 error, the third answer makes the count
     * 3 and triggers completion. An empty drone list never calls onComplete.
     */
    fun updateFlightGear(groupId: Int?, levelEnum: GearLevelEnum, onComplete: () -> Unit) {
        val droneList = getAllDroneOrGroupDrone(groupId)
        // This counter is shared by all success and error lambdas, so each drone's answer adds
        // exactly one.
        var completeCount = 0
        droneList.forEach {
            setFlightGear(levelEnum, it, {
                completeCount++
                if (completeCount == droneList.size) {
                    GroupStatusManager.instance.saveGearLevelEnum(groupId, levelEnum)
                    onComplete()
                }
            }, {
                completeCount++
                if (completeCount == droneList.size) {
                    GroupStatusManager.instance.saveGearLevelEnum(groupId, levelEnum)
                    onComplete()
                }
            })
        }

    }

    /**
     * Adapts SettingService's two callbacks to the caller's lambdas. The error is passed on first
     * and then logged with the gear level.
     */
    private fun setFlightGear(
        gear: GearLevelEnum, drone: IIxtetoDroneDevice, onSuccess: () -> Unit, onError: (Throwable) -> Unit,
    ) {
        SettingService.instance.flightParamService.setGearLevel(drone, gear,
            {
                onSuccess()
            },
            {
                onError(it)
                IxtetoLog.i(TAG, "setFlightGear onError:$it $gear")
            }
        )

    }
}
