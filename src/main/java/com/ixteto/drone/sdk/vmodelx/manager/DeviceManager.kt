/*
 * Keeps the process-wide registry of drone, remote-controller, base-station and auxiliary device
 * objects, and routes incoming protocol messages to the right device's message processor. init
 * sets the environment flags and opens the local remote controller. It then creates either one
 * fixed drone (single mode) or the mesh manager, which later reports device sets through
 * onDeviceChange; that method diffs them against the current lists, creates or deletes device
 * objects and tells the mesh manager what changed. Connection events arrive through
 * onConnectChanged, and listener notifications go to the main thread through one Handler, which
 * also drives periodic statistics logging. Key listeners registered here are remembered, so drones
 * created later get them too.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.util.Log

import ixteto.protocol.MessageTypeOuterClass

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.LinkageManager
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.MessageProcessor
import com.ixteto.drone.sdk.pbprotocol.interaction.listener.IProtoConnectListener
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.HeaderType
import com.ixteto.drone.sdk.statistics.StatisticsUtils
import com.ixteto.drone.sdk.vmodelx.device.BaseStationDevice
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoCameraListener
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.device.ModelXDevice
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenDevice
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenForceDevice
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenRedirectDevice
import com.ixteto.drone.sdk.vmodelx.device.RemoteDevice
import com.ixteto.drone.sdk.vmodelx.device.SwitchModeDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseStationDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IConfigManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IGroupMeshApi
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IMeshDeviceChangedListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IMultiDeviceOperator
import com.ixteto.drone.sdk.vmodelx.interfaces.INetMeshManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IWatchDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.data.GroupDeviceData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.CameraJsonParser
import com.ixteto.drone.sdk.vmodelx.module.camera.ICameraSupport2
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.networking.MeshDeviceDiscover
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.record.manager.FlightLogManager
import com.ixteto.drone.sdk.vmodelx.utils.CalendarUtil
import com.ixteto.drone.sdk.vmodelx.utils.ITimeZoneChangeListener
import com.ixteto.drone.sdk.vmodelx.utils.SDKErrorUtil
import com.ixteto.drone.sdk.vmodelx.utils.TimeZoneUtils

import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceManager private constructor() : IDeviceManager, IMultiDeviceOperator, IProtoConnectListener,ITimeZoneChangeListener {

    /**
     * Pairs a value reported by a key listener with the drone it came from, so one callback
     * registered on several drones can tell the sources apart.
     */
    data class DeviceListenerResult<Result>(
        val drone: IIxtetoDroneDevice,val result: Result)

    /**
     * Per-device success result of performActionList; deviceId is the id reported by that device's
     * key manager.
     */
    data class DeviceActionResult<T>(val deviceId: Int, val result: T)

    /**
     * Per-device failure of performActionList, carrying the error code and optional message from
     * the key manager callback.
     */
    data class DeviceActionFailure(val deviceId: Int, val error: IIxtetoCode, val msg:String?)

    /**
     * Callback for multi-device actions; it is invoked once per device, not once for the whole
     * batch.
     */
    interface CompletionCallbackWithParam<T> {
        fun onFailure(failure: DeviceActionFailure)
        fun onSuccess(result: T)
    }

    /**
     * Receiver registered through addDroneDevicesListener and addDroneDevicesChannelListener; it
     * is also the key of listenerMap and channelListenerMap.
     */
    interface KeyManagerListenerCallBack {
        fun onListenerValueChanged(value: DeviceListenerResult<*>)
    }

    /**
     * Copy-on-write lists let notification and forEach loops iterate a snapshot while devices are
     * added or removed from other threads, and allow removal inside those loops.
     */
    private val droneListenerList = CopyOnWriteArrayList<IIxtetoDroneListener>()
    private val droneDeviceList = CopyOnWriteArrayList<IIxtetoDroneDevice>()
    private val remoteDeviceList = CopyOnWriteArrayList<IIxtetoRemoteDevice>()
    /**
     * Copy of droneDeviceList taken at the start of each onDeviceChange, so the mesh manager can
     * compare the old set with the new one.
     */
    private val lastDroneDeviceList = CopyOnWriteArrayList<IIxtetoDroneDevice>()
    /**
     * Same role for remotes; it is filled and cleared only by getLastDeviceList.
     */
    private val lastRemoteDeviceList: MutableList<IIxtetoRemoteDevice> = mutableListOf()
    /**
     * The controller this app runs on; it is built once with LOCAL_RC_ID and renumbered by
     * refreshLocalRcInfo when the mesh reports a local RC entry.
     */
    private val localRemoteDevice = RemoteDevice(LOCAL_RC_ID, true)
    /**
     * Set only by createBaseStationDevice, so it stays null outside the dragonfish environment,
     * and the base-station upgrade route then finds no processor.
     */
    private var baseStationDevice: BaseStationDevice? = null
    private val switchModeDeviceList = CopyOnWriteArrayList<IBaseDevice>()
    private val rcHiddenDeviceList = CopyOnWriteArrayList<RCHiddenDevice>()
    private val rcHiddenRedirectDeviceList = CopyOnWriteArrayList<RCHiddenRedirectDevice>()
    private val rcHiddenForceDeviceList = CopyOnWriteArrayList<RCHiddenForceDevice>()
    private val cameraListenerList = CopyOnWriteArrayList<IIxtetoCameraListener>()

    private lateinit var context: Context
    /**
     * Guards init, so a second call returns before touching any state.
     */
    @Volatile
    private var isInit = false
    private val netMeshManager = NetMeshManager.get()
    /**
     * True when appType contains dragonfish or SDKConfig.isSupportBaseStation is set; it enables
     * base-station creation and setWifiBSConnected.
     */
    internal var isDragonFishEnv = false
    /**
     * True only when appType equals DF_NEST, ignoring case; it switches getMessageProcess to its
     * nest routing.
     */
    internal var isDragonFishNest = false

    /**
     * elapsedRealtime of the last app-performance print. Because it starts at 0, the first check
     * passes once the device has been up for more than five minutes.
     */
    var last: Long = 0

    /**
     * Wall-clock time of the last disconnect (status 2). 0 means there has been none yet, which
     * skips the interval computation on connect.
     */
    private var mDisconnectTime: Long = 0

    private val DF_NEST = "dragonfish_nest"
    /**
     * Atomic flag pairing initRCHidden with unInitRCHidden, so each only acts when the state
     * actually changes.
     */
    private val rcHiddenInited: AtomicBoolean = AtomicBoolean(false)

    /**
     * Main-thread handler that both delivers listener callbacks and runs the MSG_PRINT statistics
     * loop; other message codes are consumed and ignored.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) {
        if(it.what == MSG_PRINT){
            printStatistics()
        }
        return@Handler true
    }

    /**
     * Prints statistics on every run and app performance at most once per five minutes, then
     * reschedules itself 120 s later; nothing in this class removes MSG_PRINT. Example: runs come
     * at 20 s, 140 s, 260 s and 380 s after init. With last at 0 and uptime over 300000 ms,
     * performance prints on the first run and not again until the gap exceeds 300000 ms.
     */
    private fun printStatistics() {
        StatisticsUtils.get().printStatistics()
        if(SystemClock.elapsedRealtime()-last > 5*60*1000L){
            StatisticsUtils.get().printAppPerformance(context){
            }
            last = SystemClock.elapsedRealtime()
        }
        mHandler.sendEmptyMessageDelayed(MSG_PRINT, 120000)
    }

    /**
     * One-time setup. The order matters: the local RC protocol is opened before drones or the mesh
     * manager start, and base-station creation depends on isDragonFishEnv computed just above.
     * Context is stored here, which printStatistics needs; its first post comes only after init.
     */
    internal fun init(ctx: Context, appType:String?) {
        SDKLog.i(TAG, "${CLASS_NAME}init isInit=$isInit, appType=$appType isSingle=${SDKConfig.isSingle}, runOn8475=${SDKConfig.isRunOnDrone}")
        Log.i(TAG, "${CLASS_NAME}init isInit=$isInit, appType=$appType isSingle=${SDKConfig.isSingle}, runOn8475=${SDKConfig.isRunOnDrone}")
        if (isInit) {
            return
        }
        context = ctx
        isInit = true
        isDragonFishEnv = isDragonFish(appType) || SDKConfig.isSupportBaseStation
        isDragonFishNest = DF_NEST.equals(appType, ignoreCase = true)
        // Loads gimbal data on an IO coroutine. lensMap stays empty until it finishes, so early
        // getLensMap callers may see an empty map.
        initGimbalList()
        LinkageManager.get().initLinkage(ctx, appType)
        // Flight records are turned off in dragonfish, nest, on-drone, on-base-station and dock
        // configurations.
        if(isDragonFishEnv || isDragonFishNest || SDKConfig.isRunOnDrone || SDKConfig.isRunOnBS || SDKConfig.isDroneDock || SDKConfig.isGwNestDock){
            FlightLogManager.get().setFlightRecordEnable(false)
        }
        initLocalRemoteDevice()
        initDroneDevice()
        if(isDragonFishEnv){
            createBaseStationDevice()
        }
        // From here on, time-zone changes are pushed to every drone through onTimeZoneChanged.
        TimeZoneUtils.registerListener(this)
        // The first statistics print comes 20 s after init; printStatistics then repeats it every
        // 120 s.
        mHandler.sendEmptyMessageDelayed(MSG_PRINT,20000)
    }

    /**
     * Pushes the new default time zone to every drone. The try wraps the whole loop, so if any
     * device throws, the remaining devices are skipped and the exception is only logged.
     */
    override fun onTimeZoneChanged() {
        SDKLog.i(TAG ,"onTimeZoneChanged ${TimeZone.getDefault()}")
        try {
            droneDeviceList.forEach {
                (it as ModelXDevice).setTimeZone()
            }
        }catch (e:Exception){
            e.printStackTrace()
            SDKLog.i(TAG ,"onTimeZoneChanged $Unit")
        }
    }

    /**
     * Single mode creates the one drone right away. Mesh mode leaves creation to the mesh manager,
     * which reports devices through onDeviceChange.
     */
    private fun initDroneDevice() {
        if(SDKConfig.isSingle){//单机
            createDroneDevice()
        }else{//Mesh
            netMeshManager.initialize()
        }
    }

    /**
     * Case-insensitive substring test: "DragonFish_pilot" matches, while null or "nest_x" does
     * not.
     */
    private fun isDragonFish(appType: String?): Boolean {
        appType?.let {
            if(it.lowercase(Locale.getDefault()).contains("dragonfish")){
                return true
            }
        }
        return false
    }

    private fun createBaseStationDevice() {
        baseStationDevice = BaseStationDevice().also {
            it.initialize()
        }
    }

    override fun getBaseStationDevice(): IBaseStationDevice? {
        return baseStationDevice
    }

    /**
     * The flag is set before devices are created. createRCHiddenDevice also only creates a kind
     * whose list is empty, so each kind exists at most once.
     */
    override fun initRCHidden() {
        if (rcHiddenInited.get()){
            SDKLog.i(TAG, "${CLASS_NAME}initRCHidden has inited.")
            return
        }
        SDKLog.i(TAG, "${CLASS_NAME}initRCHidden")
        rcHiddenInited.set(true)
        createRCHiddenDevice()
    }

    /**
     * Deletes and clears all three hidden lists; a later initRCHidden creates fresh devices.
     */
    override fun unInitRCHidden() {
        if (!rcHiddenInited.get()){
            SDKLog.i(TAG, "${CLASS_NAME}unInitRCHidden not inited.")
            return
        }
        SDKLog.i(TAG, "${CLASS_NAME}unInitRCHidden")
        rcHiddenInited.set(false)
        releaseRCHiddenDevice()
    }

    private fun initGimbalList() {
        CoroutineScope(Dispatchers.IO).launch {
            DeviceManager.lensMap = CameraJsonParser.get().loadGimbalData().mapValues { it.value.toMutableMap() }.toMutableMap()
            SDKLog.i(TAG, "${CLASS_NAME}gimbal-init deviceManager finish(size = ${DeviceManager.lensMap.size})")
        }
    }
    override fun getNetMeshManager(): INetMeshManager {
        return netMeshManager
    }

    /**
     * The local RC's main protocol is always opened, but its AT protocol only in mesh mode;
     * dispatchBaseProtoMsg uses the AT protocol for LOCAL_RC_ID messages. Only in single mode is
     * the local RC added to remoteDeviceList; in mesh mode remote entries come from
     * updateRemoterDevices.
     */
    private fun initLocalRemoteDevice() {
        localRemoteDevice.apply {
            protoProtocol.open()
            if(!SDKConfig.isSingle){//mesh
                getATProtoProtocol().open()
            }
        }
        if(SDKConfig.isSingle){//单机
            addRemoteDevice(localRemoteDevice)
        }
        localRemoteDevice.startRemoterSync()
    }

    /**
     * Builds a mesh remote whose device number is the reported iDeviceID, so later lookups by id
     * and the diff in updateRemoterDevices match it.
     */
    private fun createRCDevice(deviceInfoBean: DeviceInfoBean) :IIxtetoRemoteDevice {
        val rcDevice = RemoteDevice(deviceInfoBean.iDeviceID, false)
        rcDevice.apply {
            setDeviceNumber(deviceInfoBean.iDeviceID)
            setDeviceInfoBean(deviceInfoBean)
        }
        return rcDevice
    }

    /**
     * Each of the three kinds is created with its own fixed id, has its protocol opened and is
     * stored; a kind whose list already holds a device is left alone.
     */
    private fun createRCHiddenDevice() {
        if (rcHiddenDeviceList.isEmpty()){
            val rcHiddenDevice = RCHiddenDevice(3)
            rcHiddenDevice.protoProtocol.open()
            adRCHiddenDevice(rcHiddenDevice)
        }

        if (rcHiddenRedirectDeviceList.isEmpty()){
            val rcHiddenRedirectDevice = RCHiddenRedirectDevice(4)
            rcHiddenRedirectDevice.protoProtocol.open()
            adRCHiddenRedirectDevice(rcHiddenRedirectDevice)
        }

        if (rcHiddenForceDeviceList.isEmpty()) {
          val rcHiddenForceDevice = RCHiddenForceDevice(5)
            rcHiddenForceDevice.protoProtocol.open()
            adRCHiddenForceDevice(rcHiddenForceDevice)
        }
    }

    /**
     * Each device gets onDeviceDelete before its list is cleared.
     */
    private fun releaseRCHiddenDevice(){
        rcHiddenDeviceList.forEach {
            it.onDeviceDelete()
        }
        rcHiddenDeviceList.clear()
        rcHiddenRedirectDeviceList.forEach {
            it.onDeviceDelete()
        }
        rcHiddenRedirectDeviceList.clear()

        rcHiddenForceDeviceList.forEach {
            it.onDeviceDelete()
        }

        rcHiddenForceDeviceList.clear()
    }

    /**
     * Creates the switch-mode device once; later calls do nothing while the list holds it, and
     * nothing in this class removes it.
     */
    fun createSwitchModeDevice(){
        if (switchModeDeviceList.isEmpty()){
            val switchModeDevice = SwitchModeDevice(10)
            switchModeDevice.protoProtocol.open()
            addSwitchModeDevice(switchModeDevice)
        }
    }

    /**
     * Entry point for mesh discovery results. The previous lists are copied first, because the
     * update steps change the live lists and the final notify calls need both versions. The local
     * RC is refreshed before remotes are diffed, and updateRemoterDevices skips local entries.
     */
    fun onDeviceChange(drones: MutableList<DeviceInfoBean>, remotes: MutableList<DeviceInfoBean>) {
        SDKLog.i(TAG, "[====onDeviceChange] [Drone device already=${droneDeviceList.size}][come drone=${drones.size}][come remote=${remotes.size}]")
        getLastDeviceList()
        refreshLocalRcInfo(remotes)
        updateDroneDevices(drones)
        updateRemoterDevices(remotes)
        netMeshManager.notifyDroneDeviceChange(droneDeviceList, lastDroneDeviceList)
        netMeshManager.notifyRemoteDeviceChange(remoteDeviceList, lastRemoteDeviceList)
    }

    /**
     * Works in two passes. The first refreshes the info bean of each known drone still reported
     * and deletes the rest; the second creates drones for reported ids not yet present. Example:
     * with existing ids {1, 2} and reported {2, 3}, drone 1 is deleted, drone 2 gets the new bean
     * and drone 3 is created. Deleting inside forEach works because the loop walks a snapshot of
     * the copy-on-write list.
     */
    private fun updateDroneDevices(droneList: MutableList<DeviceInfoBean>){
        droneDeviceList.forEach {
            var hasDevice = false
            for (device in droneList) {
                if (it.getDeviceNumber() == device.iDeviceID) {
                    it.setDeviceInfoBean(device)
                    hasDevice = true
                }
            }
            if (!hasDevice) {
                deleteDroneDevice(it)
            }
        }

        droneList.forEach { device ->
            var hasDevice = false
            droneDeviceList.forEach {
                if (it.getDeviceNumber() == device.iDeviceID) {
                    hasDevice = true
                }
            }
            if (!hasDevice) {
                SDKLog.e(TAG, "[====onDeviceChange] Create Drone Device=${device.iDeviceID} ")
                createDroneDevice(device.iDeviceID, device)
            }
        }
    }

    /**
     * Same two-pass diff as updateDroneDevices, run over remotes after removing entries flagged
     * isLocalRc. The local controller is handled by refreshLocalRcInfo and is never created here.
     */
    private fun updateRemoterDevices(remoteList: MutableList<DeviceInfoBean>){
        val filterDeviceList = remoteList.filter {
            !it.isLocalRc
        }
        remoteDeviceList.forEach {
            var hasRemoteDevice = false
            filterDeviceList.forEach { deviceInfo ->
                if (it.getDeviceNumber() == deviceInfo.iDeviceID) {
                    it.setDeviceInfoBean(deviceInfo)
                    hasRemoteDevice = true
                }
            }
            if (!hasRemoteDevice){
                removeRemoteDevice(it.getDeviceNumber())
            }
        }
        filterDeviceList.forEach { deviceInfo ->
            var hasRemoteDevice = false
            remoteDeviceList.forEach {
                if (it.getDeviceNumber() == deviceInfo.iDeviceID) {
                    hasRemoteDevice = true
                }
            }
            if (!hasRemoteDevice && !deviceInfo.isLocalRc) {
                SDKLog.e(TAG, "[====onDeviceChange] Create Remote Device=${deviceInfo.iDeviceID}${if(LogCfg.DEBUG)deviceInfo.toString() else ""}")
                addRemoteDevice(createRCDevice(deviceInfo))
            }
        }
    }

    private fun getLastDeviceList() {
        lastDroneDeviceList.clear()
        lastDroneDeviceList.addAll(droneDeviceList)
        lastRemoteDeviceList.clear()
        lastRemoteDeviceList.addAll(remoteDeviceList)
    }

    /**
     * Uses the first local-RC entry found; a null list, or one without a local entry, leaves
     * localRemoteDevice unchanged.
     */
    private fun refreshLocalRcInfo(rcList: MutableList<DeviceInfoBean>?) {
        val rcData = rcList?.find {
            it.isLocalRc
        }
        rcData?.let {
            localRemoteDevice.setDeviceNumber(it.iDeviceID)
            localRemoteDevice.setDeviceInfoBean(it)
            if (LogCfg.DEBUG) {
                SDKLog.i(TAG, "NetMesh-Discover update localRC info=[$it]")
            }
        }
    }

    override fun getFirstRCHiddenDevice(): RCHiddenDevice? {
        return rcHiddenDeviceList.firstOrNull()
    }

    override fun getFirstRCHiddenRedirectDevice(): RCHiddenRedirectDevice? {
        return rcHiddenRedirectDeviceList.firstOrNull()
    }

    override fun getFirstRCHiddenForceDevice(): RCHiddenForceDevice? {
        return rcHiddenForceDeviceList.firstOrNull()
    }

    override fun getLocalRemoteDevice(): RemoteDevice {
        return localRemoteDevice
    }

    override fun addCameraListener(listener: IIxtetoCameraListener) {
        if (!cameraListenerList.contains(listener)) cameraListenerList.add(listener)
    }

    override fun removeCameraListener(listener: IIxtetoCameraListener) {
        cameraListenerList.remove(listener)
    }

    /**
     * False when there is no drone; otherwise the answer of the drone chosen by
     * getFirstDroneDevice.
     */
    override fun isPreFlightOK() :Boolean {
        return getFirstDroneDevice()?.isPreFlightOK()?:false
    }

    /**
     * The connect listener is set before open, so the first connection event already reaches
     * onConnectChanged. Stored key listeners are replayed before the device is added to the list.
     * The create notification is posted to the main thread.
     */
    private fun createDroneDevice(deviceId: Int, deviceInfo: DeviceInfoBean) {
        val droneDevice = ModelXDevice(deviceId)
        droneDevice.apply {
            setDeviceInfoBean(deviceInfo)
        }
        SDKLog.i(TAG, "${CLASS_NAME}[createDroneDevice] id =$deviceId ip=${deviceInfo.ip}")
        droneDevice.getProtoProtocol().let {
            it.setConnectListener(this)
            it.open()
            readDroneDeviceListener(droneDevice)
        }
        addDroneDevice(droneDevice)
        onDroneCreateNotify(droneDevice)
        SDKLog.i(TAG, "${CLASS_NAME}[createDroneDevice end] id =$deviceId localIP =$${deviceInfo.ip} config:${droneDevice.protoProtocol.mConfig}")
    }

    /**
     * Runs inline when already on the main thread, so callbacks may execute before the caller
     * returns; otherwise it posts to mHandler.
     */
    private fun runOnUiThread(action: Runnable) {
        if (isMainThread()) {
            action.run()
        } else {
            mHandler.post(action)
        }
    }

    /**
     * Always posts with a delay, even when called from the main thread.
     */
    private fun runOnUiThread(action: Runnable, delay:Long) {
        mHandler.postDelayed(action, delay)
    }

    private fun isMainThread(): Boolean {
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    /**
     * 单机时直接创建一个有序列号的设备
     */
    private fun createDroneDevice() {
        // Single mode only: a fixed id, no info bean, no replay of stored listeners and no create
        // notification, unlike the mesh variant.
        val droneDevice = ModelXDevice(7)
        droneDevice.apply {
            getProtoProtocol().let {
                it.setConnectListener(this@DeviceManager)
                it.open()
            }
        }
        addDroneDevice(droneDevice)
    }

    /**
     * Duplicate registrations are ignored, so a listener receives each event once per notify.
     */
    override fun addDroneListener(listener: IIxtetoDroneListener) {
        val alreadyAdd = droneListenerList.contains(listener)
        SDKLog.i(TAG, "addDroneListener === alreadyAdd =$alreadyAdd, $listener")
        if (!alreadyAdd) {
            droneListenerList.add(listener)
        }
    }

    override fun removeDroneListener(listener: IIxtetoDroneListener) {
        droneListenerList.remove(listener)
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and removals.
     */
    override fun getDroneDevices(): MutableList<IIxtetoDroneDevice> {
        return droneDeviceList
    }

    @Deprecated("\u6bc1\u5f03\uff0c\u4f7f\u7528getRemoteInfoList\u65b9\u6cd5")
    override fun getRemoteDevices(): MutableList<IIxtetoRemoteDevice> {
        return remoteDeviceList
    }

    private fun addDroneDevice(drone: IIxtetoDroneDevice) {
        droneDeviceList.add(drone)
    }

    private fun addRemoteDevice(remote: IIxtetoRemoteDevice) {
        remoteDeviceList.add(remote)
    }

    private fun adRCHiddenDevice(remote: RCHiddenDevice) {
        rcHiddenDeviceList.add(remote)
    }

    private fun adRCHiddenRedirectDevice(remote: RCHiddenRedirectDevice) {
        rcHiddenRedirectDeviceList.add(remote)
    }

    private fun adRCHiddenForceDevice(drone: RCHiddenForceDevice) {
        rcHiddenForceDeviceList.add(drone)
    }

    private fun addSwitchModeDevice(switchMode: IBaseDevice) {
        switchModeDeviceList.add(switchMode)
    }

    /**
     * Linear search by device number; returns null when no drone has that id.
     */
    override fun getDroneDeviceById(deviceId: Int): IIxtetoDroneDevice? {
        return droneDeviceList.find {
            it.getDeviceNumber() == deviceId
        }
    }

    fun getRemoteDeviceById(deviceId: Int): IIxtetoRemoteDevice?{
        return remoteDeviceList.find {
            it.getDeviceNumber() == deviceId
        }
    }

    /**
     * Matches on node id rather than device number; returns null if none matches.
     */
    override fun getDroneDeviceByNodeId(nodeId: Int): IIxtetoDroneDevice? {
        return droneDeviceList.find {
            it.getNodeId() == nodeId
        }
    }

    /**
     * In mesh mode a controlled drone is preferred, falling back to the first drone in insertion
     * order; returns null when the list is empty.
     */
    override fun getFirstDroneDevice(): IIxtetoDroneDevice? {
        return if(SDKConfig.isSingle) droneDeviceList.firstOrNull() else (droneDeviceList.firstOrNull{it.isControlled()} ?: droneDeviceList.firstOrNull())
    }

    /**
     * Always returns the local controller, never a mesh remote.
     */
    override fun getFirstRemoteDevice(): IIxtetoRemoteDevice {
        return localRemoteDevice
    }

    override fun getSwitchModeDevice(): IBaseDevice? {
        return switchModeDeviceList.firstOrNull()
    }

    /**
     * Device numbers of connected drones, in list order; the list is empty if none is connected.
     */
    override fun getConnectedDeviceIds(): List<Int> {
        return droneDeviceList.filter { it.isConnected() }.map {
            it.getDeviceNumber()
        }
    }

    override fun isConnected(): Boolean {
        return droneDeviceList.any { it.isConnected() }
    }

    /**
     * The device first tears itself down, then leaves the list, then listeners are told. The
     * disconnect notice is posted with a 1000 ms delay while the destroy notice is posted at once,
     * so listeners receive onDroneDestroy before the final onDroneChangedListener(false).
     */
    private fun deleteDroneDevice(drone: IIxtetoDroneDevice) {
        drone.onDeviceDelete()
        droneDeviceList.remove(drone)
        onDroneConnectChangeNotify(false, drone)
        onDroneDestroyNotify(drone)
        SDKLog.e(TAG, "[====onDeviceChange] Delete Drone Device=[${drone.getDeviceNumber()}]")
    }


    /**
     * Removes every drone and remote; because the copy-on-write lists are iterated as snapshots,
     * removal can happen inside the loops.
     */
    fun onMeshDisband() {
        SDKLog.i(TAG, "onMeshDisband ")
        droneDeviceList.forEach {
            removeDroneDevice(it.deviceNumber())
        }
        remoteDeviceList.forEach {
            removeRemoteDevice(it.deviceNumber())
        }
    }

    /**
     * For an unknown id this only logs the unchanged total.
     */
    fun removeDroneDevice(deviceId: Int) {
        droneDeviceList.find { it.getDeviceNumber() == deviceId}?.also {
            deleteDroneDevice(it)
        }
        SDKLog.i(TAG, "removeDroneDevice($deviceId)[total=${droneDeviceList.size}")
    }

    /**
     * For an unknown id this only logs; a found remote is torn down with onDeviceDelete before it
     * is removed.
     */
    fun removeRemoteDevice(deviceId: Int){
        remoteDeviceList.find { it.getDeviceNumber() == deviceId}?.also {
            it.onDeviceDelete()
            remoteDeviceList.remove(it)
            SDKLog.i(TAG, "[====onDeviceChange] Delete Remote Device=[$deviceId]")
        }
        SDKLog.i(TAG, "removeRemoteDevice($deviceId)[total=${remoteDeviceList.size}")

    }

    private fun onDroneCreateNotify(drone: IIxtetoDroneDevice) {
        SDKLog.i(TAG, "onDroneCreateNotify mesh- =${drone.deviceNumber()}")
        runOnUiThread(Runnable {
            droneListenerList.forEach {
                it.onDroneCreate(drone)
            }
        })

    }

    private fun onDroneDestroyNotify(drone: IIxtetoDroneDevice) {
        SDKLog.i(TAG, "onDroneDestroyNotify mesh- =${drone.deviceNumber()}")
        runOnUiThread(Runnable {
            droneListenerList.forEach {
                it.onDroneDestroy(drone)
            }
        })
    }

    /**
     * After a 1000 ms delay each listener is called twice: once through the IBaseDevice overload
     * and once with the drone type.
     */
    private fun onDroneConnectChangeNotify(connect: Boolean, drone: IIxtetoDroneDevice) {
        runOnUiThread({
            SDKLog.i(TAG, "onDroneConnectChangeNotify listener size = ${droneListenerList.size} connected=$connect")
            droneListenerList.forEach { l ->
                l.onDroneChangedListener(connect, drone as IBaseDevice)
                l.onDroneChangedListener(connect, drone)
            }
        }, 1000)

    }

    internal fun onModemModeChangeNotify(modeEnum: ModemModeEnum) {
        runOnUiThread(Runnable {
            droneListenerList.forEach {
                it.onModemModeChange(modeEnum)
            }
        })
    }

    /**
     * The destroy check runs when the posted action executes, so a drone deleted in the meantime
     * produces no callback.
     */
    internal fun onMainServiceValidNotify(valid: Boolean, drone: IIxtetoDroneDevice) {
        runOnUiThread(Runnable {
            if(drone.hasDestroy().not()){
                droneListenerList.forEach { l ->
                    l.onMainServiceValid(valid, drone as IBaseDevice)
                    l.onMainServiceValid(valid, drone)
                }
            }else{
                SDKLog.i(TAG, "onMainServiceValidNotify not exist =$drone")
            }

        })
    }

    /**
     * Camera listeners receive the camera id and owning device; the dispatch runs on the main
     * thread.
     */
    internal fun onCameraStatusNotify(connect: Boolean, cameraId: Int, drone: IBaseDevice) {
        runOnUiThread(Runnable {
            cameraListenerList.forEach {
                it.onCameraChangedListener(connect, cameraId, drone)
            }
        })
    }

    /**
     * Listeners first get the single-argument form with true regardless of the flags, then the
     * detailed form. Nothing is sent if the drone was destroyed before the action ran.
     */
    internal fun onMeshCameraAbilityFetchNotify(local: Boolean, remote: Boolean, drone: IIxtetoDroneDevice) {
        runOnUiThread(Runnable {
            if(drone.hasDestroy().not()){
                droneListenerList.forEach { l ->
                    l.onCameraAbilityFetchListener(true)
                    l.onCameraAbilityFetchListener(local, remote, drone)
                }
            }else{
                SDKLog.i(TAG, "onMeshCameraAbilityFetchNotify not exist =$drone")
            }

        })
    }

    internal fun onSDKErrorNotify(errorInfo: SDKErrorUtil) {
        runOnUiThread(Runnable {
            droneListenerList.forEach {
                it.onSDKErrorListener(errorInfo)
            }
        })
    }

    /**
     * Status 1 is handled as a connection and status 2 as a disconnection; any other status is
     * ignored. When the id matches no drone, only the statistics counter changes.
     */
    override fun onConnectChanged(status: Int, deviceId: Int, data: BaseProtoMsg?) {
        val chgDevice = getDroneDeviceById(deviceId)
        SDKLog.i(TAG, "[====onConnectChanged] [connect=${status == 1}] ${chgDevice?.toSampleString()}, ${CalendarUtil.getCurrentTime()}) pid=${Process.myPid()}")
        //性能监控统计
        when (status) {
            1 -> {
                StatisticsUtils.get().onConnectChange(true)
                chgDevice?.also {
                    if(mDisconnectTime > 0){
                        // Time since the last disconnect plus 5000 ms; a disconnect at 10000 ms
                        // and reconnect at 13000 ms gives 8000.
                        mDisconnectTimeInterval = System.currentTimeMillis() - mDisconnectTime + 5000
                    }
                    // A repeated connect for an already connected drone first drops the state to
                    // false, so the device passes through disconnected before it is set connected
                    // again.
                    if(it.isConnected()){
                        SDKLog.i(TAG, "[====onConnectChanged] already connected device($deviceId), disconnect call.")
                        (it as ModelXDevice).setConnectState(false)
                    }
                    (it as ModelXDevice).setConnectState(true)
                    onDroneConnectChangeNotify(true, it)
                }
            }
            2 -> {
                StatisticsUtils.get().onConnectChange(false)
                chgDevice?.also {
                    mDisconnectTime = System.currentTimeMillis()
                    (it as ModelXDevice).setConnectState(false)
                    onDroneConnectChangeNotify(false, it)
                    // Also reports an SDK error of type 2 whose content is the device number
                    // followed by "off line".
                    SDKErrorUtil().apply {
                    errorContent = "${it.getDeviceNumber()}off line"
                    errorType = 2
                    onSDKErrorNotify(this)
                    }
                }
            }
        }
    }

    /**
     * Upgrade-channel lookup; returns null when no drone has the id.
     */
    private fun getUpgradeMessageProcess(id:Int) : MessageProcessor? {
        droneDeviceList.forEach {
            if (it.getDeviceNumber() == id){
                return (it as ModelXDevice).getUpgradeProtoProtocol().messageProcess

            }
        }
        return null
    }

    /**
     * Does not consult the id; returns the base station's upgrade processor, or null when no base
     * station exists.
     */
    private fun getBSUpgradeMessageProcess(id: Int): MessageProcessor? {
        return baseStationDevice?.getUpgradeProtoProtocol()?.messageProcess
    }

    /**
     * In the nest setup with a non-zero id, if the first drone's info bean reports it offline,
     * messages go to that drone's processor whatever the target id was. Otherwise the processor of
     * the drone with the matching device number is used, or null.
     */
    private fun getMessageProcess(id: Int): MessageProcessor? {
        var msgProcessor: MessageProcessor? = null
        if (isDragonFishNest && id != 0){
            val device = getFirstDroneDevice()
            if (device != null && device.getDeviceInfoBean() != null && !device.getDeviceInfoBean()!!.isOnline()) {
                msgProcessor = getFirstDroneDevice()?.getProtoProtocol()?.messageProcess
                if (msgProcessor == null) {
                    SDKLog.e(TAG, "DragonFishNest getMessageProcess msgProcessor is null")
                }
                return msgProcessor
            }
        }
        droneDeviceList.forEach {
            if (it.getDeviceNumber() == id){
                msgProcessor = it.getProtoProtocol().messageProcess
                return msgProcessor
            }
        }
        return null
    }

    /**
     * Single mode treats every drone as controlled; mesh mode asks the mesh manager.
     */
    override fun getControlledDroneList(): List<IIxtetoDroneDevice> {
        return if (SDKConfig.isSingle) droneDeviceList
        else NetMeshManager.get().getControlDevices()
    }

    /**
     * Returns a new list, so callers may modify it without changing the registry.
     */
    override fun getWatchedDroneList(): List<IIxtetoDroneDevice> {
        return droneDeviceList.filter {
            it.isWatched()
        }.toMutableList()
    }

    override fun getCenterDroneDevice(): IIxtetoDroneDevice? {
        return droneDeviceList.find {
            it.isCenter()
        }
    }

    /**
     * Result order follows droneDeviceList, not deviceIdList. Ids with no drone are skipped, and
     * duplicate ids give only one entry.
     */
    override fun generateKeyManagerList(deviceIdList: List<Int>): List<IKeyManager> {
       return droneDeviceList.filter {
            deviceIdList.contains(it.deviceNumber())
        }.map {
            it.keyManager
        }
    }

    /**
     * Each map is keyed by callback, so registering the same callback again with another key
     * replaces the stored key. These entries are replayed onto drones created later.
     */
    private val listenerMap = HashMap<KeyManagerListenerCallBack,IxtetoKey<*>>()
    private val channelListenerMap = HashMap<KeyManagerListenerCallBack,IxtetoKey<*>>()

    /**
     * Replays every stored listener onto a new drone. It holds the same monitor as add and remove,
     * so the maps are not changed while being read.
     */
    private fun readDroneDeviceListener(device:ModelXDevice) {
        synchronized(this) {
            for (entry in listenerMap) {
                device.addDroneDeviceListener(entry.value,entry.key)
            }
            for (entry in channelListenerMap) {
                device.addDroneDevicesChannelListener(entry.value,entry.key)
            }
        }
    }

    /**
     * Attaches the listener to current ModelXDevice drones and records the pair, so drones created
     * afterwards get it through readDroneDeviceListener.
     */
    override fun <Result> addDroneDevicesListener(key: IxtetoKey<Result>, callbacks: KeyManagerListenerCallBack) {
        synchronized(this) {
            droneDeviceList.forEach {
                if(it is ModelXDevice) it.addDroneDeviceListener(key, callbacks)
            }
            listenerMap[callbacks] = key
        }
    }

    override fun <Result> addDroneDevicesChannelListener(key: IxtetoKey<Result>, callbacks: KeyManagerListenerCallBack) {
        synchronized(this) {
            droneDeviceList.forEach {
                if(it is ModelXDevice) it.addDroneDevicesChannelListener(key, callbacks)
            }
            channelListenerMap[callbacks] = key
        }
    }

    /**
     * Detaches the listener from current drones and drops the callback from both maps, so later
     * drones do not receive it.
     */
    override fun <Result> removeDroneDevicesListener(key: IxtetoKey<Result>, callbacks: KeyManagerListenerCallBack) {
        synchronized(this) {
            droneDeviceList.forEach {
                if(it is ModelXDevice) it.removeDroneDeviceListener(key, callbacks)
            }
            listenerMap.remove(callbacks)
            channelListenerMap.remove(callbacks)
        }
    }

    /**
     * Runs the action on each selected device independently. The callback gets one onSuccess or
     * onFailure per device, and nothing when no id matches; with a null callback the actions still
     * run.
     */
    override fun <Param, Result> performActionList(deviceIdList: List<Int>, key: IxtetoKey.ActionKey<Param, Result>, data: Param, callback: CompletionCallbackWithParam<DeviceActionResult<Result>>?) {
        val keyManagerList = generateKeyManagerList(deviceIdList)
        SDKLog.i(TAG, "[DeviceManager-] [performActionList] size=${keyManagerList.size}")
        keyManagerList.forEach {
            it.performAction(key, data, object : CommonCallbacks.CompletionCallbackWithParam<Result> {
                override fun onSuccess(t: Result) {
                    callback?.onSuccess(DeviceActionResult(it.getDeviceId(), t))
                }

                override fun onFailure(error: IIxtetoCode,msg:String?) {
                    callback?.onFailure(DeviceActionFailure(it.getDeviceId(), error,msg))
                }

            })
        }
    }

    /**
     * Responses are always logged, other messages only with DEBUG_RECEIVE. Messages for
     * LOCAL_RC_ID go to the local RC's AT protocol and phone heartbeats are dropped. Everything
     * else goes to getMessageProcess, and a target with no processor is ignored without a log.
     */
    internal fun dispatchBaseProtoMsg(recv : BaseProtoMsg) {
        if(recv.headType == HeaderType.RESPONSE){
            SDKLog.i(TAG, "[DeviceManager-][sendMsg-recv][id=${recv.getTargetDeviceId()}] msg=$recv")
        }else if(LogCfg.DEBUG_RECEIVE){
            SDKLog.i(TAG, "[DeviceManager-][sendMsg-recv][id=${recv.getTargetDeviceId()}] msg=$recv")
        }
        if (recv.getTargetDeviceId() == LOCAL_RC_ID){
            localRemoteDevice.getATProtoProtocol().messageProcess.handleRead(recv)
            return
        }
        if(recv.msgType != MessageTypeOuterClass.MessageType.HEARTBEAT_PHONE.number){
            getMessageProcess(recv.getTargetDeviceId())?.handleRead(recv)
        }

    }

    /**
     * Restarts the heartbeat timer of the drone with that id. It stops at the first match and does
     * nothing for unknown ids.
     */
    internal fun connected(id: Int) {
        droneDeviceList.forEach {
            if (it.getDeviceNumber() == id){
                it.protoProtocol.heartBeatProcess.resetTimerChecker()
                return
            }
        }

    }

    /**
     * Drones are tried first, and a found drone processor ends the dispatch whatever handleRead
     * returns. The base station consumes the message only when its handleRead returns non-null;
     * otherwise the miss is logged.
     */
    fun dispatchUpgradeBaseProtoMsg(recv : BaseProtoMsg) {
        if(recv.msgType != 655361){
            SDKLog.i(TAG, "[DeviceManager-] [sendMsg-recv-upgrade][id=${recv.getTargetDeviceId()}] msg=$recv")
        }
        getUpgradeMessageProcess(recv.getTargetDeviceId())?.let {
            it.handleRead(recv)
            return
        }

        getBSUpgradeMessageProcess(recv.getTargetDeviceId())?.let {
            if (it.handleRead(recv) != null) {
                return
            }
        }

        SDKLog.i(TAG, "[DeviceManager-] [sendMsg-recv-upgrade][id=${recv.getTargetDeviceId()}  not found baseStation")

    }

    override fun isNetMesh():Boolean{
        return !SDKConfig.isSingle
    }

    /**
     * Single mode always counts as single control; otherwise the mesh manager's control mode
     * decides.
     */
    override fun isSingleControl():Boolean{
        return SDKConfig.isSingle || netMeshManager.getControlMode() == ControlMode.SINGLE
    }

    override fun isMainRC():Boolean{
        return SDKConfig.isSingle || netMeshManager.isMainRC()
    }

    /**
     * deprecated
     */
    @Deprecated("use IIxtetoDevice method")
    override fun getActiveDroneAlbumPort(): Int {
        // Returns 0 when no drone is controlled.
        return droneDeviceList.find { it.isControlled() }?.getAlbumPort() ?: 0
    }
    @Deprecated("use IIxtetoDevice method")
    override fun getActiveFileServicePort(): Int {
        return droneDeviceList.find { it.isControlled() }?.getFileServicePort() ?: 0
    }
    @Deprecated("use IIxtetoDevice method")
    override fun getActiveAlbumBaseUrl(): String {
        // Returns an empty string when no drone is controlled.
        return droneDeviceList.find { it.isControlled() }?.getAlbumBaseUrl()?:""
    }
    @Deprecated("use IIxtetoDevice method")
    override fun getActiveFileBaseUrl(): String {
        return droneDeviceList.find { it.isControlled() }?.getFileBaseUrl() ?: ""
    }
    @Deprecated("use IIxtetoDevice method")
    override fun getActiveOtaUploadUrl(): String {
        return droneDeviceList.find { it.isControlled() }?.getOtaUploadUrl() ?: ""
    }
    @Deprecated("use IIxtetoDevice method")
    override fun getActiveOtaProgressUrl(): String {
        return droneDeviceList.find { it.isControlled() }?.getProgressQueryUrl() ?:""
    }
    override fun getGroupList(): List<GroupDeviceData> {
        return netMeshManager.getGroups()
    }

    override  fun getSingleDeviceList(): List<IIxtetoDroneDevice>{
        return netMeshManager.getSingleDevices()
    }

    override fun getControlMode(): ControlMode {
        return netMeshManager.getControlMode()
    }

    override fun  hasGroupMesh():Boolean{
        return netMeshManager.hasGroupMesh()
    }
    override fun getGroupMeshApi(): IGroupMeshApi{
        return netMeshManager.getGroupMeshApi()
    }

    override fun addNetMeshChangeListener(listener: IMeshDeviceChangedListener){
        netMeshManager.addChangedListener(listener)
    }
    override fun removeNetMeshChangeListener(listener: IMeshDeviceChangedListener){
        netMeshManager.removeChangedListener(listener)
    }
    override fun addControlChangeListener(listener: IControlDroneListener){
        netMeshManager.addControlChangedListener(listener)
    }
    override fun removeControlChangeListener(listener: IControlDroneListener){
        netMeshManager.removeControlChangedListener(listener)
    }
    override fun addWatchChangeListener(listener: IWatchDroneListener){
        netMeshManager.addWatchChangedListener(listener)
    }
    override fun removeWatchChangeListener(listener: IWatchDroneListener){
        netMeshManager.removeWatchChangedListener(listener)
    }

    override fun getLensMap(): MutableMap<GimbalTypeEnum, MutableMap<LensTypeEnum, Int>> {
        return DeviceManager.lensMap
    }

    /**
     * The callback runs on an IO thread, not the main thread, and is not called at all when no
     * support data exists for the gimbal type.
     */
    override fun getCameraSupport(gimbalType: GimbalTypeEnum, callback: (ICameraSupport2) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.invoke(CameraJsonParser.get().getCameraSupport(gimbalType) ?: return@launch)
        }
    }

    override fun getMaxDroneNum():Int{//最大可连接个数
        return NetMeshManager.get().getMaxDroneCount()
    }

    override fun getMaxRcNum():Int{//最大可连接个数
        return NetMeshManager.get().getMaxRcCount()
    }

    override fun getModemMode(): ModemModeEnum {
        return NetMeshManager.get().getModemMode()
    }

    override fun getConfigManager() : IConfigManager {
        return ConfigManager.get()
    }

    override fun getRemoteInfoList() : List<DeviceInfoBean> {
        return NetMeshManager.get().getRemoterList()
    }

    /**
     * Same per-drone time-zone push as onTimeZoneChanged, but without the catch, so a failure
     * reaches the caller.
     */
    override fun syncDroneTime() {
        droneDeviceList.forEach {
            (it as ModelXDevice).setTimeZone()
        }
    }

    override fun syncRemoterTime() {
        localRemoteDevice.syncRemoterTime()
    }

    /**
     * Outside the dragonfish environment this only logs a warning.
     */
    override fun setWifiBSConnected(connected: Boolean) {
        if (!isDragonFishEnv) {
            SDKLog.w(TAG, "setWifiBSConnected only support dragonfish env")
            return
        }
        SDKLog.w(TAG, "setWifiBSConnected connected =$connected")
        MeshDeviceDiscover.get().changeConnectPort(connected)
    }

    /**
     * True in either dragonfish mode.
     */
    override fun isDragonFish(): Boolean {
        return isDragonFishEnv || isDragonFishNest
    }

    companion object {
        const val LOCAL_RC_ID = 2
        /**
         * Created eagerly when the companion is initialized; get() and getMultiDeviceOperator cast
         * this same instance.
         */
        internal val deviceManager: IDeviceManager  = DeviceManager()
        /**
         * Replaced wholesale by initGimbalList's coroutine; readers before that see the initial
         * empty map.
         */
        internal var lensMap : MutableMap<GimbalTypeEnum, MutableMap<LensTypeEnum, Int>> = mutableMapOf()
        var costTime = 0
        /**
         * Set in onConnectChanged on each reconnect that follows a disconnect; it stays 0 until
         * then.
         */
        var mDisconnectTimeInterval:Long = 0
        private const val MSG_PRINT = 100
        private const val CLASS_NAME = "[DeviceManager-]"

        private const val TAG = "MSDK_PROTO"
        @JvmStatic
        fun getDeviceManager(): IDeviceManager {
            return deviceManager
        }

        internal fun get(): DeviceManager {
            return deviceManager as DeviceManager
        }

        @JvmStatic
        fun getMultiDeviceOperator(): IMultiDeviceOperator {
            return deviceManager as IMultiDeviceOperator
        }

        fun getFirstDroneDevice(): IIxtetoDroneDevice? {
            return deviceManager.getFirstDroneDevice()
        }

        /**
         * Same as getFirstRemoteDevice: always the local controller.
         */
        fun getFirstRemoterDevice(): IIxtetoRemoteDevice {
            return deviceManager.getLocalRemoteDevice()
        }
    }

}
