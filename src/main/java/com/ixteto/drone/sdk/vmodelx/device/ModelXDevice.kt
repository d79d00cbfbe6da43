/*
 * Acts as the hub for one drone: it owns two UDP protocol channels (main and upgrade), builds a
 * key manager over each on first use, and creates each feature manager when it is first asked for,
 * passing this device in. Link changes arrive through setConnectState. Connecting starts
 * getInitData, whose success or final failure runs initData, which in turn fires the device-info,
 * diff-upgrade, time-zone, GPS-report, flight-parameter, activation, camera and RTK requests. The
 * init timeout, the camera watchdog and every delayed retry are posted on one main-thread Handler,
 * so a disconnect can cancel them all at once. Serial number, firmware version and drone type are
 * cached here and also written into the drone data manager under string keys. onDeviceDelete tears
 * the whole set down.
 */
package com.ixteto.drone.sdk.vmodelx.device

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils

import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.v2.interfaces.IDeviceStatusManager
import com.ixteto.drone.sdk.v2.interfaces.ILTEManager
import com.ixteto.drone.sdk.v2.interfaces.IPerceptionManager
import com.ixteto.drone.sdk.v2.interfaces.IRTKCenter
import com.ixteto.drone.sdk.v2.manager.DeviceStatusManager
import com.ixteto.drone.sdk.v2.manager.LTEManager
import com.ixteto.drone.sdk.v2.manager.PerceptionManager
import com.ixteto.drone.sdk.vmodelx.dronestate.CameraStateMachineBean
import com.ixteto.drone.sdk.vmodelx.dronestate.DroneStateData
import com.ixteto.drone.sdk.vmodelx.dronestate.DroneStateMachineBean
import com.ixteto.drone.sdk.vmodelx.interfaces.IADSBManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IAbilitySetManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IAccurateRetakeManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IAlbumManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.ICameraAbilitySetManager
import com.ixteto.drone.sdk.vmodelx.interfaces.ICameraFetcher
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.ITrackMissionManager
import com.ixteto.drone.sdk.vmodelx.manager.AbilitySetManager
import com.ixteto.drone.sdk.vmodelx.manager.AccurateRetakeManager
import com.ixteto.drone.sdk.vmodelx.manager.AdsbManager
import com.ixteto.drone.sdk.vmodelx.manager.AlbumManager2
import com.ixteto.drone.sdk.vmodelx.manager.CameraAbilitySetManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.DroneDataManager
import com.ixteto.drone.sdk.vmodelx.manager.EmptyDataManager
import com.ixteto.drone.sdk.vmodelx.manager.FileServiceManager
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.manager.NetMeshManager
import com.ixteto.drone.sdk.vmodelx.manager.RTKManager
import com.ixteto.drone.sdk.vmodelx.manager.TrackMissionManager
import com.ixteto.drone.sdk.vmodelx.manager.WaypointMissionManager2
import com.ixteto.drone.sdk.vmodelx.manager.base.CameraFetcher
import com.ixteto.drone.sdk.vmodelx.manager.base.IUrlProvider
import com.ixteto.drone.sdk.vmodelx.manager.base.UrlProvider
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UpgradeServiceKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.SystemTimeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneCommonParamSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.SystemInfoData
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.PerFlightCheckResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.ReportDroneGpsBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeDiffAbility
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.record.impl.ModelXFlightRecordHelper
import com.ixteto.drone.sdk.vmodelx.module.record.interfaces.IFlightRecordHelper
import com.ixteto.drone.sdk.vmodelx.module.record.manager.FlightLogManager
import com.ixteto.drone.sdk.vmodelx.utils.CalendarUtil
import com.ixteto.drone.sdk.vmodelx.utils.IpToPortUtil
import com.ixteto.drone.sdk.vmodelx.utils.MapGeoUtils

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * id is the device number handed to each protocol when it is built; setDeviceNumber can change it
 * later.
 */
class ModelXDevice(var id: Int) : IIxtetoDroneDevice {
    private var sdkSourceId = 3
    private var keyManager: IKeyManager? = null
    private var upgradeKeyManager: IKeyManager? = null
    private var cameraFetcher: ICameraFetcher? = null

    private var mDeviceInfoBean: DeviceInfoBean? = null

    /**
     * Main-looper handler shared by the init timeout message, the camera watchdog and the delayed
     * retries. A MSG_RETRY_INIT message carries the next retry count in arg1 and is ignored if the
     * device has disconnected since it was posted.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper()) {
        when(it.what) {
            MSG_RETRY_INIT -> {
                if (isConnect) {
                    val retryCount = it.arg1
                    SDKLog.i(TAG, "retry init ${retryCount}")
                    getInitData(it.arg1)
                }
            }
        }
        // Returning true marks every message as handled, so the Handler's own handleMessage is
        // never used as a fallback.
        true
    }

    /**
     * Still exposed through getStateMachine, and setConnectState replaces its camera slot 0 on
     * every connect.
     */
    @Deprecated("see #droneStateData")
    private val machineBean = DroneStateMachineBean(id)

    /**
     * Gates the request chains: getInitData, getDroneDeviceInfo, setTimeZone and initDiffAbility
     * return at once while it is false, and most of their retry steps check it again before
     * rescheduling.
     */
    private var isConnect = false
    /**
     * Live state read by getDeviceStateData, isPreFlightOK and updateDroneType;
     * setConnectState(false) clears it.
     */
    private val droneStateData = DroneStateData()

    private var droneDataManager: DroneDataManager? = null

    private var waypointMissionManager: IMissionManager? = null

    private var trackMissionManager: ITrackMissionManager? = null

    private var albumManager: IAlbumManager? = null
    private var protoProtocol: ProtoProtocol? = null
    private var upgradeProtoProtocol: ProtoProtocol? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var rtkManager: IRTKManager? = null
    private var rtkCenter: IRTKCenter? = null
    private var adsbManager: IADSBManager? = null
    private var fileServiceManager: FileServiceManager? = null
    private var lteManager: ILTEManager? = null
    private var deviceStatusManager: IDeviceStatusManager? = null
    private var abilitySetManager: IAbilitySetManager? = null
    private var perceptionManager: IPerceptionManager? = null
    private var cameraAbilityManager: ICameraAbilitySetManager? = null
    private var accurateRetakeManager: IAccurateRetakeManager? = null

    /**
     * Built on first use, which only happens from setConnectState when flight recording is
     * enabled.
     */
    private val flightRecordHelper: IFlightRecordHelper by lazy {
        ModelXFlightRecordHelper(this)
    }

    private var mVersion: String? = null
    private var droneType = DroneType.UNKNOWN
    private var cameraReady: Boolean = false
    private var hasFPV: Boolean = false
    private var mSn: String? = null
    private var droneTypeStr: String? = null

    /**
     * Set by onDeviceDelete and never cleared, so a deleted device keeps answering true from
     * hasDestroy.
     */
    private var hasDestroy = false

    private var urlProvider = UrlProvider(this)
    /**
     * Lets initDroneDeviceReport register its listener on the first call only; nothing here resets
     * it, so calls after a reconnect return at once.
     */
    private val hasListenReport = AtomicBoolean(false)
    /**
     * Null until initDiffAbility settles. It becomes true once the upgrade service reports diff
     * support, and false once the retries run out.
     */
    var supportDiffAbility: Boolean? = null

    /**
     * Maps each external callback to the wrapper listener registered for it, so
     * removeDroneDeviceListener can cancel that same wrapper. It holds one entry per callback
     * object; adding again with the same callback replaces the stored wrapper. releaseKeyManager
     * empties it.
     */
    private val listenerMap = HashMap<DeviceManager.KeyManagerListenerCallBack, CommonCallbacks.KeyListener<*>>()

    /**
     * Synchronized so that concurrent first calls build a single KeyManager. It pairs the main
     * protocol with the drone data manager, and building the protocol also creates and opens the
     * upgrade protocol.
     */
    @Synchronized
    override fun getKeyManager(): IKeyManager = (keyManager ?: KeyManager(getProtoProtocol(), getDeviceDataManager())).also {
        keyManager = it
    }

    /**
     * Upgrade traffic goes over its own protocol and is paired with an EmptyDataManager instead of
     * the drone data manager.
     */
    @Synchronized
    override fun getUpgradeKeyManager(): IKeyManager = (upgradeKeyManager
        ?: KeyManager(getUpgradeProtoProtocol(), EmptyDataManager()))
        .also {
            upgradeKeyManager = it
        }


    /**
     * Detaches and releases the upgrade protocol, destroys its key manager, then nulls both
     * fields, so a later getUpgradeKeyManager would build fresh ones.
     */
    private fun releaseUpgradeKeyManager() {
        SDKLog.d(TAG, "releaseUpgradeKyeManager")
        upgradeProtoProtocol?.removeConnectListener()
        upgradeProtoProtocol?.release()

        (upgradeKeyManager as KeyManager?)?.onDestroy()
        upgradeKeyManager = null
        upgradeProtoProtocol = null
    }

    /**
     * Drops all external listener wrappers first, then detaches and releases the main protocol and
     * destroys the main key manager.
     */
    private fun releaseKeyManager() {
        SDKLog.d(TAG, "releaseUpgradeKyeManager")
        listenerMap.clear()
        protoProtocol?.removeConnectListener()
        protoProtocol?.release()

        (keyManager as KeyManager?)?.onDestroy()
    }

    /**
     * There is one DroneDataManager per device, shared by the main key manager, clearCache and
     * keepValueToKey.
     */
    private fun getDeviceDataManager() =
        (droneDataManager ?: DroneDataManager(this))
            .also {
                droneDataManager = it
            }

    /**
     * One camera helper per device, used by getGimbalDeviceType, the device-info reply, initData
     * and the disconnect reset.
     */
    private fun getCameraFetcher() =
        (cameraFetcher ?: CameraFetcher(this)).also {
            cameraFetcher = it
        }

    override fun type() = Type.DEV_DRONE

    override fun deviceNumber() = id

    @Deprecated("替换接口 getDeviceStateData")
    override fun getStateMachine(): DroneStateMachineBean = machineBean
    /**
     * Unlike getKeyManager, this getter and the other lazy getters below are not synchronized;
     * each builds its manager on the first call and caches it.
     */
    override fun getDeviceStatusManager(): IDeviceStatusManager {
        return deviceStatusManager ?: DeviceStatusManager(this).apply { deviceStatusManager = this }
    }

    override fun getLTEManager(): ILTEManager {
        return lteManager ?: LTEManager(this).apply { lteManager = this }
    }

    override fun getDeviceCapabilitiesManager() {

    }

    override fun getPerceptionManager(): IPerceptionManager {
        return perceptionManager ?: PerceptionManager(this).apply { perceptionManager = this }
    }

    override fun getDeviceNumber() = id

    /**
     * JvmName is needed because the var id property already produces a JVM getId(); Java callers
     * see this method as idOf.
     */
    @JvmName("idOf")
    fun getId(): Int = id

    /**
     * Only the key manager is told the new number here; each protocol got the number that was
     * current when it was built.
     */
    override fun setDeviceNumber(deviceId: Int) {
        id = deviceId
        getKeyManager().setDeviceId(id)
    }

    override fun setSdkSourceId(sourceId: Int) {
        sdkSourceId = sourceId
    }

    override fun getSdkSourceId(): Int {
        return sdkSourceId
    }

    override fun getAlbumManager(): IAlbumManager {
        return albumManager ?: AlbumManager2(this).apply {
            albumManager = this
        }
    }


    override fun getWayPointMissionManager(): IMissionManager =
        waypointMissionManager ?:
        WaypointMissionManager2(this).apply {
            waypointMissionManager = this
        }

    override fun getTrackMissionManager(): ITrackMissionManager {
        // Track missions are built on the main key manager itself rather than on this device.
        return trackMissionManager ?: TrackMissionManager(getKeyManager()).apply { trackMissionManager =
            this }
    }

    override fun getAbilitySetManager(): IAbilitySetManager {
        if (abilitySetManager == null) {
            abilitySetManager = AbilitySetManager(this)
        }
        return abilitySetManager!!
    }

    override fun getCameraAbilitySetManger(): ICameraAbilitySetManager {
        return cameraAbilityManager ?: CameraAbilitySetManager(this).apply {
            cameraAbilityManager = this
        }
    }

    override fun getAccurateRetakeManager(): IAccurateRetakeManager {
        return accurateRetakeManager ?: AccurateRetakeManager(this).apply {
            accurateRetakeManager = this
        }
    }

    override fun getGimbalDeviceType(): GimbalTypeEnum {
        return getCameraFetcher().getGimbalTypeEnum()
    }

    override fun getFileServiceManager(): FileServiceManager {
        return fileServiceManager ?: FileServiceManager(this).apply { fileServiceManager =
            this }
    }

    override fun getRtkManager(): IRTKManager {
        return rtkManager?: RTKManager(this).apply { rtkManager = this }
    }

    override fun getAdsbManager(): IADSBManager {
        return adsbManager ?: AdsbManager(this).apply {
            adsbManager = this
        }
    }

    /**
     * Builds the main protocol from getConfig on the first call but does not open it here. Every
     * call also makes sure the upgrade protocol exists and is open.
     */
    override fun getProtoProtocol(): ProtoProtocol {
        if (protoProtocol == null) {
            protoProtocol = ProtoProtocol(
                type(),
                getDeviceNumber(),
                getConfig()
            )
        }
        getUpgradeProtoProtocol()
        return protoProtocol!!
    }

    /**
     * The host depends only on SDKConfig.isRunOnDrone. On the drone the send port is always
     * DRONE_SEND_PORT. Elsewhere it comes from the device IP via droneSendPort, falling back to
     * the same default while no IP is known. The listen port is always DRONE_PORT.
     */
    override fun getConfig(): Config {
        val host: String = if (!SDKConfig.isRunOnDrone()) {
            "127.0.0.1"
        } else {
            "192.168.1.1"
        }
        // getSendPort
        val droneSendPort = if (SDKConfig.isRunOnDrone())
            Config.DRONE_SEND_PORT
            else
            droneSendPort(mDeviceInfoBean)

        val droneListenPort = Config.DRONE_PORT

        return Config("UDP", host, droneListenPort, droneSendPort, 8192)
    }

    /**
     * Opened as soon as it is created, so the upgrade channel is live from the first
     * getProtoProtocol or getUpgradeKeyManager call.
     */
    internal fun getUpgradeProtoProtocol(): ProtoProtocol {
        if (upgradeProtoProtocol == null) {
            upgradeProtoProtocol = ProtoProtocol(Type.DEV_DRONE, getDeviceNumber(), getUpgradeConfig()).apply {
                open()
            }
        }
        return upgradeProtoProtocol!!
    }

    /**
     * Unlike getConfig, the host here does not depend on whether the SDK runs on the drone; only
     * the send port follows the device IP.
     */
    private fun getUpgradeConfig(): Config {
        val host = "127.0.0.1"
        // getSendPort
        val droneSendPort = upgradeDroneSendPort(mDeviceInfoBean)
        val droneListenPort = Config.UPGRADE_DRONE_PORT
        return Config("UDP", host, droneListenPort, droneSendPort, 8192)
    }

    /**
     * A null bean or an empty IP falls back to the fixed default send port. upgradeDroneSendPort
     * below follows the same rule with the upgrade default.
     */
    private fun droneSendPort(deviceInfo: DeviceInfoBean?): Int {
        return if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.ip)) {
            IpToPortUtil.droneSendPort(deviceInfo.ip)
        } else Config.DRONE_SEND_PORT
    }

    private fun upgradeDroneSendPort(deviceInfo: DeviceInfoBean?): Int {
        return if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.ip)) {
            IpToPortUtil.droneUpgradePort(deviceInfo.ip)
        } else Config.UPGRADE_DRONE_SEND_PORT
    }

    override fun isConnected() = isConnect

    override fun getDroneType() = droneType

    /**
     * In single mode every device counts as controlled. Otherwise the answer follows the bean's
     * active flag, and is false before any bean has arrived.
     */
    override fun isControlled(): Boolean {
        return if (!SDKConfig.isSingle) {
            mDeviceInfoBean?.active ?: false
        } else true
    }

    /**
     * Called on every link change. On disconnect it stops camera watching, resets cached key data
     * and state, cancels everything queued on mHandler, tells ADSB and (unless disabled) RTK, and
     * clears both protocols' sequence caches. On connect it starts getInitData, which later runs
     * initData. Either way the flag is published last under "Connection".
     */
    internal fun setConnectState(connect: Boolean) {
        SDKLog.i(TAG, "$CLASS_NAME[setConnectState=$connect]")

        isConnect = connect
        // The recording helper only sees link changes while recording is enabled.
        if (FlightLogManager.get().getFlightRecordEnable()) {
            flightRecordHelper.onConnectChange(connect)
        }
        if (!connect) {
            removeCameraStatusListen()
            clearCache()
            getDeviceStateData().clear()
            getCameraFetcher().reset()
            // Removes the init timeout, the camera watchdog and the queued retry lambdas of
            // getDroneDeviceInfo, setTimeZone, initDiffAbility and getInitData, so none of them
            // fires after the link is gone.
            mHandler.removeCallbacksAndMessages(null)
            getAdsbManager().updateDroneConnected(false)
            if (!isRTKDisable()) {
                getRtkManager().updateDroneConnected(false)
            }
            protoProtocol?.clearSequenceCache()
            upgradeProtoProtocol?.clearSequenceCache()
        } else {
            // Called with the default retryCount 0: one request, plus the single timeout-driven
            // final attempt described in getInitData.
            getInitData()
            // Skipped when no main key manager has been built yet.
            keyManager?.let {
                getDeviceDataManager().registerListenData(it)
            }
            addCameraStatusListen()
            getAdsbManager().updateDroneConnected(true)
            if (!isRTKDisable()) {
                getRtkManager().updateDroneConnected(true)
            }
            // Gives the deprecated state machine a fresh camera slot 0 on each connect.
            getStateMachine().cameraStateMachineList[0] = CameraStateMachineBean(0)
        }
        keepValueToKey("Connection", connect)
    }

    override fun getDeviceStateData() = droneStateData

    /**
     * Re-points the send ports of protocols that already exist, but only when the IP actually
     * changed: from empty to set, or from one value to another. Example: previous set, new empty →
     * both ports are recomputed and fall back to their defaults; previous and new both empty →
     * only logged. Protocols built later read the new bean through getConfig.
     */
    override fun setDeviceInfoBean(bean: DeviceInfoBean) {
        val comDevice: String? = mDeviceInfoBean?.ip
        mDeviceInfoBean = bean

        if (TextUtils.isEmpty(comDevice)) {
            if (TextUtils.isEmpty(bean.ip)) {
                SDKLog.i(TAG,"$CLASS_NAME [id:$id] lastIP and newIP is empty!")
            } else {
                SDKLog.i(TAG,"$CLASS_NAME [id:$id] IP changed: lastIP is Empty, newIP=${bean.ip}")
                protoProtocol?.updateSendPort(droneSendPort(mDeviceInfoBean))
                upgradeProtoProtocol?.updateSendPort(upgradeDroneSendPort(mDeviceInfoBean))
            }
        } else if (!comDevice.equals(bean.ip)) {
            SDKLog.i(TAG,"$CLASS_NAME [id:$id] IP changed: lastIP=$comDevice, newIP=${bean.ip}}")
            protoProtocol?.updateSendPort(droneSendPort(mDeviceInfoBean))
            upgradeProtoProtocol?.updateSendPort(upgradeDroneSendPort(mDeviceInfoBean))
        }
    }

    override fun getDeviceInfoBean() = mDeviceInfoBean

    override fun getNodeId(): Int? {
        return mDeviceInfoBean?.nodeId
    }

    override fun hasDestroy(): Boolean {
        return hasDestroy
    }

    /**
     * Listens to the high-frequency system status and forwards the drone position to
     * NetMeshManager. It sends at most once per 5000 ms window, and only when needReport sees
     * enough change.
     */
    private fun initDroneDeviceReport() {
        if (hasListenReport.get()) {
            return
        }
        hasListenReport.set(true)

        val deviceStateValueKey = KeyTools.createKey(CommonKey.keyDroneSystemStatusHFNtfy)
        getKeyManager().listen(deviceStateValueKey, object : CommonCallbacks.KeyListener<DroneSystemStateHFNtfyBean> {
            override fun onValueChange(
                oldValue: DroneSystemStateHFNtfyBean?,
                newValue: DroneSystemStateHFNtfyBean
            ) {
                // lastReportTime is refreshed whenever a window elapses, even if nothing was sent
                // because the bean or its sDeviceID was missing or the change was too small.
                if (SystemClock.elapsedRealtime() - lastReportTime > 5000) {
                    val deviceInfo = getDeviceInfoBean()
                    val deviceId = deviceInfo?.sDeviceID

                    // A report is only built when the device info bean carries an sDeviceID.
                    val reportDroneGpsBean = if (deviceInfo != null && deviceId != null) {
                        ReportDroneGpsBean(deviceId,
                            newValue.droneLatitude,
                            newValue.droneLongitude,
                            newValue.altitude,
                            newValue.distance,
                            newValue.flightMode.value)
                    } else {
                        null
                    }
                    reportDroneGpsBean?.let {
                        if (needReport(it)) {
                            NetMeshManager.get().reportDroneDeviceGPS(reportDroneGpsBean)
                            // Only reports that were actually sent become the baseline, so small
                            // moves add up until one of the thresholds is crossed.
                            lastReportInfo = reportDroneGpsBean
                        }

                    }
                    lastReportTime = SystemClock.elapsedRealtime()
                }
            }
        })
    }

    private var lastReportInfo: ReportDroneGpsBean? = null
    private var lastReportTime: Long = 0
    /**
     * The first report always passes. After that, any one of these is enough: height differs by
     * more than 10, flight mode differs, or MapGeoUtils.getDistance between the old and new
     * positions exceeds 10. Example: last height 50, new 58, same mode, distance 3 → false; new
     * height 61 → true.
     */
    private fun needReport(reportInfo: ReportDroneGpsBean): Boolean {
        lastReportInfo?.let {
            val isHeightChanged = (abs(it.height - reportInfo.height)) > 10
            val modeChanged = it.flt_mode != reportInfo.flt_mode
            var isLocationChanged = MapGeoUtils.getDistance(it.b_latitude, it.b_longitude, reportInfo.b_latitude, reportInfo.b_longitude) > 10
            if (!isHeightChanged && !modeChanged && !isLocationChanged) {
                return false
            }
        }
        return true
    }

    /**
     * 获取无人机型号、版本号等DeviceVersion信息
     **/
    private fun getDroneDeviceInfo(retryCount: Int = 0) {
        // initData calls this with retryCount 0, so a failed or incomplete reply there is handled
        // once by retryFlow and not requested again.
        SDKLog.i(TAG, "$CLASS_NAME[getDroneDeviceInfo start][id:$id][isConnect=$isConnect][retryCount=$retryCount]")
        if (!isConnect) return
        // Shared by failure and incomplete replies. It first applies any type string already
        // stored in droneStateData, then retries after 1 s while retries remain and the link is
        // up. Example: retryCount 2 → at most three requests, 1 s apart.
        val retryFlow: () -> Unit = {
            droneStateData.droneInfoData.droneTypeStr?.let {
                updateDroneType(it)
            }
            if (retryCount > 0 && isConnect) {
                mHandler.postDelayed({
                    getDroneDeviceInfo(retryCount - 1)
                }, 1000)
            } else {
                SDKLog.e(TAG, "$CLASS_NAME[getDroneDeviceInfo] [id:$id] droneType=${droneType.toString()}")
            }
        }
        val key = KeyTools.createKey(CommonKey.keyGetDroneDevicesInfo)

        getKeyManager().performAction(key, null, object: CommonCallbacks.CompletionCallbackWithParam<List<DroneVersionItemBean>> {
            override fun onSuccess(t: List<DroneVersionItemBean>?) {
                t?.forEach {
                    // The camera entry sets the gimbal type and the system-pack entry sets the
                    // drone type; other components are ignored here. parseDeviceInfo scans the
                    // same list again for version and serial.
                    when(it.componentID) {
                        DroneComponentIdEnum.CAMERA -> {
                            it.strComponentModel?.let { model ->
                                getCameraFetcher().setGimbalType(model)
                            }
                            SDKLog.i(
                                TAG,
                                "$CLASS_NAME[getDroneDeviceInfo][device=${getId()}] [gimbalType=${it.strComponentModel}]"
                            )
                        }
                        DroneComponentIdEnum.SYSTEM_PACK -> {
                            // 飞机类型
                            updateDroneType(it.strComponentModel)
                        }
                        else -> {}
                    }
                }
                // Retries only when the list was non-empty but lacked a serial or a model; a null
                // or empty list ends the attempt without retrying.
                if (parseDeviceInfo(t)) {
                    SDKLog.e(TAG, "$CLASS_NAME[getDroneDeviceInfo] retry, info not full.")
                    retryFlow()
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "$CLASS_NAME[getDroneDeviceInfo onFailure][device=${getId()}][error=$error,$msg] retryCount $retryCount")
                retryFlow()
            }
        })

    }

    /**
     * @return true if the list is not empty but the serial number or the model is missing
     */
    fun parseDeviceInfo(list: List<DroneVersionItemBean>?): Boolean {
        // Returning false for a null or empty list keeps getDroneDeviceInfo from retrying on it.
        if (list.isNullOrEmpty()) {
            return false
        }

        var modelType: String? = null
        var sVersion: String? = null
        var sn: String? = null
        // Version and model come from the SYSTEM_PACK component ID, and the serial from the
        // TARGET_FCS component type; if several entries match, the last one wins.
        list.forEach {
            when(it.componentID) {
                DroneComponentIdEnum.SYSTEM_PACK -> {
                    sVersion = it.softwareVersion
                    modelType = it.strComponentModel
                }
                else -> {}
            }
            when(it.componentType) {
                DroneComponentEnum.TARGET_FCS -> {
                    sn = it.componentSN
                }
                else -> {}
            }
        }
        SDKLog.i(TAG, "$CLASS_NAME[onGetDroneDeviceInfoFinish][modelType:$modelType][sVersion:$sVersion][sn:$sn]")
        // Only non-null values overwrite the cached fields, so a serial or version from an earlier
        // reply survives a partial one. The cached values, not just this list's, are then
        // republished.
        sVersion?.let { mVersion = it }
        sn?.let { mSn = it }
        modelType?.let { updateDroneType(it) }
        mSn?.let { keepValueToKey("SerialNumber", it)}
        mVersion?.let { keepValueToKey("FirmwareVersion", it)}
        // Example: a SYSTEM_PACK entry with a model but no TARGET_FCS entry leaves sn null, so the
        // result is true and the caller retries.
        return sn.isNullOrEmpty() || modelType.isNullOrEmpty()
    }

    override fun getDroneSn(): String? {
        return mSn
    }

    override fun getDroneVersion(): String? {
        return mVersion
    }

    /**
     * droneType and droneTypeStr are overwritten on every call. The droneInfoData serial and type
     * string are only filled when empty, so the first value sticks there. The serial is copied
     * from mSn, which may still be null at this point.
     */
    private fun updateDroneType(componentModel: String?) {
        droneTypeStr = componentModel
        droneType = DroneType.findEnum(componentModel ?: "")
        FileConstants.setDroneType(droneType)
        if (TextUtils.isEmpty(droneStateData.droneInfoData.sn)) {
            droneStateData.droneInfoData.sn = mSn
        }
        if (TextUtils.isEmpty(droneStateData.droneInfoData.droneTypeStr)) {
            droneStateData.droneInfoData.droneTypeStr = componentModel
        }
        SDKLog.i(TAG, "$CLASS_NAME[updateDroneType][componentModel=$componentModel][droneType=$droneType]")
    }

    /**
     * 设置时区
     **/
    internal fun setTimeZone(retryCount: Int = 0) {
        // The time is only pushed from an SDK running off the drone; on the drone this returns at
        // once.
        if (SDKConfig.isRunOnDrone()) {
            SDKLog.i(TAG,"$CLASS_NAME[setTimeZone] nothing to do for run on Drone")
            return
        }
        if (!isConnect) return
        SDKLog.i(TAG,"$CLASS_NAME[setTimeZone start][id:$id][retryCount:$retryCount]  ${CalendarUtil.getCurrentTime()}")

        val key = KeyTools.createKey(CommonKey.keySetSystemDataTime)
        val bean = SystemTimeInfoBean(CalendarUtil.getUtcTimeMillis(), CalendarUtil.getTimeZone())
        // With the default retryCount 0, as initData calls it, a failure is only logged. Retries,
        // when asked for, run 3 s apart and stop on disconnect.
        getKeyManager().performAction(key, bean, object: CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG,"$CLASS_NAME[setTimeZone success][id:${getId()}][bean:${bean.toString()}]")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG,"$CLASS_NAME[setTimeZone onFailure][id:${getId()}][error:$error,$msg]")
                if (retryCount > 0 && isConnect) {
                    mHandler.postDelayed({
                        setTimeZone(retryCount - 1)
                    }, 3000)
                }
            }
        })
    }

    /**
     * The activation result is only logged here.
     */
    private fun getDroneDeviceActivateInfo() {
        SDKLog.i(TAG,"$CLASS_NAME[getDroneActivate start][id:$id]")
        val key = KeyTools.createKey(FlightPropertyKey.keyAircraftActivation)
        getKeyManager().getValue(key,object: CommonCallbacks.CompletionCallbackWithParam<Boolean> {
            override fun onSuccess(t: Boolean?) {
                SDKLog.i(TAG,"$CLASS_NAME[getDroneActivate onSuccess][id:${getId()}][t:$t]")

            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG,"$CLASS_NAME[getDroneActivate onFailure][id:${getId()}][error:$error,$msg")
            }
        }, 0)
    }

    /**
     * Skipped for DragonFish drone types; otherwise the reply is only logged here.
     */
    private fun getFlightStatusParams() {
        if (DroneType.isDragonFish(droneType)) return

        SDKLog.i(TAG,"$CLASS_NAME[getFlightStatusParams start][id:$id]")

        val key = KeyTools.createKey(FlightControlKey.keyGetCommonParams)
        getKeyManager().performAction(key, null, object: CommonCallbacks.CompletionCallbackWithParam<DroneCommonParamSetBean> {
            override fun onSuccess(t: DroneCommonParamSetBean?) {

                SDKLog.i(TAG,"$CLASS_NAME[getFlightStatusParams onSuccess][id:${getId()}][bean:$t]")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "$CLASS_NAME[getFlightStatusParams onFailure][id:${getId()}][error:$error,$msg]")
            }
        }, 0)
    }

    /**
     * Each call posts a timeout message and sends the request. A reply cancels the timeout. If no
     * reply arrives within TIMEOUT_CAMERA, the handler calls this again with retryCount - 1.
     * Failure replies retry separately, 500 ms apart.
     */
    fun getInitData(retryCount: Int = 0) {
        SDKLog.i(TAG, "$CLASS_NAME[getInitData start][id:$id][isConnect=$isConnect][retryCount=$retryCount]")
        if (!isConnect) return
        val key = KeyTools.createKey(CommonKey.keyGetSystemInitData)

        // Example: getInitData(2) posts arg1 = 1. If no answer comes within 5 s, getInitData(1)
        // runs and posts arg1 = 0, then getInitData(0) posts arg1 = -1, and finally
        // getInitData(-1) takes the give-up branch.
        val message = Message.obtain()
        message.what = MSG_RETRY_INIT
        message.arg1 = retryCount - 1
        // When retryCount is -1 the timeouts are used up. It gives up at once (initData, then main
        // service reported invalid) but still sends the request once more below.
        if (retryCount > -1) {
            mHandler.sendMessageDelayed(message, TIMEOUT_CAMERA)
        } else {
            SDKLog.e(TAG,"$CLASS_NAME[getInitData finally not success")
            initData()
            DeviceManager.get().onMainServiceValidNotify(false, this)
        }

        getKeyManager().performAction(key, null, object: CommonCallbacks.CompletionCallbackWithParam<SystemInfoData> {
            override fun onSuccess(t: SystemInfoData?) {
                // Cancels the pending timeout so it cannot start another attempt.
                mHandler.removeMessages(MSG_RETRY_INIT)
                SDKLog.i(TAG, "$CLASS_NAME[getInitData success][id:${getId()}]=$t]")
                // The droneInfoData serial takes the reply's value even when it is empty; mSn is
                // only replaced, and republished, when the reply's serial is non-empty.
                t?.let {
                    droneStateData.systemInfoData = t
                    droneStateData.droneInfoData.sn = t.droneSN
                    if (!TextUtils.isEmpty(t.droneSN)) {
                        mSn = t.droneSN
                        keepValueToKey("SerialNumber", mSn!!)
                    }
                    t.droneTypeStr?.let { type ->
                        updateDroneType(type)
                    }
                }
                // The init chain runs on every success, even when the reply body is null.
                initData()
                DeviceManager.get().onMainServiceValidNotify(true, this@ModelXDevice)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                mHandler.removeMessages(MSG_RETRY_INIT)
                SDKLog.e(TAG, "$CLASS_NAME[getInitData onFailure][id:${getId()}][error:$error,$msg]")
                // Each failure retry posts its own new timeout message. Once retries run out,
                // initData still runs so the device carries on with what it has, and DeviceManager
                // is told the main service is not valid.
                if (retryCount > 0 && isConnect) {
                    mHandler.postDelayed({
                        getInitData(retryCount - 1)
                    }, 500)
                } else {
                    initData()
                    DeviceManager.get().onMainServiceValidNotify(false, this@ModelXDevice)
                }
            }
        }, 0)

    }

    /**
     * Values are written into the drone data manager's processor under plain string names such as
     * "SerialNumber", "FirmwareVersion" and "Connection".
     */
    internal fun keepValueToKey(keyName: String, data: Any) {
        getDeviceDataManager().getDataProcessor().setData(keyName, data, 0)
    }

    /**
     * RTK is not used in the DragonFish environment or nest
     */
    private fun isRTKDisable(): Boolean {
        // Both flags are read from the DeviceManager singleton on each call, so the answer can
        // change at runtime.
        return DeviceManager.get().isDragonFishEnv || DeviceManager.get().isDragonFishNest
    }

    /**
     * Runs after getInitData succeeds or gives up. The requests below go out back to back without
     * waiting for each other, and each handles its own result and retries.
     */
    private fun initData() {
        getDroneDeviceInfo()
        initDiffAbility()
        setTimeZone()
        initDroneDeviceReport()
        getFlightStatusParams()
        getDroneDeviceActivateInfo()
        getCameraFetcher().startInit()
        if (!isRTKDisable()) {
            // RTK init is launched on the Main-dispatcher scope and is skipped when isRTKDisable
            // is true.
            coroutineScope.launch {
                getRtkManager().initRtk()
            }
        }

        // Called only for its side effect of building the ADSB manager if it does not exist yet.
        getAdsbManager()

    }

    override fun getGroupId(): Int {
        // Uses toInt on the bean's groupID; returns 0 while no bean is set.
        return mDeviceInfoBean?.groupID?.toInt() ?: 0
    }

    override fun isLeader(): Boolean {
        // Same pattern as isControlled: always true in single mode, otherwise the bean's flag,
        // false without a bean. isWatched, isCenter and isSingle below follow it too.
        return if (!SDKConfig.isSingle) {
            mDeviceInfoBean?.isLeader ?: false
        } else true
    }

    override fun isWatched(): Boolean {
        return if (!SDKConfig.isSingle) {
            mDeviceInfoBean?.isWatchedAircraft ?: false
        } else true
    }

    override fun isCenter(): Boolean {
        return if (!SDKConfig.isSingle) {
            mDeviceInfoBean?.isMeshCenterDrone ?: false
        } else true
    }

    override fun getName(): String {
        return mDeviceInfoBean?.deviceName ?: ""
    }

    override fun getIp(): String {
        return mDeviceInfoBean?.ip ?: ""
    }

    /**
     * This and the URL getters below delegate to urlProvider, which was built with this device.
     */
    override fun getAlbumPort(): Int {
        return urlProvider.getAlbumPort()
    }

    override fun getFileServicePort(): Int {
        return urlProvider.getFileServicePort()
    }

    override fun getAlbumBaseUrl(): String {
        return urlProvider.getAlbumBaseUrl()
    }

    override fun getProgressQueryUrl(): String {
        return urlProvider.getProgressQueryUrl()
    }

    override fun getOtaUploadUrl(): String {
        return urlProvider.getOtaUrl()
    }

    override fun getMissionUploadUrl(): String {
        return urlProvider.getMissionUploadUrl()
    }

    override fun getImageTranceUploadUrl(): String {
        return urlProvider.getImageTranceUploadUrl()
    }

    override fun getMissionBaseUrl(): String {
        return urlProvider.getMissionBaseUrl()
    }

    override fun getFileBaseUrl(): String {
        return urlProvider.getFileBaseUrl()
    }

    override fun getCameraAbilityUrl(): String {
        return urlProvider.getCameraAbilityUrl()
    }

    override fun getProductDroneType(): String? {
        return droneTypeStr
    }

    override fun isSingle(): Boolean {
        return if (!SDKConfig.isSingle) {
            mDeviceInfoBean?.isSingle ?: false
        } else true
    }

    /**
     * Only CAN_FLIGHT counts as ready; any other result, including a cleared state, returns false.
     */
    override fun isPreFlightOK(): Boolean {
        return getDeviceStateData().flightControlData.preflightCheckResult == PerFlightCheckResultEnum.CAN_FLIGHT
    }

    override fun getUrlProvider(): IUrlProvider {
        return urlProvider
    }

    override fun hasFPV(): Boolean {
        return hasFPV
    }

    /**
     * Resets only the data manager's key values; the cached serial, version and drone type fields
     * are kept.
     */
    override fun clearCache() {
        droneDataManager?.resetAllKeyData()
    }

    /**
     * Marks the device destroyed first, destroys the sub-managers that exist, runs the full
     * disconnect path, then releases the upgrade channel before the main one.
     */
    override fun onDeviceDelete() {
        SDKLog.i(TAG, "onDeviceDelete =$this")
        hasDestroy = true
        adsbManager?.onDeviceDestroy()
        rtkManager?.onDeviceDestroy()
        perceptionManager?.destroy()
        rtkCenter?.destroy()
        (deviceStatusManager as DeviceStatusManager?)?.destroy()
        droneDataManager?.onDestroy()
        (lteManager as LTEManager?)?.destroy()
        // The disconnect path calls getAdsbManager and getRtkManager, which build those managers
        // if they do not exist yet.
        setConnectState(false)
        removeCameraStatusListen()
        stopCameraTimer()
        releaseUpgradeKeyManager()
        releaseKeyManager()
    }

    /**
     * Wraps an external callback so that each value change is delivered together with this device.
     */
    internal fun <Result> addDroneDeviceListener(
        key: IxtetoKey<Result>,
        callbacks: DeviceManager.KeyManagerListenerCallBack
    ) {
        val listener = object : CommonCallbacks.KeyListener<Result> {
            override fun onValueChange(oldValue: Result?, newValue: Result) {
               callbacks.onListenerValueChanged(DeviceManager.DeviceListenerResult(this@ModelXDevice, newValue))
            }
        }
        // Stored before listening, so removeDroneDeviceListener can find the wrapper by its
        // callback.
        listenerMap[callbacks] = listener
        getKeyManager().listen(key, listener)
    }

    /**
     * Same as addDroneDeviceListener, except that channel topic messages are also forwarded; they
     * reach the same callback in the same result type, with the ChannelTopicMessageBean as the
     * value.
     */
    internal fun <Result> addDroneDevicesChannelListener(
        key: IxtetoKey<Result>,
        callbacks: DeviceManager.KeyManagerListenerCallBack
    ) {
        val listener = object : CommonCallbacks.KeyListener<Result> {
            override fun onValueChange(oldValue: Result?, newValue: Result) {
               callbacks.onListenerValueChanged(DeviceManager.DeviceListenerResult(this@ModelXDevice, newValue))
            }

            override fun onChannelTopicMessageReceive(value: ChannelTopicMessageBean) {
                callbacks.onListenerValueChanged(DeviceManager.DeviceListenerResult(this@ModelXDevice, value))
            }
        }
        listenerMap[callbacks] = listener
        getKeyManager().listen(key, listener)
    }

    /**
     * Cancels with the key passed here, so it must match the key used when adding. The map entry
     * is removed whether or not one existed.
     */
    internal fun <Result> removeDroneDeviceListener(
        key: IxtetoKey<Result>,
        callbacks: DeviceManager.KeyManagerListenerCallBack
    ) {
        listenerMap[callbacks]?.let {
            getKeyManager().cancelListen(key, it)
        }
        listenerMap.remove(callbacks)
    }

    override fun isCameraReady(): Boolean {
        return cameraReady
    }

    /**
     * Each status update restarts the 5 s watchdog and refreshes hasFPV. DeviceManager is only
     * notified on the change from not ready to ready.
     */
    private val cameraStatusCallback = object : CommonCallbacks.KeyListener<CameraStatusBean> {
        override fun onValueChange(oldValue: CameraStatusBean?, newValue: CameraStatusBean) {
            resetCameraTimer()
            hasFPV = newValue.isFPV()
            if (!cameraReady) {
                cameraReady = true
                SDKLog.i(TAG, "$CLASS_NAME[cameraStatusCallback][id=$id] cameraReady")
                DeviceManager.get().onCameraStatusNotify(true, 0, this@ModelXDevice)
            }
        }
    }

    /**
     * The timer starts before listening, so a camera that never reports is declared not ready
     * after 5 s.
     */
    private fun addCameraStatusListen() {
        resetCameraTimer()
        getKeyManager().listen(KeyTools.createKey(CameraKey.keyCameraStatus), cameraStatusCallback)
    }

    /**
     * stopCameraTimer clears cameraReady without notifying DeviceManager.
     */
    private fun removeCameraStatusListen() {
        stopCameraTimer()
        getKeyManager().cancelListen(KeyTools.createKey(CameraKey.keyCameraStatus), cameraStatusCallback)
    }

    /**
     * Removing the task before posting keeps at most one copy of the watchdog queued.
     */
    private fun resetCameraTimer() {
        mHandler.removeCallbacks(cameraTimeoutTask)
        mHandler.postDelayed(cameraTimeoutTask, TIMEOUT_CAMERA)
    }

    private fun stopCameraTimer() {
        cameraReady = false
        mHandler.removeCallbacks(cameraTimeoutTask)
    }

    /**
     * Fires after 5 s without a status update, notifies not ready and re-arms itself, so the
     * notice repeats every 5 s until a status arrives or the timer is stopped.
     */
    private val cameraTimeoutTask = Runnable {
        SDKLog.e(TAG, "$CLASS_NAME[cameraStatusCallback][id=$id] camera not ready")
        cameraReady = false
        DeviceManager.get().onCameraStatusNotify(false, 0, this@ModelXDevice)
        resetCameraTimer()
    }

    override fun toString(): String {
        return "ModelXDevice{" +
                "id=" + id +
                '-' + mDeviceInfoBean?.deviceName +
                ", hCode=" + hashCode() +
                ", camera=" + cameraReady +
                ", connected=" + isConnect +
                ", watch=" + isWatched() +
                ", active=" + isControlled() +
                '}'
    }

    override fun toSampleString(): String {
        return "ModelX[" +
                "id=" + id +
                '-' + mDeviceInfoBean?.deviceName +
                "," +
                "connected=" + isConnect +
                ']' +
                '}'
    }

    companion object {
        var CLASS_NAME = "[ModelXDevice]"
        var TAG = "MSDK_PROTO-ModelXDevice"
        private const val MSG_RETRY_INIT = 1000
        private const val RETRY_MAX_COUNTS_5 = 0
        private const val RETRY_MAX_COUNTS = 0
        /**
         * Serves both as the camera watchdog period and as the getInitData reply timeout.
         */
        private const val TIMEOUT_CAMERA = 5_000L
    }

    /**
     * Goes over the upgrade key manager. With the default 4 retries there are at most five
     * requests, 5 s apart, so about 20 s pass before it settles on false.
     */
    fun initDiffAbility(retryCount: Int = 4) {
        SDKLog.i(TAG, "$CLASS_NAME performUpgradeDiffAbility retryCount=$retryCount")
        if (!isConnect) return
        getUpgradeKeyManager()
            .performAction(KeyTools.createKey(UpgradeServiceKey.keyUpgradeDiffAbilityCheckMsg),
                null,
                object : CommonCallbacks.CompletionCallbackWithParam<UpgradeDiffAbility> {
                    override fun onSuccess(t: UpgradeDiffAbility?) {
                        SDKLog.i(
                            TAG,
                            "$CLASS_NAME performUpgradeDiffAbility onSuccess  $t, retryCount=$retryCount"
                        )
                        // A reply without diff support is retried just like a failure;
                        // supportDiffAbility only becomes false once no retries remain.
                        if (t != null && t.diffUpgrade) {
                            supportDiffAbility = true
                        } else {
                            if (retryCount > 0) {
                                mHandler.postDelayed({
                                    this@ModelXDevice.initDiffAbility(retryCount - 1)
                                }, 5 * 1000)
                            } else {
                                //默认false吧
                                supportDiffAbility = false
                            }
                        }
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        if (retryCount > 0) {
                            mHandler.postDelayed({
                                this@ModelXDevice.initDiffAbility(retryCount - 1)
                            }, 5 * 1000)
                        } else {
                            SDKLog.e(
                                TAG,
                                "$CLASS_NAME performUpgradeDiffAbility onFailure retryCount=$retryCount"
                            )
                            supportDiffAbility = false
                        }
                    }

                }, 0)
    }

    /**
     * Null means the diff check has not settled yet; callers must handle that case apart from
     * false.
     */
    override fun isSupportDiff(): Boolean? {
        return supportDiffAbility
    }



}
