/*
 * Keeps the mesh-network device state for the UI as one shared singleton. recordMatchedDevices
 * takes a snapshot of the drones and remotes the SDK reports, and this snapshot is the "matched"
 * list. The "matching" lists hold devices reported later that are not in that snapshot. The relay
 * drone and its set status are derived from both sets of lists and published through LiveData,
 * along with the list and button-style state. SDK mesh callbacks (registered by
 * addNetMeshListener()) drive these refreshes and are passed on to any registered NetMeshListener.
 * Team operations start coroutine helpers on GlobalScope and report their result only through
 * callbacks. Callers record the snapshot before they create or join a team, so the devices that
 * arrive afterwards show up as matching.
 */
package com.ixteto.netmesh.meshDeviceList.business

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ixteto.common.base.AppActivityManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.TimerManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IMeshDeviceChangedListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.MeshModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.meshDeviceList.view.SwitchCenterNodeAircraftFragmentDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NetMeshHandler {

    const val TAG = "NetMeshHandler"

    internal var groupId: Long? = null

    /**
     * Starts as NoDrone and is changed by checkRelayDroneSetStatus. While it is Setting,
     * setRelayDrone refuses new requests.
     */
    var relayDroneSetStatus : MutableLiveData<RelayDroneStatus> = MutableLiveData( RelayDroneStatus.NoDrone)

    /**
     * Cached center drone. checkRelayDroneSetStatus replaces it only when a center drone is found
     * whose device number differs, so it keeps its last value when no center is found.
     */
    private var relayDrone: IIxtetoDroneDevice? = null

    fun relayDrone(): IIxtetoDroneDevice? = relayDrone

    /**
     * Set by showExchangeAircraftDialog. updateFlyingStatus closes the dialog once the main drone
     * carries this id and is online.
     */
    private var replaceAircraftId: Int = 0

    /**
     * At most one switch dialog is held here. showSwitchCenterNodeDialog does nothing while this
     * is non-null, and dismissSwitchCenterNodeDialog clears it.
     */
    private var dialog: SwitchCenterNodeAircraftFragmentDialog? = null

    fun isDroneExist(): Boolean = DeviceManager.getDeviceManager().droneDevices.isNotEmpty()

    fun maxDroneCount(): Int = DeviceManager.getMultiDeviceOperator().maxDroneNum

    fun maxRemoteControlCount(): Int = DeviceManager.getMultiDeviceOperator().maxRcNum

    /**
     * Counts distinct device numbers across the matching and matched lists, so a drone in both
     * counts once. With a max of 4, matching {3} and matched {1,3} give a union of 2, so the
     * result is 2. If 5 devices are present with a max of 4, the result is clamped to 0.
     */
    fun remainDroneCount(): Int {
        val matchingCount = matchingDroneList.value?.map { it.deviceNumber }?.toSet() ?: setOf()
        val matchedCount = matchedDroneList.value?.map { it.deviceNumber }?.toSet() ?: setOf()
        val combinedCount = matchingCount.plus(matchedCount).size
        return (maxDroneCount() - combinedCount).let {
            if (it < 0) 0
            else it
        }
    }

    /**
     * The matched remote list includes the local remote whenever drones existed at snapshot time,
     * so the local remote also uses up one slot.
     */
    fun remainRemoteControlCount(): Int {
        val matchingCount = matchingRemoteControlList.value?.map { it.deviceNumber }?.toSet() ?: setOf()
        val matchedCount = matchedRemoteControlList.value?.map { it.deviceNumber }?.toSet() ?: setOf()
        val combinedCount = matchingCount.plus(matchedCount).size
        return (maxRemoteControlCount() - combinedCount).let {
            if (it < 0) 0
            else it
        }
    }

    /**
     * Posted by updateFlyingStatus. It is true when at least one connected drone reports
     * arm-or-flying.
     */
    val isFlying: MutableLiveData<Boolean> = MutableLiveData(false)

    // Id of a device just deleted from the team, sent once the local list has been redrawn.
    val deleteDeviceEvent: MutableLiveData<Int> = MutableLiveData()

    const val STATUE_SUCCESS = 1

    /**
     * Receives every mesh state change. addNetMeshListener(listener) skips duplicates, so each
     * listener is called once per change.
     */
    private val listeners: MutableList<NetMeshListener> = mutableListOf()

    // 设备列表变化
    val deviceListChange: MutableLiveData<List<IBaseDevice>> = MutableLiveData(
        mutableListOf()
    )

    /**
     * Snapshot written only by recordMatchedDevices and clearMatchedDevices, or emptied when the
     * mesh is dismissed or left.
     */
    var matchedDroneList: MutableLiveData<List<IIxtetoDroneDevice>> = MutableLiveData(mutableListOf())
    var matchedRemoteControlList: MutableLiveData<List<IIxtetoRemoteDevice>> = MutableLiveData(mutableListOf())
    /**
     * Devices the SDK reports now that are absent from the matched snapshot. Filtering uses the
     * devices' equals.
     */
    var matchingDroneList: MutableLiveData<List<IIxtetoDroneDevice>> = MutableLiveData(mutableListOf())
    var matchingRemoteControlList: MutableLiveData<List<IIxtetoRemoteDevice>> = MutableLiveData(mutableListOf())


    private val mainHandler = Handler(Looper.getMainLooper())

    fun updateTeamDeviceList() {
        // 记录当前设备列表
        recordMatchedDevices()
        // Each step runs after the values posted by the previous step have been applied.
        mainHandler.post {
            // Because postValue applies on the main thread later, reading the matched lists here
            // directly after recordMatchedDevices would give the previous snapshot. The inner post
            // likewise lets the relay check see the new matching lists.
            updateMatchingDevices()
            mainHandler.post {
                checkRelayDroneSetStatus()
                deviceListChange.postValue(getDeviceList())
            }
        }
    }

    /**
     * When false, recordMatchedDevices leaves the snapshot untouched, so later diffs keep
     * measuring against the old one.
     */
    var recordMatchedDevicesValid: Boolean = true

    /**
     * Copies the SDK lists into new lists, so later SDK changes do not alter the snapshot. The
     * local remote joins the snapshot only when at least one drone exists. The posted values
     * become visible through .value only after the main thread applies them.
     */
    internal fun recordMatchedDevices() {
        if (recordMatchedDevicesValid) {
            val droneList = mutableListOf<IIxtetoDroneDevice>()
            droneList.addAll(DeviceManager.getDeviceManager().droneDevices)

            val rcList = mutableListOf<IIxtetoRemoteDevice>()
            rcList.addAll(DeviceManager.getDeviceManager().remoteDevices)

            if (droneList.isNotEmpty()) {
                rcList.add(DeviceManager.getDeviceManager().localRemoteDevice)
            }
            matchedDroneList.postValue(droneList)
            matchedRemoteControlList.postValue(rcList)
        }
    }

    /**
     * An empty snapshot makes the next diff treat every reported device as matching.
     */
    internal fun clearMatchedDevices() {
        IxtetoLog.i(
            TAG,
            "recordMatchedDevices clearMatchedDevices"
        )
        matchedDroneList.postValue(mutableListOf())
        matchedRemoteControlList.postValue(mutableListOf())
    }

    internal fun updateMatchingDevices() {
        // Matching devices are those the SDK reports now that were not in the recorded (matched)
        // lists, by the same rule as the discovery report below.
        val drones = DeviceManager.getDeviceManager().droneDevices.filter { device ->
            matchedDroneList.value?.contains(device) == false
        }.toMutableList()
        matchingDroneList.postValue(drones)
        val remotes = DeviceManager.getDeviceManager().remoteDevices.let {
            // The local remote becomes a candidate only when some new drone exists, and it is
            // still dropped if it is already in the matched list.
            if (drones.isNotEmpty()) it + DeviceManager.getDeviceManager().localRemoteDevice else it
        }.filter { device ->
            matchedRemoteControlList.value?.contains(device) == false
        }.toMutableList()
        matchingRemoteControlList.postValue(remotes)
    }

    internal fun checkRelayDroneSetStatus() {
        // A center drone among the matching devices takes priority over one in the matched
        // snapshot.
        var centerDrone = matchingDroneList.value?.find { it.isCenter }
        if (centerDrone == null) {
            centerDrone = matchedDroneList.value?.find { it.isCenter }
        }
        val centerExist = centerDrone?.isCenter == true
        if (centerExist) {
            if (relayDrone?.deviceNumber != centerDrone?.deviceNumber) {
                IxtetoLog.i(
                    TAG,
                    "checkRelayDroneSetStatus 之前的中继飞机Id： ${relayDrone?.deviceNumber}"
                )
                relayDrone = centerDrone
                IxtetoLog.i(
                    TAG,
                    "checkRelayDroneSetStatus 当前的中继飞机Id： ${centerDrone?.deviceNumber}"
                )
            }
        }
        // Uses the live SDK drone list, not the snapshot lists.
        val droneExist = isDroneExist()
        //判断中继飞机是否设置成功
        if (centerExist) {
            if (relayDroneSetStatus.value != RelayDroneStatus.SetSuccess) {
                IxtetoLog.i(TAG, "checkRelayDroneSetStatus 中继飞机存在，更新为设置成功")
                relayDroneSetStatus.postValue(RelayDroneStatus.SetSuccess)
            }
        } else {
            // With no center but drones present, NoRelayDrone is posted even if it is already
            // current, except while a set request is Setting. With no drones at all, NoDrone is
            // posted only if it differs.
            if (droneExist) {
                //不一致情况也强制刷新一下
                if (relayDroneSetStatus.value != RelayDroneStatus.Setting) {
                    relayDroneSetStatus.postValue(RelayDroneStatus.NoRelayDrone)
                }
            } else {
                //不一致情况也强制刷新一下
                if (relayDroneSetStatus.value != RelayDroneStatus.NoDrone) {
                    relayDroneSetStatus.postValue(RelayDroneStatus.NoDrone)
                }
            }
        }
    }


    private val iDeviceListChangedListener = object : IMeshDeviceChangedListener {
        override fun onDiscoverReport() {
            // updateTeamDeviceList re-takes the snapshot and later recomputes the matching lists.
            // When recordMatchedDevicesValid is true, the new snapshot absorbs every reported
            // device, so that later diff is empty.
            updateTeamDeviceList()
            checkDeviceCountToUpdateClickAreaStyle(
                DeviceManager.getDeviceManager().droneDevices,
                DeviceManager.getDeviceManager().remoteDevices
            )
            // Runs right away against whatever matched values are current at this moment. Its
            // posts are overwritten by the deferred updateMatchingDevices inside
            // updateTeamDeviceList.
            val differences = DeviceManager.getDeviceManager().droneDevices.filter { device ->
                matchedDroneList.value?.contains(device) == false
            }.toMutableList()
            matchingDroneList.postValue(differences)
            val remoteControlDifferences = DeviceManager.getDeviceManager().remoteDevices.let {
                if (differences.isNotEmpty()) {
                    it + DeviceManager.getDeviceManager().localRemoteDevice
                } else it
            }.filter { device ->
                matchedRemoteControlList.value?.contains(device) == false
            }.toMutableList()
            matchingRemoteControlList.postValue(remoteControlDifferences)
        }

        override fun onMeshStateChanged(status: DeviceNetworkStatusType) {
            IxtetoLog.i(TAG, "组网状态改变 newValue: $status")
            // Dismissal or leaving the group empties all four lists and restyles for zero devices.
            // With meshModeEnum at STANDARD this posts ADD_JOIN.
            if (status == DeviceNetworkStatusType.DISMISS || status == DeviceNetworkStatusType.OUT_GROUP) {
                matchingDroneList.postValue(mutableListOf())
                matchingRemoteControlList.postValue(mutableListOf())
                matchedDroneList.postValue(mutableListOf())
                matchedRemoteControlList.postValue(mutableListOf())
                checkDeviceCountToUpdateClickAreaStyle(emptyList(), emptyList())
            }

            listeners.forEach {
                it.onDeviceNetworkStatusChanged(status)
            }
            // A TIMEOUT restarts matching through continueMatch, which keeps the current snapshot.
            if (status == DeviceNetworkStatusType.TIMEOUT) {
                continueMatch()
            }
        }
    }

    fun addNetMeshListener() {
        IxtetoLog.i(
            TAG,
            "addNetMeshListener"
        )
        // The same listener object is registered here and removed in removeNetMeshListener, so
        // removal matches by reference.
        DeviceManager.getMultiDeviceOperator().addNetMeshChangeListener(iDeviceListChangedListener)
    }

    fun removeNetMeshListener() {
        IxtetoLog.i(
            TAG,
            "removeNetMeshListener"
        )
        DeviceManager.getMultiDeviceOperator().removeNetMeshChangeListener(
            iDeviceListChangedListener
        )
    }

    // 判断该设备是否为组网中继飞机
    internal fun isRelayDroneDeviceId(deviceId: Int): Boolean {
        // Reads the SDK's isMeshCenterDrone flag, not the cached relayDrone. It returns false when
        // the drone or its info is missing.
        return DeviceManager.getDeviceManager().getDroneDeviceById(deviceId)?.deviceInfoBean?.isMeshCenterDrone == true
    }

    internal fun createTeam(
        timeout: Int,
        groupName: String,
        createNetwork: Boolean,
        callback: (Boolean) -> Unit
    ) {
        IxtetoLog.i(
            TAG,
            "createTeam create:${createNetwork}"
        )
        // Returns at once. The result arrives only through callback from createTeamCoroutine.
        GlobalScope.launch {
            createTeamCoroutine(
                timeOut = timeout,
                groupName = groupName,
                create = createNetwork,
                callback = callback
            )
        }
    }

    internal var isCreateTeam = false

    /**
     * Registered with TimerManager in init, which runs once on first access to this object.
     */
    private val timerListener = FlyingStatusTimerListener(this.javaClass.simpleName)

    fun joinTeam(callback: (Boolean) -> Unit) {
        IxtetoLog.i(TAG, "joinTeam")
        // The snapshot is taken before joining, so devices added by the join appear as matching.
        recordMatchedDevices()
        GlobalScope.launch {
            JoinTeamCoroutine {
                callback.invoke(it)
            }.run()
        }
    }

    /**
     * retryCount is passed to deleteDeviceCoroutine. The result code is handed to result
     * unchanged.
     */
    fun deleteDevice(id: Int, retryCount: Int = 3, result: (Int) -> Unit) {
        GlobalScope.launch {
            deleteDeviceCoroutine(id, result, retryCount)
        }
    }

    fun setRelayDrone(id: Int, result: (Int) -> Unit) {
        // A request made while a previous one is still Setting gets -1 at once and starts no
        // coroutine.
        if (relayDroneSetStatus.value == RelayDroneStatus.Setting) {
            IxtetoLog.i(
                TAG,
                "setCenterNode：${id} 上一次中继设置请求未结束。当前设置被拒绝"
            )
            result.invoke(-1)
        } else {
            GlobalScope.launch {
                SetRelayDroneCoroutine(id, result).run()
            }
        }
    }

    internal fun completeCreateTeam(callback: (Boolean) -> Unit, retryCount: Int = 3) {
        IxtetoLog.i(
            TAG,
            "completeCreateNetwork"
        )
        val netMeshManager = DeviceManager.getMultiDeviceOperator().netMeshManager
        // The callback and retry count are wrapped in CompleteCreateTeamCallback, which the SDK
        // calls when matching completes.
        netMeshManager.completeNetMeshMatching(CompleteCreateTeamCallback(callback, retryCount))
    }

    fun cancelCreateNetwork(callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            cancelCreateNetworkCoroutine{
                callback.invoke(it)
            }
        }
    }

    fun quitNetwork(callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            QuitNetworkCoroutine {
                callback.invoke(it)
            }.run()
        }
    }

    fun resetTeam(callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            ResetTeamCoroutine {
                callback.invoke(it)
            }.run()
        }
    }

    fun showExchangeAircraftDialog(deviceId: Int) {
        // The id is stored even when no dialog is shown. The dialog opens only when both a drone
        // with this id and a main drone are found.
        replaceAircraftId = deviceId
        val replaceAircraft =
            DeviceManager.getDeviceManager().droneDevices.find { DeviceUtils.droneDeviceId(it) == deviceId }
        val centerAircraft =
            DeviceManager.getDeviceManager().droneDevices.find { DeviceUtils.isMainDrone(it) }
        IxtetoLog.i(
            TAG,
            "showDialog:${replaceAircraft} ${centerAircraft}"
        )
        if (replaceAircraft != null && centerAircraft != null) {
            showSwitchCenterNodeDialog(replaceAircraft, centerAircraft)
        }
    }


    /**
     * 删除所有匹配中的设备；无已匹配设备时回调解散组网
     */
    private fun deleteAllMatchingDevices(callback: (CancelAction) -> Unit) {
        // An empty matched snapshot leads to DisbandTeam. A null value is not treated as empty, so
        // the code goes on to the deletion path.
        if (matchedDroneList.value?.isEmpty() == true &&
            matchedRemoteControlList.value?.isEmpty() == true
        ) {
            callback.invoke(CancelAction.DisbandTeam)
        } else {
            val droneList = matchingDroneList.value
            val rcList = matchingRemoteControlList.value
            val droneSize = droneList?.size ?: 0
            val rcSize = rcList?.size ?: 0
            IxtetoLog.i(
                TAG,
                "deleteAllMatchingDevices droneSize:${droneSize} rcSize:${rcSize}"
            )
            val deletedDrones = mutableListOf<IIxtetoDroneDevice>()
            val deletedRcs = mutableListOf<IIxtetoRemoteDevice>()
            // Reached only with a non-empty snapshot. With nothing to delete, creation completes
            // immediately.
            if ((droneList?.size ?: 0) <= 0 && (rcList?.size ?: 0) <= 0) {
                callback.invoke(CancelAction.CompleteCreateTeam)
                return
            }
            // Sizes are captured up front, and each result counts as done whatever its code.
            // Example: 2 drones and 1 remote fire CompleteCreateTeam after the third result,
            // whichever list finishes last.
            droneList?.forEach {
                deleteDevice(it.deviceNumber) { _ ->
                    deletedDrones.add(it)
                    IxtetoLog.i(
                        TAG,
                        "deleteAllMatchingDevices deletedDroneSize1:${deletedDrones.size} deletedRcSize:${deletedRcs.size}"
                    )
                    if (deletedDrones.size == droneSize && deletedRcs.size == rcSize)
                        callback.invoke(CancelAction.CompleteCreateTeam)
                }
            }
            rcList?.forEach {
                deleteDevice(it.deviceNumber) { _ ->
                    deletedRcs.add(it)
                    IxtetoLog.i(
                        TAG,
                        "deleteAllMatchingDevices deletedDroneSize2:${deletedDrones.size} deletedRcSize:${deletedRcs.size}"
                    )
                    if (deletedDrones.size == droneSize && deletedRcs.size == rcSize)
                        callback.invoke(CancelAction.CompleteCreateTeam)
                }
            }
        }
    }


    fun editDeviceName(deviceId: Int, name: String, callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            EditDeviceNameCoroutine(name,deviceId){
                callback.invoke(it)
            }.run()
        }
    }

    /**
     * Order before sorting is drones, then other remotes, then the local remote. The local remote
     * is always appended, so the list is never empty and sorting by DeviceNodeIdComparator happens
     * only with two or more entries.
     */
    fun getDeviceList(): List<IBaseDevice> = let {
        val droneDevices = DeviceManager.getDeviceManager().droneDevices

        val remoteDevices = DeviceManager.getDeviceManager().remoteDevices

        val localRemoteDevice = DeviceManager.getDeviceManager().localRemoteDevice

        val mutableList = mutableListOf<IBaseDevice>()

        mutableList.addAll(droneDevices)

        mutableList.addAll(remoteDevices)

        mutableList.add(localRemoteDevice)

        if (mutableList.size > 1) {
            mutableList.sortWith(DeviceNodeIdComparator())
        }
        mutableList
    }

    internal fun updateFlyingStatus() {
        var isFlying = false
        DeviceManager.getDeviceManager().droneDevices.forEach { drone ->
            drone.deviceStateData.flightControlData?.flightMode?.isArmOrFlying.apply {
                // Only a connected drone whose arm-or-flying flag is true sets the flag. Null
                // flags and disconnected drones are skipped.
                if (this != null && this == true && drone.isConnected) {
                    isFlying = this
                }
            }
            //判断是否是需要替换的飞机
            if (DeviceUtils.isMainDrone(drone)) {
                drone.deviceInfoBean?.apply {
                    if (isOnline) {
                        if (DeviceUtils.droneDeviceId(drone) == replaceAircraftId) {
                            dismissSwitchCenterNodeDialog()
                        }
                    }
                }
            }
        }
        // Qualified with the object name because the local isFlying shadows the LiveData property.
        NetMeshHandler.isFlying.postValue(isFlying)
    }

    private fun showSwitchCenterNodeDialog(
        replaceAircraft: IIxtetoDroneDevice,
        centerAircraft: IIxtetoDroneDevice
    ) {
        // A second request while a dialog is held is ignored. Nothing is shown when the current
        // activity is not a FragmentActivity.
        if (dialog == null) {
            IxtetoLog.i(
                TAG,
                "showSwitchCenterNodeDialog:${DeviceUtils.droneDeviceName(replaceAircraft)} ${
                    DeviceUtils.droneDeviceName(
                        centerAircraft
                    )
                }"
            )
            val activity = AppActivityManager.INSTANCE.currentActivity
            (activity as? FragmentActivity)?.let {
                dialog = SwitchCenterNodeAircraftFragmentDialog()
                it.supportFragmentManager.beginTransaction()
                    .add(dialog!!, "SwitchCenterNodeDialog")
                    .commitAllowingStateLoss()
                dialog?.updateDeviceInfo(replaceAircraft, centerAircraft)
            }
        }
    }

    private fun dismissSwitchCenterNodeDialog() {
        dialog?.dismiss()
        dialog = null
    }

    // -------------- State -----------------------------------------
    // 通知页面管理空页面显隐
    internal val showDeviceEmptyView: MutableLiveData<Boolean> = MutableLiveData()

    fun getShowDeviceEmptyView(): MutableLiveData<Boolean> = showDeviceEmptyView

    fun checkDeviceCountToUpdateDeviceView() {
        // Posts only when the computed value differs from the current one, so observers are not
        // woken for repeats.
        if (showDeviceEmptyView.value != needShowDeviceEmptyView())
            showDeviceEmptyView.postValue(needShowDeviceEmptyView())
    }

    internal val clickAreaStyle: MutableLiveData<ClickAreaStyle> = MutableLiveData()
    fun getClickAreaStyle(): MutableLiveData<ClickAreaStyle> = clickAreaStyle

    internal val meshModeEnum = MeshModeEnum.STANDARD

    fun isSingleMeshMode() = meshModeEnum == MeshModeEnum.SINGLE

    /**
     * 无飞机且无其他遥控时显示空布局
     */
    private fun needShowDeviceEmptyView(): Boolean =
        droneDevices().isEmpty() && otherRemoteControls().isEmpty()

    /**
     * Defaults read the SDK lists at call time. Example: one drone and no other remotes gives
     * RESTART_ADD_JOIN in STANDARD mode. Two drones give DISBAND_ADD on the main remote and
     * QUIT_TEAM otherwise. Each branch posts only on change.
     */
    fun checkDeviceCountToUpdateClickAreaStyle(
        droneList: List<IIxtetoDroneDevice> = DeviceManager.getDeviceManager().droneDevices,
        remoteControlList: List<IIxtetoRemoteDevice> = DeviceManager.getDeviceManager().remoteDevices
    ) {
        val isMainDevice = DeviceUtils.isMainRC()
        when {
            // 飞机小于等于1，无其他遥控
            (droneList.size <= 1 && remoteControlList.isEmpty()) -> {
               when {
                   // 单机单控
                   droneList.size == 1 && remoteControlList.isEmpty() -> {
                       if (meshModeEnum == MeshModeEnum.SINGLE) {
                           if (clickAreaStyle.value != ClickAreaStyle.RESTART)
                               clickAreaStyle.postValue(ClickAreaStyle.RESTART)
                       }  else {
                           if (clickAreaStyle.value != ClickAreaStyle.RESTART_ADD_JOIN)
                               clickAreaStyle.postValue(ClickAreaStyle.RESTART_ADD_JOIN)
                       }
                   }
                   droneList.isEmpty() && remoteControlList.isEmpty() -> {
                       if (meshModeEnum == MeshModeEnum.SINGLE) {
                           if (clickAreaStyle.value != ClickAreaStyle.ADD_DEVICE)
                               clickAreaStyle.postValue(ClickAreaStyle.ADD_DEVICE)
                       } else {
                           if (clickAreaStyle.value != ClickAreaStyle.ADD_JOIN)
                               clickAreaStyle.postValue(ClickAreaStyle.ADD_JOIN)
                       }
                   }
                   else -> {
                       IxtetoLog.e(TAG,"checkDeviceCountToUpdateClickAreaStyle error deviceList:${droneList.size} ${remoteControlList.size}")
                       if (meshModeEnum == MeshModeEnum.SINGLE) {
                           if (clickAreaStyle.value != ClickAreaStyle.ADD_DEVICE)
                               clickAreaStyle.postValue(ClickAreaStyle.ADD_DEVICE)
                       } else {
                           if (clickAreaStyle.value != ClickAreaStyle.ADD_JOIN)
                               clickAreaStyle.postValue(ClickAreaStyle.ADD_JOIN)
                       }
                   }
               }
            }

            // 主遥控
            isMainDevice -> {
                if (meshModeEnum == MeshModeEnum.SINGLE) {
                    if (droneList.isEmpty()) {
                        if (clickAreaStyle.value != ClickAreaStyle.ADD_DEVICE)
                            clickAreaStyle.postValue(ClickAreaStyle.ADD_DEVICE)
                    } else {
                        if (clickAreaStyle.value != ClickAreaStyle.RESTART)
                            clickAreaStyle.postValue(ClickAreaStyle.RESTART)
                    }
                } else {
                    if (clickAreaStyle.value != ClickAreaStyle.DISBAND_ADD)
                        clickAreaStyle.postValue(ClickAreaStyle.DISBAND_ADD)
                }
            }

            else -> {
                if (clickAreaStyle.value != ClickAreaStyle.QUIT_TEAM)
                    clickAreaStyle.postValue(ClickAreaStyle.QUIT_TEAM)
            }
        }
    }

    private fun needShowDisbandAndJoinTeam(): Boolean {
        return remoteControlCount() > 1 || droneCount() > 1
    }

    private fun needShowRestartMatchAddDeviceAndJoinTeam(): Boolean {
        return remoteControlCount() == 1 || droneCount() == 1
    }

    private fun needShowAddAndJoinTeam(): Boolean {
        return remoteControlCount() == 1 && droneCount() == 0
    }

    private fun allDevices(): List<IBaseDevice> =
        droneDevices() + otherRemoteControls() + DeviceManager.getDeviceManager().localRemoteDevice

    private fun droneDevices(): List<IBaseDevice> =
        DeviceManager.getDeviceManager().droneDevices

    private fun otherRemoteControls(): List<IBaseDevice> =
        DeviceManager.getDeviceManager().remoteDevices

    /**
     * The local remote is added as one more on top of remoteDevices, matching how getDeviceList
     * adds it separately.
     */
    private fun remoteControlCount() = otherRemoteControls().size + 1

    private fun droneCount() = droneDevices().size

    fun restartMatch() {
        IxtetoLog.i(
            TAG,
            "restartMatch"
        )
    }

    fun createTeam(create: Boolean, callback: (Boolean) -> Unit) {
        IxtetoLog.i(
            TAG,
            "createTeam create:${create}"
        )
        // The snapshot is taken before matching starts. Then the internal createTeam is used with
        // a 300 timeout and a fixed group name string.
        recordMatchedDevices()
        createTeam(300, "123456789", create) { succeed ->
            callback.invoke(succeed)
        }
    }

    /**
     * Leads to DisbandTeam when nothing was matched before, and otherwise to CompleteCreateTeam
     * once every matching device deletion has answered.
     */
    fun cancel(callback: (CancelAction) -> Unit) {
        deleteAllMatchingDevices(callback)
    }

    fun complete(callback: (Boolean) -> Unit) {
        completeCreateTeam(callback)
    }

    fun continueMatch() {
        IxtetoLog.i(
            TAG,
            "continueMatch"
        )
        // Matching resumes without creating a network. The result is ignored, and the existing
        // snapshot is kept because no record is taken here.
        createTeam(300, "123456789", false) {}
    }

    fun addNetMeshListener(listener: NetMeshListener) {
        if (listeners.contains(listener)) {
            return
        }
        IxtetoLog.i(
            TAG,
            "addNetMeshListener listener:${listener}"
        )
        listeners.add(listener)
    }

    fun removeNetMeshListener(listener: NetMeshListener) {
        IxtetoLog.i(
            TAG,
            "removeNetMeshListener listener:${listener}"
        )
        listeners.remove(listener)
    }

    init {
        IxtetoLog.i(
            TAG,
            "NetMeshHandler init"
        )
        TimerManager.addTimerEventListener(timerListener)
    }
}
