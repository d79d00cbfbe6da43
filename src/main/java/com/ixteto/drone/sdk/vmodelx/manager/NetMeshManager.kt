/*
 * Tracks the SDK's view of the mesh network and tells listeners only about real changes. Discovery
 * reports from MeshDeviceDiscover and status updates from the inherited matching listener are
 * merged into device maps, id lists and mode fields. Each notify method compares the current value
 * with a "last" snapshot before firing, and delivers callbacks through runOnUiThread so listeners
 * run on the main thread. clearAllDevices resets every snapshot when the mesh is dismissed, left
 * or restarted, and meshDisband makes onDiscover drop reports while that state holds. initialize
 * must run first, because it installs both listeners and seeds the stored remote controller role.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.device.RemoteDevice
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.ControlData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IGroupChangeListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IGroupMeshApi
import com.ixteto.drone.sdk.vmodelx.interfaces.IMeshDeviceChangedListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IWatchDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.base.NetMeshApi
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.data.GroupDeviceData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkBeanStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.EditDeviceNameReq
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.GroupDeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.GroupInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshPairStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.SingleDeviceBean
import com.ixteto.drone.sdk.vmodelx.module.networking.MeshDeviceDiscover
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.networking.callback.IMeshDiscoverListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton: Holder is initialized by the JVM on the first get() call, so the instance is built
 * once without explicit locking.
 */
class NetMeshManager private constructor() : NetMeshApi() {

    companion object {
        private const val TAG = "NetMesh-Manager"

        fun get(): NetMeshManager = Holder.instance
    }

    private object Holder {
        val instance = NetMeshManager()
    }

    /**
     * Bound to the main looper. Discovery results are applied in blocks posted here, and listener
     * callbacks are posted here when the caller is not already on the main thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The copy-on-write lists let listeners be added or removed from any thread. Every notify
     * method also iterates a fresh copy, so a listener that unregisters during a callback does not
     * disturb the loop.
     */
    private var meshDeviceChangedListener = CopyOnWriteArrayList<IMeshDeviceChangedListener>()
    private var mWatchChangedListeners = CopyOnWriteArrayList<IWatchDroneListener>()
    private val groupChangeListeners = CopyOnWriteArrayList<IGroupChangeListener>()
    private val controlChangeListeners = CopyOnWriteArrayList<IControlDroneListener>()

    /**
     * Keyed by iDeviceID. These maps hold only devices with a non-zero id from the latest report
     * and are pruned when an id drops out. They are plain HashMaps, written both from main-thread
     * blocks and from result callbacks.
     */
    private val allDroneDevices = HashMap<Int, DeviceInfoBean>()
    private val allRemoteDevices = HashMap<Int, DeviceInfoBean>()
    /**
     * Unlike the maps, these lists keep every drone and remote controller from the latest report,
     * including those with iDeviceID 0. The getters return them directly, so callers see later
     * replacements.
     */
    private val droneInfoList = CopyOnWriteArrayList<DeviceInfoBean>()
    private val remoterInfoList = CopyOnWriteArrayList<DeviceInfoBean>()
    /**
     * Set by dismiss, kick-out, disband and exit, and onDiscover ignores reports while it is set.
     * Only SUCCESS, STARTED, a successful join, a SUCCESS discovery report or
     * onStartNetMeshMatchResult clear it.
     */
    private val meshDisband = AtomicBoolean(false)

    // 当前组网状态 / 上一次组网状态
    private var meshState: DeviceNetworkStatusType? = null
    /**
     * notifyMeshStateChange compares against lastMeshState to skip repeated states.
     * clearAllDevices nulls it, so the next state after a reset is always delivered.
     */
    private var lastMeshState: DeviceNetworkStatusType? = null
    // 当前控制连接模式 / 上一次控制连接模式
    internal var controlMode: ControlMode = ControlMode.SINGLE
    private var lastControlMode: ControlMode? = null
    // 分组列表 / 单机列表
    private var groupList: MutableList<GroupInfoBean> = mutableListOf()
    private var singleList: List<DeviceInfoBean> = mutableListOf()
    // 当前监控的列表 / 上一次监控的列表
    private val watchIdList = mutableListOf<Int>()
    /**
     * The snapshots are compared without regard to order and are replaced only when a change is
     * reported.
     */
    private val lastWatchIdList = mutableListOf<Int>()
    // 当前控制的列表 / 上一次控制的列表
    private val controlIdList = mutableListOf<Int>()
    private val lastControlIdList = mutableListOf<Int>()
    // 主遥控器
    private var mainRCId: Int? = null
    private var mainRCName: String? = null
    // 本地遥控器 / 本地是否为主遥控器
    private var localRCId: Int? = null
    private var localRCName: String? = null
    /**
     * Role last reported to listeners; notifyRCRoleChange compares a freshly computed isMainRC()
     * against it.
     */
    private var isMain: Boolean = false
    // 主监控飞机 ID / 上一次的 ID
    private var mainRcWatchNodeId: Int = 0
    private var lastMainWatchId: Int = 0
    // 组网设备模式/上一次设备模式
    private var modemMode: ModemModeEnum = ModemModeEnum.UNKNOWN

    private var lastModemMode: ModemModeEnum? = null
    // 最新入网设备列表
    private val newDeviceList = mutableListOf<DeviceInfoBean>()
    // 组网中心节点 ID
    private var centerNodeId: Int? = null
    private var lastCenterNodeId: Int? = null

    /**
     * Seeds the role, registers the discovery and matching listeners, then posts
     * resetDeviceNetMesh(null) to the main handler one second later.
     */
    internal fun initialize() {
        SDKLog.i(TAG, "initialize")
        // Seeding from storage means the first notifyRCRoleChange fires only if the role actually
        // differs from the stored one.
        isMain = isMainRC()

        MeshDeviceDiscover.get().addDiscoverListener(object : IMeshDiscoverListener {
            override fun onDiscover(meshDevices: MeshDeviceBean) {
                if (meshDisband.get()) {
                    SDKLog.e(TAG, "[onDiscover] meshDisband true")
                    return
                }
                /** 模式切换 Mesh -> P2P **/
                if (modemMode == ModemModeEnum.MESH_MODE && meshDevices.modemMode == ModemModeEnum.P2P_MASTER_SLAVE_MODE) {
                    clearAllDevices("ModemMode-P2P")
                    notifyMeshStateChange(DeviceNetworkStatusType.DISMISS)
                    modemMode = meshDevices.modemMode
                    return
                }

                //更新可以连接的最大无人机和遥控器数量
                maxDroneNum = meshDevices.maxDroneNum
                maxRcNum = meshDevices.maxRcNum

                //modem工作模式
                modemMode = meshDevices.modemMode

                val deviceList: List<DeviceInfoBean> = meshDevices.deviceList
                // Null when no device is flagged as the mesh center; notifyCenterNodeChange then
                // reports nothing.
                centerNodeId = deviceList.firstOrNull { it.isMeshCenterDrone }?.nodeId

                // Entries with iDeviceID 0 are excluded from the maps, the watch and control ids
                // and the DeviceManager dispatch. They are still kept in droneInfoList and
                // remoterInfoList.
                val droneList = deviceList.filter { it.isDrone && it.iDeviceID != 0 }
                val remoteList = deviceList.filter { it.isRc && it.iDeviceID != 0 }
                SDKLog.i(TAG, "[onDiscover] real drones=${droneList.size}, real remotes=${remoteList.size}, total device=${deviceList.size} ")

                // Posting keeps the list updates and notifications of each report together and in
                // order on the main thread. The meshDisband check above, however, ran earlier on
                // the reporting thread.
                mHandler.post {
                    val startTime = SystemClock.elapsedRealtime()
                    droneInfoList.clear()
                    droneInfoList.addAll(deviceList.filter { it.isDrone })
                    remoterInfoList.clear()
                    remoterInfoList.addAll(deviceList.filter { it.isRc })
                    mainRcWatchNodeId = meshDevices.mainRcWatchId
                    controlMode = ControlMode.find(meshDevices.controlType)
                    groupList = meshDevices.groupList.toMutableList()
                    singleList = droneList.filter { it.groupID <= 0L }.toMutableList()

                    // The watched and active flags become id lists, which notifyWatchDroneChange
                    // and notifyControlModeChange compare with their snapshots.
                    val watchIds = droneList.filter { it.watched }
                    watchIdList.clear()
                    watchIdList.addAll(watchIds.map { it.iDeviceID })

                    val controlIds = droneList.filter { it.active }
                    controlIdList.clear()
                    controlIdList.addAll(controlIds.map { it.iDeviceID })

                    // Order matters. The maps are pruned first, then DeviceManager receives the
                    // lists, and only then does startNotify run. Its lookups go through
                    // DeviceManager, so they happen after DeviceManager has been handed this
                    // report.
                    onDroneDiscover(droneList)
                    onRemoterDiscover(remoteList)

                    // 分发所有的设备信息
                    DeviceManager.get().onDeviceChange(droneList.toMutableList(), remoteList.toMutableList())

                    startNotify()

                    // A report carrying SUCCESS takes the same steps as the SUCCESS branch of the
                    // matching listener below.
                    if (meshDevices.meshStatus == MeshPairStateEnum.SUCCESS) {
                        meshDisband.set(false)
                        callStartMatch = false
                        meshState = DeviceNetworkStatusType.SUCCESS
                        notifyMeshStateChange(DeviceNetworkStatusType.SUCCESS)
                        newDeviceList.clear()
                        notifyRCRoleChange()
                    }
                    print(startTime, "onDiscover")
                }
            }
        })

        // Mesh status updates. They update meshState and meshDisband and may tear down all device
        // state.
        setNetMeshMatchingListener(object : CommonCallbacks.KeyListener<DeviceNetworkBeanStatus> {
            override fun onValueChange(oldValue: DeviceNetworkBeanStatus?, newValue: DeviceNetworkBeanStatus) {
                SDKLog.e(TAG, "组网状态上报-NetMeshState=${newValue.status}, id=${newValue.device.iDeviceID}")
                when (newValue.status) {
                    //组网成功状态
                    DeviceNetworkStatusType.SUCCESS -> {
                        meshDisband.set(false)
                        callStartMatch = false
                        meshState = newValue.status
                        notifyMeshStateChange(newValue.status)
                        newDeviceList.clear()//入组完成，清除新入组的无人机 列表
                        notifyRCRoleChange()
                    }

                    //组网解散状态
                    DeviceNetworkStatusType.DISMISS -> {
                        // meshDisband is set before the teardown, so any discovery report arriving
                        // in the meantime is dropped instead of refilling the maps.
                        callStartMatch = false
                        meshState = newValue.status
                        meshDisband.set(true)
                        clearAllDevices("DISMISS")
                        notifyMeshStateChange(newValue.status)
                    }

                    //踢出成员状态
                    DeviceNetworkStatusType.OUT_GROUP -> {
                        //自己被踢了
                        if (newValue.device.iDeviceID == 0) {
                            callStartMatch = false
                            meshState = newValue.status
                            meshDisband.set(true)
                            clearAllDevices("OUT_GROUP")
                            notifyMeshStateChange(newValue.status)
                            SDKLog.i(TAG, "自己被踢了")
                        } else {
                            SDKLog.i(TAG, "别人被踢了")
                        }
                    }

                    //新机入网上报
                    DeviceNetworkStatusType.STARTED -> {
                        meshDisband.set(false)
                        //是否正在主动组网
                        if (callStartMatch) {
                            meshState = newValue.status
                            notifyMeshStateChange(newValue.status)
                        }
                        // A non-zero id is appended to newDeviceList, and onDeviceAdd fires with
                        // the whole pending list, not just this device.
                        if (newValue.device.iDeviceID != 0) {
                            notifyDeviceAdd(newValue.device)
                        }
                    }
                    else -> {
                        // Any other status is recorded and forwarded, subject to the repeat check
                        // in notifyMeshStateChange.
                        meshState = newValue.status
                        notifyMeshStateChange(newValue.status)
                    }
                }
            }
        })

        // Runs one second after both listeners are registered.
        mHandler.postDelayed({
            resetDeviceNetMesh(null)
        }, 1000L)
    }

    /**
     * Each step checks against its own snapshot, except notifyDiscoverReport, which fires on every
     * call. notifyDeviceAdd(null) fires only while newDeviceList is non-empty.
     */
    fun startNotify() {
        notifyDiscoverReport()
        notifyWatchDroneChange()
        notifyControlModeChange()
        notifyMainWatchChanged()
        notifyDeviceAdd(null)
        notifyModemModeChange()
        notifyCenterNodeChange()
    }

    internal fun getGroupMeshApi(): IGroupMeshApi = this

    /**
     * Reads the current id list, not the snapshot last sent to listeners.
     */
    override fun hasNoWatchDevice(): Boolean = watchIdList.isNullOrEmpty()

    @JvmName("controlModeOf")
    internal fun getControlMode(): ControlMode = controlMode

    /**
     * True only with two or more drones in the map; a single drone gives false.
     */
    internal fun hasGroupMesh(): Boolean = allDroneDevices.size > 1

    /**
     * True only while the recorded state is STARTED, which happens only during an active match
     * started through callStartMatch.
     */
    override fun isNetMeshing(): Boolean = meshState == DeviceNetworkStatusType.STARTED

    override fun isMeshDisband(): Boolean {
        return meshDisband.get()
    }

    /**
     * A fresh copy, so callers cannot change the map. HashMap iteration order is unspecified.
     */
    fun getRemoterList(): List<DeviceInfoBean> {
        val list = mutableListOf<DeviceInfoBean>()
        allRemoteDevices.forEach {
            list.add(it.value)
        }
        return list
    }

    override fun getMainRcWatchDrone(): IIxtetoDroneDevice? {
        return DeviceManager.get().getDroneDeviceByNodeId(mainRcWatchNodeId)
    }

    /**
     * Updates the cached local name and persists it; the local id is not touched.
     */
    private fun refreshLocalRCName(name: String) {
        localRCName = name
        SDKStorage.setStringValue("mineRcDeviceName", name)
    }

    /**
     * Read from storage on first use and then cached. If storage yields null, the read is repeated
     * on the next call.
     */
    override fun getLocalRCName(): String? {
        if (localRCName == null) localRCName =
            SDKStorage.getStringValue("mineRcDeviceName")
        return localRCName
    }

    /**
     * Falls back to the stored value, with -1 as the default, and caches the result.
     */
    private fun getLocalRCId(): Int? {
        localRCId =
            localRCId ?: SDKStorage.getIntValue("mineRcDeviceId", -1)
        return localRCId
    }

    // 没有已知的主遥控器时视本地为主遥控器
    fun isMainRC(): Boolean {
        // Worked cases: stored main -1 gives true; main 7 and local 7 give true; main 7 and local
        // 3 give false; main 7 and local -1 also give false.
        val localRC = getLocalRCId()
        val mainRC = getMainRcDeviceId()
        if ((mainRC == null || mainRC != -1) && localRC != null && mainRC != null)
            return (localRC == mainRC)
        return true
    }

    //主遥控器
    override fun getMainRcDeviceId(): Int? {
        // clearAllDevices nulls mainRCId but not the stored value. After a reset, this reread
        // returns the last main id that onRemoterDiscover persisted.
        mainRCId = mainRCId ?: SDKStorage.getIntValue("mainRcDeviceId", -1)
        return mainRCId
    }

    override fun getMainRCName(): String? {
        if (mainRCName == null) mainRCName =
            SDKStorage.getStringValue("mainRcDeviceName")
        return mainRCName
    }

    /**
     * Only drones present in the map are renamed; an unknown id is silently ignored.
     */
    private fun refreshDroneName(droneName: String, deviceId: Int) {
        val bean = allDroneDevices[deviceId]
        bean ?: return
        bean.deviceName = droneName
    }

    /**
     * Upserts every reported drone, then prunes. After the upsert every reported id is in the map,
     * so a map larger than the report means stale entries. Example: map {1,2,3}, report [1,3],
     * sizes 3 vs 2, so id 2 is removed here and in DeviceManager.
     */
    private fun onDroneDiscover(devices: List<DeviceInfoBean>) {
        devices.forEach {
            allDroneDevices[it.iDeviceID] = it
        }
        //check 是否有离线的飞机
        if (devices.size != allDroneDevices.size) {
            val curIds = devices.map {
                it.iDeviceID
            }
            val it = allDroneDevices.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                val id = entry.key
                if (!curIds.contains(id)) {
                    SDKLog.e(TAG, "[checkToDeleteDroneDevice] device=$id")
                    it.remove()
                    DeviceManager.get().removeDroneDevice(id)
                }
            }
        }
    }

    /**
     * Upserts each reported remote controller and takes the main and local identity from its
     * flags. Unlike the drone path, pruning here runs on every call without a size check.
     */
    private fun onRemoterDiscover(devices: List<DeviceInfoBean>) {
        devices.forEach {
            allRemoteDevices[it.iDeviceID] = it
            //处理主遥控器信息变更
            if (it.isMainRc) {
                mainRCName = it.deviceName
                mainRCId = it.iDeviceID
                // Persisting lets getMainRcDeviceId, getLocalRCId and isMainRC answer after a
                // restart or after clearAllDevices has nulled the cached fields.
                SDKStorage.setStringValue("mainRcDeviceName", mainRCName)
                mainRCId?.let { id ->
                    SDKStorage.setIntValue("mainRcDeviceId", id)
                }
            }
            //处理当前遥控器（我的）信息变更
            if (it.isLocalRc) {
                localRCName = it.deviceName
                localRCId = it.iDeviceID
                SDKStorage.setStringValue("mineRcDeviceName", localRCName)
                localRCId?.let { id ->
                    SDKStorage.setIntValue("mineRcDeviceId", id)
                }
            }
        }

        SDKLog.i(TAG, "onRemoterDiscover mainRC($mainRCName, ${mainRCId}), localRC($localRCName, $localRCId)")

        //check 是否有离线的遥控器
        val curIds = devices.map {
            it.iDeviceID
        }
        val it = allRemoteDevices.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val id = entry.key
            if (!curIds.contains(id)) {
                SDKLog.e(TAG, "[checkToDeleteRemoteDevice] device=$entry")
                it.remove()
                DeviceManager.get().removeRemoteDevice(id)
            }
        }
    }

    /**
     * Resets device and snapshot state so the next discovery report re-fires every change
     * notification. Listeners receive two empty device lists, and DeviceManager.onMeshDisband runs
     * last.
     */
    private fun clearAllDevices(tag: String) {
        SDKLog.e(TAG, "[clearAllDevices}[$tag]")

        allDroneDevices.clear()
        allRemoteDevices.clear()
        watchIdList.clear()
        controlIdList.clear()
        newDeviceList.clear()

        droneInfoList.clear()
        remoterInfoList.clear()

        lastControlIdList.clear()
        lastControlIdList.clear()
        lastControlMode = null

        lastMeshState = null
        lastModemMode = null
        lastMainWatchId = 0
        lastCenterNodeId = null
        centerNodeId = null

        groupList.clear()

        // The main remote controller is cleared only in memory and storage keeps it. The local
        // remote controller id and name are not reset.
        mainRCName = null
        mainRCId = null
        // UNKNOWN, not the initial SINGLE, until the next report sets the mode from controlType.
        controlMode = ControlMode.UNKNOWN
        mainRcWatchNodeId = 0

        // Runs after watchIdList is cleared, so it fires with an empty watch list only if the last
        // snapshot was non-empty.
        notifyWatchDroneChange()
        lastWatchIdList.clear()
        notifyDroneDeviceChange(mutableListOf(), mutableListOf())
        notifyRemoteDeviceChange(mutableListOf(), mutableListOf())

        DeviceManager.get().onMeshDisband()
    }

    /**
     * Removes the id from both maps by comparing each value's iDeviceID, and tells DeviceManager
     * to drop whichever kind matched.
     */
    private fun deleteDevice(deviceId: Int) {
        val it = allDroneDevices.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (entry.value.iDeviceID == deviceId) {
                it.remove()
                DeviceManager.get().removeDroneDevice(deviceId)
            }
        }
        val iterator = allRemoteDevices.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.iDeviceID == deviceId) {
                iterator.remove()
                DeviceManager.get().removeRemoteDevice(deviceId)
            }
        }
    }

    override fun onStartNetMeshMatchResult() {
        SDKLog.e(TAG, "onStartNetMeshMatchResult success")
        // meshDisband is held true during the clear, then released so reports for the new match
        // are accepted.
        meshDisband.set(true)
        clearAllDevices("startMesh")
        meshDisband.set(false)
    }

    override fun onCompleteNetMeshMatch() {
        SDKLog.i(TAG, "onCompleteNetMeshMatch")
        // The role is rechecked once matching completes, because onRemoterDiscover may have stored
        // a new main remote controller.
        notifyRCRoleChange()
    }

    override fun onDeleteDeviceResult(deviceId: Int) {
        SDKLog.e(TAG, "onDeleteDeviceResult success")
        deleteDevice(deviceId)
    }

    override fun onJoinDeviceResult() {
        SDKLog.e(TAG, "onJoinDeviceResult success")
        meshDisband.set(false)
    }

    override fun onMeshDisbandResult() {
        SDKLog.i(TAG, "onMeshDisbandResult success")
        // meshDisband stays true until SUCCESS, STARTED, a successful join or a SUCCESS discovery
        // report clears it.
        meshDisband.set(true)
        clearAllDevices("DisbandMesh")
    }

    override fun onExitNetMeshResult() {
        SDKLog.i(TAG, "onExitNetMeshResult success")
        meshDisband.set(true)
        clearAllDevices("ExitMesh")
    }

    override fun onRenameDeviceResult(editDeviceNameReq: EditDeviceNameReq) {
        // An id of 0 or the local remote controller id renames the local controller. Any other id
        // with a non-null value renames the matching drone in the map.
        if (editDeviceNameReq?.deviceId == getLocalRCId() || editDeviceNameReq?.deviceId == 0) {
            editDeviceNameReq?.value?.let {
                refreshLocalRCName(it)
            }
        } else if (editDeviceNameReq?.deviceId == 0) {
            // ignore
        } else if (editDeviceNameReq?.value != null) {
            refreshDroneName(editDeviceNameReq.value, editDeviceNameReq.deviceId)
        }
    }

    internal fun getMaxDroneCount(): Int = maxDroneNum

    internal fun getMaxRcCount(): Int = maxRcNum

    internal fun getModemMode(): ModemModeEnum = modemMode

    internal fun notifyDroneDeviceChange(newList: List<IIxtetoDroneDevice>?, oldList: List<IIxtetoDroneDevice>?) {
        SDKLog.i(TAG, "notifyDroneDeviceChange new=${newList?.size}, oldList=${oldList?.size}")
        // Each listener is invoked through runOnUiThread on a snapshot copy of the registry.
        CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
            runOnUiThread {
                it.onDroneDeviceChanged(newList, oldList)
            }
        }
    }

    internal fun notifyRemoteDeviceChange(newList: List<IIxtetoRemoteDevice>?, oldList: List<IIxtetoRemoteDevice>?) {
        SDKLog.i(TAG, "notifyRemoteDeviceChange new=${newList?.size}, oldList=${oldList?.size}")
        CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
            runOnUiThread {
                it.onRemoteDeviceChanged(newList, oldList)
            }
        }
    }

    private fun notifyMeshStateChange(state: DeviceNetworkStatusType) {
        SDKLog.i(TAG, "notifyMeshStateChange state=$state, lastMeshState=${lastMeshState}")
        // Identical consecutive states are dropped; for example, two STARTED updates in a row
        // reach listeners once.
        if (lastMeshState != state) {
            lastMeshState = state

            CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
                runOnUiThread {
                    it.onMeshStateChanged(state)
                }
            }
        }
    }

    /**
     * Resolves every pending entry to a device object: drones through the drone lookup, everything
     * else through the remote lookup. Entries DeviceManager does not know yet are left out, so the
     * same pending list may yield more devices on a later call.
     */
    private fun notifyDeviceAdd(deviceInfo: DeviceInfoBean?) {
        if (deviceInfo != null) newDeviceList.add(deviceInfo)
        SDKLog.i(TAG, "notifyDeviceAdd $deviceInfo,  size=${newDeviceList.size}")
        if (newDeviceList.isNotEmpty()) {
            val dList = mutableListOf<IIxtetoDroneDevice>()
            val rList = mutableListOf<IIxtetoRemoteDevice>()
            newDeviceList.forEach {
                if (it.isDrone) {
                    val drone = DeviceManager.get().getDroneDeviceById(it.iDeviceID)
                    drone?.let { d -> dList.add(d) }
                } else {
                    val remote = DeviceManager.get().getRemoteDeviceById(it.iDeviceID)
                    remote?.let { r -> rList.add(r) }
                }
            }

            CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
                runOnUiThread {
                    it.onDeviceAdd(dList, rList)
                }
            }
        }
    }

    private fun notifyKeyChange(key: String, value: Any?) {
        // Stores the value under the key on the first remote device from DeviceManager. A null
        // value stores nothing.
        val remoter = DeviceManager.getFirstRemoterDevice()
        (remoter as RemoteDevice).keepValueToKey(key, value ?: return)
    }

    //组网模式改变
    private fun notifyModemModeChange() {
        // Fires once per modem mode change and forwards the new mode to DeviceManager and to the
        // remote device's key store.
        if (lastModemMode != modemMode) {
            SDKLog.i(TAG, "notifyModemModeChange last=$lastModemMode, cur=${modemMode}")
            lastModemMode = this.modemMode
            DeviceManager.get().onModemModeChangeNotify(modemMode)
            notifyKeyChange("MeshModernMode", modemMode)
        }
    }

    //中心飞机改变
    private fun notifyCenterNodeChange() {
        val center = this.centerNodeId
        // A null center is never reported, and the snapshot is kept. A center that disappears and
        // returns with the same id is therefore not reported again unless clearAllDevices ran in
        // between.
        if (lastCenterNodeId != center && center != null) {
            SDKLog.i(TAG, "notifyCenterNodeChange last=$lastCenterNodeId, cur=$center")
            lastCenterNodeId = center
            val droneDevice = DeviceManager.get().getDroneDeviceByNodeId(center)

            CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
                runOnUiThread {
                    it.onCenterDroneChange(droneDevice)
                }
            }
        }
    }

    //设备发现上报
    private fun notifyDiscoverReport() {
        // No comparison is made; listeners hear about every discovery report that passes the
        // meshDisband check.
        CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
            runOnUiThread {
                it.onDiscoverReport()
            }
        }
    }

    //监控主飞机变换
    private fun notifyMainWatchChanged() {
        SDKLog.i(TAG, "notifyMainWatchChanged last=$lastMainWatchId, cur=$mainRcWatchNodeId")
        if (lastMainWatchId != mainRcWatchNodeId) {
            val drone = DeviceManager.get().getDroneDeviceByNodeId(mainRcWatchNodeId)
            SDKLog.i(TAG, "notifyMainWatchChanged changed=true, $drone")
            lastMainWatchId = mainRcWatchNodeId
            // When the drone cannot be resolved yet, the snapshot becomes -1. Example: node 5 is
            // reported before its drone exists, so last becomes -1; the next report with node 5
            // compares 5 != -1 and notifies again.
            if (drone == null) lastMainWatchId = -1

            CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
                runOnUiThread {
                    it.onMainWatchChanged(drone)
                }
            }
        }
    }

    //遥控器状态改变
    private fun notifyRCRoleChange() {
        // Recomputes the role from stored ids and notifies only when it differs from the last
        // reported role.
        val isMaster = isMainRC()
        SDKLog.i(TAG, "notifyRCRoleChange isMain=$isMain, curIsMain=${isMaster}")
        if (isMain != isMaster) {
            isMain = isMaster

            CopyOnWriteArrayList(meshDeviceChangedListener).forEach {
                runOnUiThread {
                    it.onRemoterRoleChange(isMaster)
                }
            }
        }
    }

    private fun notifyGroupChange(groups: List<GroupDeviceInfoBean?>, singleControlList: List<SingleDeviceBean?>) {
        CopyOnWriteArrayList(groupChangeListeners).forEach {
            runOnUiThread {
                it.onGroupListChange(groups, singleControlList)
            }
        }
    }

    private fun notifyWatchDroneChange() {
        val time = SystemClock.elapsedRealtime()
        // The comparison ignores order: [3,1] vs [1,3] is no change, while [1] vs [1,2] is a
        // change.
        var watchChange = lastWatchIdList.size != watchIdList.size || lastWatchIdList.sorted() != watchIdList.sorted()
        SDKLog.i(TAG, "notifyWatchDroneChange: watchChange=$watchChange, lastIds=$lastWatchIdList, " +
                "curIds=$watchIdList ")
        if (!watchChange) return

        // The snapshot is replaced before listeners run, so a re-entrant call from a listener sees
        // no change.
        lastWatchIdList.clear()
        lastWatchIdList.addAll(watchIdList)

        val watchDrones = getWatchDroneDevices()
        val listeners = CopyOnWriteArrayList(mWatchChangedListeners)
        listeners.forEach {
            runOnUiThread {
                it.onWatchChange(watchDrones)
            }
        }
        notifyKeyChange("MeshWatchChange", watchDrones)
        print(time, "notifyWatchDroneChange")
    }

    private fun notifyControlModeChange() {
        // A change in either the mode or the set of controlled ids fires, and the same
        // order-insensitive id check applies.
        var modeChange = lastControlMode != controlMode || lastControlIdList.size != controlIdList.size ||
                lastControlIdList.sorted() != controlIdList.sorted()
        SDKLog.i(TAG, "notifyControlModeChange change=$modeChange, lastMode=$lastControlMode," +
                "curMode=$controlMode,lastIds=$lastControlIdList,curIds=$controlIdList")
        if (!modeChange) return

        lastControlMode = controlMode
        lastControlIdList.clear()
        lastControlIdList.addAll(controlIdList)

        val controlDevices = getControlDevices()
        CopyOnWriteArrayList(controlChangeListeners).forEach {
            runOnUiThread {
                it.onControlChange(controlMode, controlDevices)
            }
        }
        // The mode and the devices are stored together as one ControlData value on the remote
        // device.
        notifyKeyChange("MeshControlMode", ControlData(controlMode, controlDevices))
    }

    private fun getWatchDroneDevices(): List<IIxtetoDroneDevice> {
        val drones = DeviceManager.get().getDroneDevices()
        // Keeps the DeviceManager drones whose getDeviceNumber is in watchIdList; ids without a
        // device object are skipped.
        return drones.filter { watchIdList.contains(it.getDeviceNumber()) }.toMutableList()
    }

    /**
     * Same filter as the watch list, applied to the controlled ids.
     */
    internal fun getControlDevices(): List<IIxtetoDroneDevice> {
        val drones = DeviceManager.get().getDroneDevices()
        return drones.filter { controlIdList.contains(it.getDeviceNumber()) }.toMutableList()
    }

    internal fun getSingleDevices(): List<IIxtetoDroneDevice> {
        val drones = DeviceManager.get().getDroneDevices()
        return drones.filter { it.isSingle }
    }

    /**
     * Each group's members are the drones whose node id is listed in the group. The leader is the
     * first member flagged isLeader, or null when none is.
     */
    internal fun getGroups(): List<GroupDeviceData> {
        val drones = DeviceManager.get().getDroneDevices()
        val newGroupList = mutableListOf<GroupDeviceData>()
        groupList.forEach {
            val ids = it.deviceNodeIds
            val leader = drones.firstOrNull { d -> ids.contains(d.getNodeId()) && d.isLeader }
            val members = drones.filter { d -> ids.contains(d.getNodeId()) }
            val groupData = GroupDeviceData(it.id, it.name, it.active, leader, members)
            newGroupList.add(groupData)
        }
        return newGroupList
    }

    /**
     * A listener that is already registered is not added twice.
     */
    internal fun addChangedListener(listener: IMeshDeviceChangedListener) {
        if (!meshDeviceChangedListener.contains(listener)) meshDeviceChangedListener.add(listener)
    }

    internal fun removeChangedListener(listener: IMeshDeviceChangedListener) {
        meshDeviceChangedListener.remove(listener)
    }

    internal fun addWatchChangedListener(listener: IWatchDroneListener) {
        if (!mWatchChangedListeners.contains(listener)) mWatchChangedListeners.add(listener)
    }

    internal fun removeWatchChangedListener(listener: IWatchDroneListener) {
        mWatchChangedListeners.remove(listener)
    }

    internal fun addControlChangedListener(listener: IControlDroneListener) {
        if (!controlChangeListeners.contains(listener)) controlChangeListeners.add(listener)
    }

    internal fun removeControlChangedListener(listener: IControlDroneListener) {
        controlChangeListeners.remove(listener)
    }

    internal fun addGroupMeshChangeListener(listener: IGroupChangeListener) {
        if (!groupChangeListeners.contains(listener)) groupChangeListeners.add(listener)
    }

    internal fun removeGroupChangeListener(listener: IGroupChangeListener) {
        groupChangeListeners.remove(listener)
    }

    /**
     * Drones first, then remote controllers, copied into a new list.
     */
    override fun getAllMeshDeviceList(): List<DeviceInfoBean> {
        val list = mutableListOf<DeviceInfoBean>()
        allDroneDevices.forEach {
            list.add(it.value)
        }
        allRemoteDevices.forEach {
            list.add(it.value)
        }

        return list
    }

    /**
     * Returns the live list, which each discovery report clears and refills.
     */
    override fun getDroneDeviceInfoList(): CopyOnWriteArrayList<DeviceInfoBean> {
        return droneInfoList
    }

    override fun getRemoterDeviceInfoList(): CopyOnWriteArrayList<DeviceInfoBean> {
        return remoterInfoList
    }

    /**
     * Runs inline when already on the main thread, so the order relative to the caller is
     * preserved. Otherwise it posts to the main handler.
     */
    private fun runOnUiThread(action: Runnable) {
        if (isMainThread()) action.run() else mHandler.post(action)
    }

    /**
     * Logs the elapsed time only when LogCfg.DEBUG is set.
     */
    private fun print(startTime: Long, tag: String) {
        if (LogCfg.DEBUG) {
            val time = SystemClock.elapsedRealtime() - startTime
            SDKLog.d("TimeLog", "[" + tag + "][spend=" + time + "]")
        }
    }

    private fun isMainThread(): Boolean {
        return Thread.currentThread() === Looper.getMainLooper().getThread()
    }

}
