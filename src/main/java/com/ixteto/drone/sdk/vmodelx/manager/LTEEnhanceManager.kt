/*
 * Keeps an LTELinkInfo snapshot of the enhanced cellular link between a controller and a drone up
 * to date, and hands it to registered listeners on the main thread. The same class runs in two
 * roles, chosen by SDKConfig.isRunOnDrone. On the drone it listens only to drone state
 * notifications and to server settings that arrive through the cloud API observer. On the
 * controller it also tracks signal strength, cloud status and the local network, sends the link
 * type and server address to the aircraft, builds cellular play lists for the player, raises
 * signal warnings and runs a virtual joystick heartbeat. Most inputs end by mutating the shared
 * linkInfo and calling notifyLinkInfoUpdate, while link type and server addresses are persisted in
 * SDKStorage and reloaded in the constructor.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.ixteto.IxtetoMediaKit
import com.ixteto.RCMode
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.SDKConstants
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.linkage.LinkageManager
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.MessageProcessor
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiServiceType
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiSetServiceInfoDataBean
import com.ixteto.drone.sdk.pbprotocol.cloudapi.MqttStatusEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.OverallStatusEnum
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.v2.bean.GetUrlResponse
import com.ixteto.drone.sdk.v2.bean.LTELinkInfo
import com.ixteto.drone.sdk.v2.bean.LTEPrivatizationServerInfo
import com.ixteto.drone.sdk.v2.bean.NetworkInfo
import com.ixteto.drone.sdk.v2.bean.NetworkType
import com.ixteto.drone.sdk.v2.bean.WlmLinkQualityLevelInfo
import com.ixteto.drone.sdk.v2.callback.LTELinkInfoListener
import com.ixteto.drone.sdk.v2.enums.LTELinkType
import com.ixteto.drone.sdk.v2.enums.NetworkStatus
import com.ixteto.drone.sdk.v2.enums.WlmLinkQualityLevel
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CloudApiKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.AirLinkSignalStrengthBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.bean.CloudApiStatusDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.WaringIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CellularSignalType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneRunningModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LTEStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.RcModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import com.ixteto.drone.sdk.vmodelx.utils.LocalNetworkChecker
import com.ixteto.player.player.IxtetoPlayerManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URI
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reacts to key listeners on droneDevice and on the local controller, so it must be released with
 * destroy to remove those listeners and the LiveData observer.
 */
class LTEEnhanceManager(val droneDevice: IIxtetoDroneDevice) {
    private val TAG = "LTEManager"
    /**
     * Storage keys: both server settings are saved as Gson JSON of LTEPrivatizationServerInfo and
     * the link type as its int value; an empty string means cleared and is skipped when loading.
     */
    private val KEY_LET_SERVER_DRONE = "KEY_LET_SERVER_DRONE"
    private val KEY_LET_SERVER_RC = "KEY_LET_SERVER_RC"
    private val KEY_TRANSMISSION_MODE = "KEY_TRANSMISSION_MODE"
    private val gson = Gson()
    private var rcMode = RCMode.UnKnownMode

    // 私有变量
    internal lateinit var linkInfo: LTELinkInfo
    /**
     * Last realSignalStrength from the controller's air link; each update is compared with it so
     * repeated readings do not notify.
     */
    private var dspSignalQuality = 0
    /**
     * Last drone-reported LTE state, SIM detection, cellular type and raw signal, written only by
     * onDroneSignalChanged; isLTEAvailable reads the status and the SIM flag.
     */
    private var lteStatus = LTEStatusEnum.NET_STATUS_NOT_SUPPORT
    private var cellularType = CellularSignalType.CELLULAR_TYPE_NONE
    private var lteCardIsDetected = false
    /**
     * Derived from cloud status notices: a non-zero lteServerStatus means the drone reaches its
     * server, and dealNetworkStatusChange uses this to downgrade CONNECT to UNREACHABLE on the
     * controller.
     */
    private var isDroneReachServer = false
    private var isDroneCloudEnable = false
    private var lteSignal = 0
    /**
     * isInitPlayer becomes true once a play list has been built for a non-empty lens list;
     * isInitializing covers the window while stream URLs are fetched, so only one build runs at a
     * time.
     */
    private var isInitPlayer: Boolean = false
    private var isInitializing: Boolean = false
    /**
     * Gimbal and lens list captured by the last play list build; droneListener compares them with
     * fresh camera abilities to decide whether to rebuild.
     */
    private var lensTypes: List<LensTypeEnum>? = ArrayList()
    private var gimbalType: GimbalTypeEnum? = null
    /**
     * Makes the skip warning in droneNotifyCallback log once per stretch of non-manual running
     * modes.
     */
    private var printWorkMode = false

    // 异步相关变量
    private val callbackScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            SDKLog.e(TAG, "callbackScope exception: ${throwable.message}")
        })
    /**
     * Each scope here and the Main callback scope uses a SupervisorJob, so one failing coroutine
     * does not cancel its siblings, plus a handler that only logs the uncaught error.
     */
    private val defaultScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            SDKLog.e(TAG, "defaultScope exception: ${throwable.message}")
        })
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        SDKLog.e(TAG, "ioScope exception: ${throwable.message}")
    })

    /**
     * Duplicates are refused by addLTELinkInfoListener.
     */
    private val linkInfoListeners = mutableListOf<LTELinkInfoListener>()
    /**
     * Holds both controller and drone LTE warnings; every change publishes a copy to
     * droneDevice.deviceStateData.lteWarningAtomList, and access is synchronized on this list.
     */
    private val warningAtomList = ArrayList<WarningAtom>()
    private val keyStatusNotice: IxtetoKey<CloudApiStatusDataBean>
    private val keyDroneNotify: IxtetoKey<DroneSystemStateLFNtfyBean>
    private val remoteKey: IxtetoKey<AirLinkSignalStrengthBean>
    /**
     * sendHeartbeat ends the loop inside heartbeatJob; the job is kept so that a new start can
     * cancel the previous loop.
     */
    private var sendHeartbeat = false
    private var heartbeatJob: Job? = null

    /**
     * Controller only: converts the air link strength to a quality level, replaces
     * linkQualityLevelInfo while keeping its LTE level, and forwards the raw value to the media
     * kit; a reading equal to the stored one returns without notifying.
     */
    private val remoteStateListener =
        object : CommonCallbacks.KeyListener<AirLinkSignalStrengthBean> {
            override fun onValueChange(
                oldValue: AirLinkSignalStrengthBean?,
                newValue: AirLinkSignalStrengthBean
            ) {
                if (newValue.realSignalStrength != dspSignalQuality) {
                    dspSignalQuality = newValue.realSignalStrength
                    val level = WlmLinkQualityLevel.fromQualityValue(dspSignalQuality)
                    // A new info object is assigned instead of mutating the old one, so the LTE
                    // level is copied over from the current info.
                    val newLTELinkQualityLevelInfo =
                        WlmLinkQualityLevelInfo(level, linkInfo.linkQualityLevelInfo.lteLinkQualityLevel)
                    linkInfo.linkQualityLevelInfo = newLTELinkQualityLevelInfo
                    IxtetoMediaKit.getInstance().onPrivateTransmissionChanged(dspSignalQuality)
                    notifyLinkInfoUpdate()
                }
            }
        }

    /**
     * Runs after remote camera abilities arrive. If a play list exists or is being built, and the
     * gimbal type or lens list differs from what initPlayerByLens recorded, the list is rebuilt
     * for the new lenses.
     */
    private val droneListener = object : IIxtetoDroneListener {
        override fun onCameraAbilityFetchListener(
            localFetched: Boolean,
            remoteFetched: Boolean,
            drone: IIxtetoDroneDevice
        ) {
            if (remoteFetched) {
                if (isInitPlayer || isInitializing) {
                    val gimbalDeviceType = droneDevice.gimbalDeviceType
                    val lensList = droneDevice.cameraAbilitySetManger.getLensList(gimbalDeviceType)
                    if (gimbalType != gimbalDeviceType || lensTypes != lensList) {
                        SDKLog.i(
                            TAG,
                            "onCameraAbilityFetch: Lens changed, re-initializing publishers"
                        )
                        // A built list is rebuilt at once; during a build, a coroutine polls every
                        // 300 ms until that build ends and then rebuilds, so the in-flight result
                        // does not stay in place.
                        if (isInitPlayer) {
                            destroyPlayer()
                            initIxtetoPlayer()
                        }
                        else if (isInitializing) {
                            ioScope.launch {
                                // 等待当前初始化结束后再重新初始化
                                while (isInitializing) {
                                    delay(300)
                                }
                                destroyPlayer()
                                initIxtetoPlayer()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On the drone, notifications are ignored unless the running mode is UNKNOWN or
     * MANUAL_DRIVING_CONTROL_MODE; on the controller every notification reaches
     * onDroneSignalChanged.
     */
    private val droneNotifyCallback =
        object : CommonCallbacks.KeyListener<DroneSystemStateLFNtfyBean> {
            override fun onValueChange(
                oldValue: DroneSystemStateLFNtfyBean?,
                newValue: DroneSystemStateLFNtfyBean
            ) {
                if (SDKConfig.isRunOnDrone && newValue.droneRunningMode != DroneRunningModeEnum.UNKNOWN) {
                    if (newValue.droneRunningMode != DroneRunningModeEnum.MANUAL_DRIVING_CONTROL_MODE) {
                        // 只在第一次时打印警告日志
                        if (!printWorkMode) {
                            SDKLog.w(TAG, "DroneRunningMode = ${newValue.droneRunningMode}, skipping LTE initialization")
                            printWorkMode = true
                        }
                        return
                    }
                }

                // 当模式变回UNKNOWN或MANUAL_DRIVING_CONTROL_MODE时，重置标志
                printWorkMode = false
                onDroneSignalChanged(newValue)
            }
        }

    /**
     * Controller only: derives cloud login state and server reachability from cloud status
     * notices. Cloud enabled means LOGIN_SUCCESS with MQTT CONNECTED, and supportLTE is set to the
     * opposite of that.
     */
    private val statusNoticeListener =
        object : CommonCallbacks.KeyListener<CloudApiStatusDataBean> {
            override fun onValueChange(
                oldValue: CloudApiStatusDataBean?,
                newValue: CloudApiStatusDataBean
            ) {
                var reachServer = newValue.lteServerStatus != 0
                var linkInfoChanged = false
                val cloudEnableNew =
                    newValue.status == OverallStatusEnum.LOGIN_SUCCESS && newValue.mqttStatus == MqttStatusEnum.CONNECTED
                if (cloudEnableNew != isDroneCloudEnable) {
                    isDroneCloudEnable = cloudEnableNew
                    linkInfo.supportLTE = !cloudEnableNew
                    SDKLog.i(
                        TAG,
                        "statusNoticeListener onValueChange: " + newValue.status + " " + newValue.mqttStatus + " isDroneCloudEnable = " + isDroneCloudEnable
                    )
                    linkInfoChanged = true
                }
                // Only the CONNECTED/UNREACHABLE pair is flipped: status UNREACHABLE with
                // lteServerStatus 1 becomes CONNECTED, while NONE or SIM_NOT_INSERTED stays as it
                // is.
                if (isDroneReachServer != reachServer) {
                    isDroneReachServer = reachServer
                    val statusNew =
                        if (linkInfo.aircraftNetworkInfo.networkStatus == NetworkStatus.NETWORK_STATUS_UNREACHABLE && reachServer) {
                            NetworkStatus.NETWORK_STATUS_CONNECTED
                        }
                        else if (linkInfo.aircraftNetworkInfo.networkStatus == NetworkStatus.NETWORK_STATUS_CONNECTED && !reachServer) {
                            NetworkStatus.NETWORK_STATUS_UNREACHABLE
                        }
                        else {
                            linkInfo.aircraftNetworkInfo.networkStatus
                        }
                    linkInfo.aircraftNetworkInfo.networkStatus = statusNew
                    linkInfoChanged = true
                    SDKLog.i(
                        TAG,
                        "statusNoticeListener onValueChange: " + newValue.lteServerStatus + " droneLTEStatus = " + statusNew
                    )
                }
                // A single notification covers both kinds of change.
                if (linkInfoChanged) {
                    notifyLinkInfoUpdate()
                }
            }
        }

    /**
     * Drone only: applies the link type and server address that the controller sends as cloud API
     * service info. The link type is the first URL entry matched by enum name, as
     * sendLinkType2Aircraft sends it; an unknown or missing name falls back to SKY_LINK.
     */
    private val enhanceObserver =
        Observer<CloudApiSetServiceInfoDataBean> { cloudApiSetServiceInfoDataBean ->
            when (cloudApiSetServiceInfoDataBean?.type) {
                CloudApiServiceType.ENHANCED_TRANSMISSION_TYPE -> {
                    val currentTypeStr = cloudApiSetServiceInfoDataBean.serviceUrls.firstOrNull()
                    SDKLog.w(TAG, "Receive ENHANCED_TRANSMISSION_TYPE message $currentTypeStr")
                    linkInfo.linkType =
                        LTELinkType.values().find { it.name == currentTypeStr }
                            ?: LTELinkType.SKY_LINK   // 默认值
                    SDKStorage.setIntValue(KEY_TRANSMISSION_MODE, linkInfo.linkType.value)
                    notifyLinkInfoUpdate()
                }

                // The server is rebuilt from the whole URL string and persisted only when it
                // differs from the current toURL() value.
                CloudApiServiceType.ENHANCED_WEBRTC_SERVICE -> {
                    val old = linkInfo.aircraftServerInfo.toURL()
                    val newUrl = cloudApiSetServiceInfoDataBean.serviceUrls.firstOrNull()
                    SDKLog.w(TAG, "Receive ENHANCED_WEBRTC_SERVICE message $old -> $newUrl")
                    if (old != newUrl) {
                        linkInfo.aircraftServerInfo = LTEPrivatizationServerInfo(newUrl ?: "")
                        SDKStorage.setStringValue(
                            KEY_LET_SERVER_DRONE,
                            gson.toJson(linkInfo.aircraftServerInfo)
                        )
                        notifyLinkInfoUpdate()
                    }
                }

                else -> {

                }
            }
        }

    /**
     * Keys are created first and linkInfo is built with defaults before any listener is
     * registered, because every listener reads linkInfo.
     */
    init {
        keyStatusNotice = KeyTools.createKey(CloudApiKey.KeyStatusNotice)
        keyDroneNotify = KeyTools.createKey(CommonKey.KeyDroneSystemStatusLFNtfy)
        remoteKey = KeyTools.createKey(AirLinkKey.KeyALinkSignalStrength)
        val transmissionType = getEnhancedTransmissionType()
        linkInfo = LTELinkInfo(
            transmissionType,
            WlmLinkQualityLevelInfo(WlmLinkQualityLevel.NO_SIGNAL, WlmLinkQualityLevel.NO_SIGNAL),
            LTEPrivatizationServerInfo("", -1),
            LTEPrivatizationServerInfo("", -1),
            NetworkInfo(NetworkType.NETWORK_NONE, NetworkStatus.NETWORK_STATUS_NONE, WlmLinkQualityLevel.NO_SIGNAL),
            NetworkInfo(NetworkType.NETWORK_NONE, NetworkStatus.NETWORK_STATUS_NONE, WlmLinkQualityLevel.NO_SIGNAL)
        )
        // 从本地缓存加载服务器配置，并同步到 LTELinkInfo
        val rcServerJson = SDKStorage.getStringValue(KEY_LET_SERVER_RC, "")
        // Malformed cached JSON is logged, and the default empty server info stays in place.
        val droneServerJson = SDKStorage.getStringValue(KEY_LET_SERVER_DRONE, "")

        // 解析并设置遥控器LTE服务器配置
        if (!rcServerJson.isNullOrEmpty()) {
            try {
                val rcServerInfo = gson.fromJson(rcServerJson, LTEPrivatizationServerInfo::class.java)
                linkInfo.remoteControllerServerInfo = rcServerInfo
            } catch (e: Exception) {
                SDKLog.e(TAG, "Failed to parse RC LTE server info: ${e.message}")
            }
        }

        // 解析并设置飞机LTE服务器配置
        if (!droneServerJson.isNullOrEmpty()) {
            try {
                val droneServerInfo = gson.fromJson(droneServerJson, LTEPrivatizationServerInfo::class.java)
                linkInfo.aircraftServerInfo = droneServerInfo
            } catch (e: Exception) {
                SDKLog.e(TAG, "Failed to parse Drone LTE server info: ${e.message}")
            }
        }

        droneDevice.keyManager.listen(keyDroneNotify, droneNotifyCallback)
        // Controller-side setup. innerSetting true keeps the initial transmission type from
        // switching the virtual joystick off, and the cached aircraft server is sent to the drone
        // again.
        if (!SDKConfig.isRunOnDrone) {
            getRemoteMode()
            DeviceManager.get().localRemoteDevice.keyManager.listen(remoteKey, remoteStateListener)
            droneDevice.keyManager.listen(keyStatusNotice, statusNoticeListener)
            // 直接调用内部方法，不需要 callback
            setLTEEnhancedTransmissionTypeInner(transmissionType, null, true)
            setLTEAircraftPrivatizationServer(linkInfo.aircraftServerInfo, null)
            // The network checker probes the controller server, or the stored default address when
            // none is set.
            LocalNetworkChecker.setServerAddress(getRCServerAddress())
            LocalNetworkChecker.startCheckingNetwork()
            DeviceManager.get().addDroneListener(droneListener)
        }
        notifyLinkInfoUpdate()
        // The drone observes the shared cloud API LiveData forever, so destroy must remove
        // enhanceObserver. The controller instead tells the drone its link type and starts
        // collecting local network info.
        if (SDKConfig.isRunOnDrone) {
            MessageProcessor.cloudApiLoginViewModel.cloudApiServiceInfo.observeForever(enhanceObserver)
        }
        else {
            sendLinkType2Aircraft(transmissionType)
            collectLocalNetworkInfo()
        }
    }

    /**
     * 获取LTE传输
     * @param callback : 异步回调
     */
    fun getLTEEnhancedTransmissionType(
        callback: CommonCallbacks.CompletionCallbackWithParam<LTELinkType>
    ) {
        // The type is read synchronously on the caller's thread; only the callback is posted to
        // the main thread, and it always reports success.
        val transmissionType = getEnhancedTransmissionType()
        callbackScope.launch {
            callback.onSuccess(transmissionType)
        }
    }

    /**
     * 设置Link类型
     * @param lteLinkType :Link类型
     * @param callback : 异步回调
     */
    fun setLTEEnhancedTransmissionType(
        lteLinkType: LTELinkType,
        callback: CommonCallbacks.CompletionCallback?
    ) {
        // Public calls pass innerSetting false, so switching to SKY_LINK here also stops the
        // virtual joystick.
        setLTEEnhancedTransmissionTypeInner(lteLinkType, callback, false)
    }

    /**
     * 内部实现：设置Link类型
     * @param lteLinkType :Link类型
     * @param callback : 异步回调
     * @param innerSetting 是否为内部调用（初始化时为true）
     */
    private fun setLTEEnhancedTransmissionTypeInner(
        lteLinkType: LTELinkType,
        callback: CommonCallbacks.CompletionCallback?,
        innerSetting: Boolean
    ) {
        //设置媒体传输方式
        SDKStorage.setIntValue(
            KEY_TRANSMISSION_MODE,
            lteLinkType.value
        )
        // Steps in order: persist the type and apply it to the media kit, post success, update and
        // broadcast linkInfo, tell the drone, then handle the player and joystick. SKY_LINK_LTE
        // maps to AUTO, and SKY_LINK maps to PRIVATE_TRANSMISSION.
        IxtetoMediaKit.getInstance().setTransmissionMode(
            when (lteLinkType) {
                LTELinkType.SKY_LINK_LTE -> IxtetoMediaKit.TransmissionMode.AUTO
                LTELinkType.SKY_LINK -> IxtetoMediaKit.TransmissionMode.PRIVATE_TRANSMISSION
            }
        )
        SDKLog.i(TAG, "[setLTEEnhancedTransmissionType]->lteLinkType:$lteLinkType")

        // Success is reported without waiting for the drone, whose answer is only logged.
        callbackScope.launch { callback?.onSuccess() }
        linkInfo.linkType = lteLinkType
        notifyLinkInfoUpdate()
        //是否需要切换至私有传输协议
        sendLinkType2Aircraft(lteLinkType)
        // SKY_LINK drops the cellular play list; any other type restarts the heartbeat.
        if (lteLinkType == LTELinkType.SKY_LINK) {
            destroyPlayer()
            if (!innerSetting) {
                stopVirtualJoystick()
            }
        }
        else {
            // Every call replaces the running heartbeat loop with a new one. It stops when
            // sendHeartbeat is cleared.
            startVirtualJoystick()
        }
        // A play list is built only when LTE is usable. For example, switching to SKY_LINK_LTE
        // while the drone reports NET_STATUS_CONNECT with a SIM detected starts a build.
        if (isLTEAvailable() && !isInitPlayer) {
            initIxtetoPlayer()
        }
    }

    /**
     * 添加远端地址同步信息监听者
     * @param listener :监听
     */
    fun addLTELinkInfoListener(listener: LTELinkInfoListener) {
        // A new listener is called at once, on the caller's thread, with the current linkInfo; a
        // listener already present is neither added twice nor called.
        if (!linkInfoListeners.contains(listener)) {
            linkInfoListeners.add(listener)
            listener.onLTELinkInfoUpdate(linkInfo)
        }
    }

    /**
     * 移除远端地址同步信息监听
     * @param listener :监听
     */
    fun removeLTELinkInfoListener(listener: LTELinkInfoListener) {
        linkInfoListeners.remove(listener)
    }

    /**
     * 移除所有远端地址同步信息监听
     */
    fun clearAllLTELinkInfoListener() {
        linkInfoListeners.clear()
    }

    /**
     * 设置远端地址信息
     * @param serverInfo :远端地址信息
     */
    fun setLTEAircraftPrivatizationServerInfo(
        serverInfo: LTEPrivatizationServerInfo,
        callback: CommonCallbacks.CompletionCallback
    ) {
        // An empty ip is treated as a clear request; any other address must pass
        // validServerSetting. The value is persisted before it is sent to the drone, whatever the
        // drone answers.
        SDKLog.i(TAG, "[setLTEAircraftPrivatizationServerInfo]->serverInfo:$serverInfo")
        // 如果 ip 为空，调用 clearLTEAircraftPrivatizationServer
        if (serverInfo.ip.isEmpty()) {
            clearLTEAircraftPrivatizationServer(callback)
            return
        }
        if (!validServerSetting(serverInfo)) {
            SDKLog.i(TAG, "[setLTEAircraftPrivatizationServerInfo]->serverInfo is invalid: $serverInfo")
            callbackScope.launch { callback.onFailure(IxtetoStatusCode.UNKNOWN, "serverInfo is invalid") }
            return
        }
        SDKStorage.setStringValue(KEY_LET_SERVER_DRONE, gson.toJson(serverInfo))
        // On the drone no push is needed: linkInfo is updated and the callback runs synchronously
        // on the caller's thread, without a listener notification.
        if (SDKConfig.isRunOnDrone) {
            linkInfo.aircraftServerInfo = LTEPrivatizationServerInfo(serverInfo.ip, serverInfo.port)
            callback.onSuccess()
            return
        }
        setLTEAircraftPrivatizationServer(serverInfo, callback)
    }

    /**
     * 清除远端地址信息
     * @param callback :异步回调
     */
    fun clearLTEAircraftPrivatizationServer(
        callback: CommonCallbacks.CompletionCallback
    ) {
        SDKLog.i(TAG, "[clearLTEAircraftPrivatizationServer]->")
        SDKStorage.setStringValue(KEY_LET_SERVER_DRONE, "")
        // 直接调用 setLTEAircraftPrivatizationServer，传入空字符串地址
        if (SDKConfig.isRunOnDrone) {
            // On the drone the server info is reset to its no-argument default, and the callback
            // runs synchronously.
            linkInfo.aircraftServerInfo = LTEPrivatizationServerInfo()
            callback.onSuccess()
            return
        }
        // On the controller an empty server is sent to the drone;
        // setLTEAircraftPrivatizationServer substitutes LTE_DEFAULT_SERVER when the resulting URL
        // is empty.
        setLTEAircraftPrivatizationServer(
            LTEPrivatizationServerInfo(
                "",
                -1
            ), callback
        )
    }

    /**
     * 设置远端地址信息
     * @param serverInfo :远端地址信息
     */
    fun setLTERemoteControllerPrivatizationServerInfo(
        serverInfo: LTEPrivatizationServerInfo,
        callback: CommonCallbacks.CompletionCallback
    ) {
        // Info equal by == succeeds without touching storage, the player or listeners.
        if (linkInfo.remoteControllerServerInfo == serverInfo) {
            SDKLog.i(TAG, "[setLTERemoteControllerPrivatizationServerInfo]->serverInfo is same")
            callbackScope.launch { callback.onSuccess() }
            return
        }
        // 如果 ip 为空，调用 clearLTERemoteControllerPrivatizationServer
        if (serverInfo.ip.isEmpty()) {
            clearLTERemoteControllerPrivatizationServer(callback)
            return
        }
        if (!validServerSetting(serverInfo)) {
            SDKLog.i(TAG, "[setLTERemoteControllerPrivatizationServerInfo]->serverInfo is invalid: $serverInfo")
            callbackScope.launch { callback.onFailure(IxtetoStatusCode.UNKNOWN, "serverInfo is invalid") }
            return
        }
        // The controller server is used locally: it is stored, applied to the network checker and
        // used for stream URL requests, never sent to the drone.
        SDKStorage.setStringValue(KEY_LET_SERVER_RC, gson.toJson(serverInfo))
        SDKLog.i(TAG, "[setLTERemoteControllerPrivatizationServerInfo]->serverInfo:$serverInfo")
        callbackScope.launch { callback.onSuccess() }
        linkInfo.remoteControllerServerInfo =
            LTEPrivatizationServerInfo(serverInfo.ip, serverInfo.port)
        
        LocalNetworkChecker.setServerAddress(getRCServerAddress())
        // The old list is dropped in every case, so a new one is built only if isLTEAvailable
        // holds at this point.
        destroyPlayer()
        if (isLTEAvailable() && !isInitPlayer) {
            initIxtetoPlayer()
        }
        notifyLinkInfoUpdate()
    }

    /**
     * 清除远端地址信息
     * @param callback :异步回调
     */
    fun clearLTERemoteControllerPrivatizationServer(
        callback: CommonCallbacks.CompletionCallback
    ) {
        // After clearing, getRCServerAddress falls back to the stored default server; the play
        // list is rebuilt only if one existed and LTE is still usable.
        SDKStorage.setStringValue(KEY_LET_SERVER_RC, "")
        linkInfo.remoteControllerServerInfo = LTEPrivatizationServerInfo("", -1)
        SDKLog.i(TAG, "[clearLTERemoteControllerPrivatizationServer]->")
        callbackScope.launch { callback.onSuccess() }
        notifyLinkInfoUpdate()
        LocalNetworkChecker.setServerAddress(getRCServerAddress())
        if (isLTEAvailable() && isInitPlayer) {
            destroyPlayer()
            initIxtetoPlayer()
        }
    }

    /**
     * 设置远端地址信息
     * @param callback :异步回调
     */
    private fun setLTEAircraftPrivatizationServer(
        serverInfo: LTEPrivatizationServerInfo,
        callback: CommonCallbacks.CompletionCallback?
    ) {
        // Sends the aircraft server to the drone as an ENHANCED_WEBRTC_SERVICE request. An empty
        // URL is replaced by the stored LTE_DEFAULT_SERVER, or by an empty string if none is
        // stored.
        var serverUrl = serverInfo.toURL()
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = SDKStorage.getStringValue("LTE_DEFAULT_SERVER", "") ?: ""
        }
        val keySetServiceUrl = KeyTools.createKey(CloudApiKey.KeySetServiceUrl)
        val cloudApiSetServiceInfoDataBean =
            CloudApiSetServiceInfoDataBean(
                CloudApiServiceType.ENHANCED_WEBRTC_SERVICE, listOf(
                serverUrl
            )
            )
        droneDevice.keyManager.performAction(
            keySetServiceUrl,
            cloudApiSetServiceInfoDataBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                // linkInfo and listeners change only after the drone accepts the setting; failures
                // are posted to the callback and logged.
                override fun onSuccess(data: Void?) {
                    callbackScope.launch { callback?.onSuccess() }
                    linkInfo.aircraftServerInfo =
                        LTEPrivatizationServerInfo(serverInfo.ip, serverInfo.port)
                    notifyLinkInfoUpdate()
                    SDKLog.i(TAG, "[setLTEAircraftPrivatizationServerInfo][$serverUrl]->onSuccess")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callbackScope.launch {
                        callback?.onFailure(error, msg)
                    }
                    SDKLog.e(
                        TAG,
                        "[setLTEAircraftPrivatizationServerInfo]->onFailure:[code:" + error.code + ";msg:" + msg + "]"
                    )
                }
            })
    }

    /**
     * 获取当前Link类型
     */
    private fun getEnhancedTransmissionType(): LTELinkType {
        // A stored int takes precedence, with -1 meaning nothing stored. Without one, the
        // controller derives the type from the media kit mode (PRIVATE_TRANSMISSION gives
        // SKY_LINK, anything else gives SKY_LINK_LTE) and the drone uses SKY_LINK.
        var lteLinkType: LTELinkType
        val intValue = SDKStorage.getIntValue(KEY_TRANSMISSION_MODE, -1)
        if (intValue != -1) {
            lteLinkType = LTELinkType.find(intValue)
        }
        else {
            if (!SDKConfig.isRunOnDrone) {
                val transmissionMode =
                    IxtetoMediaKit.getInstance().getTransmissionMode()
                lteLinkType = if (transmissionMode == IxtetoMediaKit.TransmissionMode.PRIVATE_TRANSMISSION) {
                    LTELinkType.SKY_LINK
                }
                else {
                    LTELinkType.SKY_LINK_LTE
                }
            }
            else {
                lteLinkType = LTELinkType.SKY_LINK
            }
        }
        SDKLog.i(TAG, "[getLTEEnhancedTransmissionType]->lteLinkType:$lteLinkType")
        return lteLinkType
    }

    /**
     * Undoes the constructor's registrations along the same drone/controller split; on the
     * controller it also clears warnings, drops the play list and stops the network checker.
     */
    fun destroy() {
        SDKLog.w(TAG, "destroy")
        droneDevice.keyManager.cancelListen(keyDroneNotify, droneNotifyCallback)
        if (SDKConfig.isRunOnDrone) {
            MessageProcessor.cloudApiLoginViewModel.cloudApiServiceInfo.removeObserver(enhanceObserver)
        }
        else {
            DeviceManager.get().localRemoteDevice.keyManager.cancelListen(
                remoteKey,
                remoteStateListener
            )
            droneDevice.keyManager.cancelListen(keyStatusNotice, statusNoticeListener)
            clearAllWarning()
            destroyPlayer()
            LocalNetworkChecker.stopCheckingNetwork()
            DeviceManager.get().removeDroneListener(droneListener)
        }
        clearAllLTELinkInfoListener()
    }

    //⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️以下方法都是内部方法，外部不可调⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️
    private fun onDroneSignalChanged(newValue: DroneSystemStateLFNtfyBean) {
        //地面站状态/ LTE状态
        val lteStatus = newValue.lteStatus
        //是否检测到SIM卡
        val lteCardIsDetected = newValue.lteCardIsDetected
        //LTE信号强度
        val lteSignal = newValue.lteSignal

        // Local vals shadow the fields so new and stored values can be compared. A signal change
        // counts only when its quality level differs: two raw values in the same level update
        // lteSignal and the media kit but do not notify.
        var lteSignalChanged = false
        if (lteSignal != this.lteSignal) {
            lteSignalChanged = linkInfo.linkQualityLevelInfo.lteLinkQualityLevel != WlmLinkQualityLevel.fromQualityValue(
                lteSignal
            )
            this.lteSignal = lteSignal
            IxtetoMediaKit.getInstance().onDroneCellularChanged(this.lteSignal)
        }
        var statusChanged = false
        // A change in any of status, SIM presence or cellular type sends the new values through
        // dealWithStatusChanged.
        if (lteStatus != this.lteStatus
            || lteCardIsDetected != this.lteCardIsDetected
            || newValue.cellularType != this.cellularType
        ) {
            statusChanged = true
            this.lteStatus = lteStatus
            this.lteCardIsDetected = lteCardIsDetected
            this.cellularType = newValue.cellularType
        }
        if (!statusChanged && !lteSignalChanged) {
            return
        }
        SDKLog.i(
            TAG,
            "onDroneSignalChanged: " + lteSignal + " " + lteStatus + " " + lteCardIsDetected + " " + this.cellularType
        )
        // The level is applied only when a SIM is present; without one, dealWithStatusChanged
        // forces NO_SIGNAL.
        if (lteSignalChanged && this.lteCardIsDetected) {
            val newLTELinkQualityLevel = WlmLinkQualityLevel.fromQualityValue(lteSignal)
            linkInfo.linkQualityLevelInfo.lteLinkQualityLevel = newLTELinkQualityLevel
            linkInfo.aircraftNetworkInfo.networkSignalStrength = newLTELinkQualityLevel
        }
        if (statusChanged) {
            dealWithStatusChanged(lteStatus, this.cellularType)
        }
        notifyLinkInfoUpdate()
    }

    /**
     * Derives supportLTE, network status and network type from the drone LTE state.
     * NET_STATUS_CONNECT without a SIM gives SIM_NOT_INSERTED and NO_SIGNAL. With a SIM on 4G it
     * gives NETWORK_LTE_4G and, on the controller, CONNECTED only if the drone reaches its server.
     */
    private fun dealWithStatusChanged(
        status: LTEStatusEnum,
        cellularType: CellularSignalType
    ) {
        linkInfo.supportLTE = status != LTEStatusEnum.NET_STATUS_NOT_SUPPORT
        var netWorkStatusNew = dealNetworkStatusChange(status)

        // A missing SIM overrides the computed status unless the drone reports no LTE support at
        // all.
        if (!this.lteCardIsDetected && status != LTEStatusEnum.NET_STATUS_NOT_SUPPORT) {
            netWorkStatusNew = NetworkStatus.NETWORK_STATUS_SIM_NOT_INSERTED
            linkInfo.linkQualityLevelInfo.lteLinkQualityLevel = WlmLinkQualityLevel.NO_SIGNAL
            linkInfo.aircraftNetworkInfo.networkSignalStrength = WlmLinkQualityLevel.NO_SIGNAL
        }
        linkInfo.aircraftNetworkInfo.networkStatus = netWorkStatusNew
        SDKLog.i(TAG, "dealWithStatusChanged: networkStatus = $netWorkStatusNew")
        val networkType = if (this.lteCardIsDetected) {
            when (cellularType) {
                CellularSignalType.CELLULAR_TYPE_5G -> {
                    NetworkType.NETWORK_LTE_5G
                }

                CellularSignalType.CELLULAR_TYPE_4G -> {
                    NetworkType.NETWORK_LTE_4G
                }

                CellularSignalType.CELLULAR_TYPE_3G -> {
                    NetworkType.NETWORK_LTE_3G
                }

                CellularSignalType.CELLULAR_TYPE_2G -> {
                    NetworkType.NETWORK_LTE_2G
                }

                else -> {
                    NetworkType.NETWORK_NONE
                }
            }
        }
        else {
            NetworkType.NETWORK_NONE
        }
        linkInfo.aircraftNetworkInfo.networkType = networkType
        // Controller only: a status change can make LTE usable, so a play list is built if none
        // exists, and drone warnings are evaluated again.
        if (!SDKConfig.isRunOnDrone) {
            if (this.isLTEAvailable() && !this.isInitPlayer) {
                initIxtetoPlayer()
            }
            dealDroneWarning()
        }
    }

    /**
     * Only CONNECT and UNREACHABLE map to a status; every other value yields NETWORK_STATUS_NONE.
     * On the controller, CONNECT becomes UNREACHABLE until the cloud status says the drone reaches
     * its server.
     */
    private fun dealNetworkStatusChange(status: LTEStatusEnum): NetworkStatus {
        var netWorkStatusNew = NetworkStatus.NETWORK_STATUS_NONE
        //LTE状态
        if (status == LTEStatusEnum.NET_STATUS_CONNECT) {
            if (!SDKConfig.isRunOnDrone && !isDroneReachServer) {
                netWorkStatusNew = NetworkStatus.NETWORK_STATUS_UNREACHABLE
            }
            else {
                netWorkStatusNew = NetworkStatus.NETWORK_STATUS_CONNECTED
            }
        }
        else if (status == LTEStatusEnum.NET_STATUS_UNREACHABLE) {
            netWorkStatusNew = NetworkStatus.NETWORK_STATUS_UNREACHABLE
        }
        return netWorkStatusNew
    }

    /**
     * ⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️以下方法都是内部方法，外部不可调⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️⚠️
     */
    internal fun initIxtetoPlayer(retryCount: Int = 10) {
        // Needs a controller server address, a drone serial number and no build in flight; failing
        // any of these schedules a retry. isInitializing is set before launching, so a concurrent
        // call takes the retry path.
        val server = getRCServerAddress()
        if (TextUtils.isEmpty(server)) {
            SDKLog.e(TAG, "initIxtetoPlayer error: server is empty")
            retryInitIxtetoPlayer(retryCount)
            return
        }
        val deviceSN = droneDevice.droneSn ?: ""
        if (TextUtils.isEmpty(deviceSN)) {
            SDKLog.e(TAG, "initIxtetoPlayer error: deviceSN is empty")
            retryInitIxtetoPlayer(retryCount)
            return
        }
        if (isInitializing) {
            SDKLog.i(TAG, "initIxtetoPlayer is initializing")
            retryInitIxtetoPlayer(retryCount)
            return
        }
        isInitializing = true
        ioScope.launch { initPlayerByLens(deviceSN, server, retryCount) }
    }

    /**
     * Retries after 300 ms with one fewer attempt left and stops at zero, so the default 10 allows
     * ten more attempts, about three seconds. A retry is skipped when a build has finished or
     * started in the meantime.
     */
    private fun retryInitIxtetoPlayer(retryCount: Int) {
        if (retryCount <= 0) {
            SDKLog.e(TAG, "initIxtetoPlayer retryCount is 0, stop retrying")
            return
        }
        ioScope.launch {
            delay(300)
            if (!isInitPlayer && !isInitializing) {
                SDKLog.i(TAG, "initIxtetoPlayer retryCount = $retryCount")
                initIxtetoPlayer(retryCount - 1)
            }
        }
    }

    /**
     * Maps each lens to a player channel and fetches its stream URL in parallel, then publishes
     * both to the player: PrivateTrans holds the channel ids, and 4G maps channel id to pull URL.
     */
    private suspend fun initPlayerByLens(deviceSN: String, server: String, retryCount: Int) {
        val cameraDeviceId = droneDevice.cameraAbilitySetManger.getCameraDeviceId()
        gimbalType = droneDevice.gimbalDeviceType
        lensTypes = droneDevice.cameraAbilitySetManger.getLensList(gimbalType)
        val urlList = mutableListOf<Int>()
        val hashMap = hashMapOf<Int, String>()
        val asyncTasks = hashMapOf<Int, Deferred<String?>>()

        // 第一阶段：创建所有异步任务
        lensTypes?.forEach {
            // The channel depends on droneDevice.isCenter. On a center device with Zoom and
            // WideAngle, Zoom uses TelZoomChancelId and WideAngle uses WideAngleChannelId;
            // unsupported lenses get 0 and are skipped.
            val channelId = when (it) {
                LensTypeEnum.Zoom -> {
                    if (droneDevice.isCenter) {
                        if (lensTypes?.contains(LensTypeEnum.WideAngle) == true) {
                            SDKConstants.TelZoomChancelId
                        }
                        else {
                            SDKConstants.ZoomChancelId
                        }
                    }
                    else {
                        SDKConstants.LeafZoomChancelId
                    }
                }

                LensTypeEnum.WideAngle -> {
                    if (droneDevice.isCenter) {
                        SDKConstants.WideAngleChannelId
                    }
                    else {
                        SDKConstants.LeafWideAngleChannelId
                    }
                }

                LensTypeEnum.TeleZoom -> {
                    if (droneDevice.isCenter) {
                        SDKConstants.TelZoomChancelId
                    }
                    else {
                        SDKConstants.LeafTelZoomChancelId
                    }
                }

                LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                    if (droneDevice.isCenter) {
                        SDKConstants.InfraredChannelId
                    }
                    else {
                        SDKConstants.LeafInfraredChannelId
                    }
                }

                LensTypeEnum.NightVision -> {
                    if (droneDevice.isCenter) {
                        SDKConstants.NightVisionChannelId
                    }
                    else {
                        SDKConstants.LeafNightVisionChannelId
                    }
                }

                else -> {
                    SDKLog.e(TAG, "initIxtetoPlayer error: " + it.name)
                    0
                }
            }

            // Suffix of the stream id requested from the server, so a wide lens asks for
            // <serial>_<cameraId>_wide.
            val urlType = when (it) {
                LensTypeEnum.Zoom -> "zoom"
                LensTypeEnum.WideAngle -> "wide"
                LensTypeEnum.NightVision -> "NightVision"
                LensTypeEnum.Thermal -> "ir"
                LensTypeEnum.TeleZoom -> "zoom"
                LensTypeEnum.TeleThermal -> "ir"
                else -> "normal"
            }

            if (channelId != 0) {
                urlList.add(channelId)
                // 异步请求该镜头的拉流地址
                val asyncTask = ioScope.async {
                    try {
                        getStreamPullUrl(server, deviceSN, "${deviceSN}_${cameraDeviceId}_$urlType")
                    }
                    catch (e: Exception) {
                        SDKLog.e(TAG, "getStreamPullUrl error: ${e.message}")
                        null
                    }
                }
                asyncTasks[channelId] = asyncTask
            }
        }

        // 第二阶段：等待所有异步任务完成
        for ((channelId, task) in asyncTasks) {
            // Awaiting one by one does not serialize the requests, which are already running. Null
            // or empty URLs are left out of the 4G map, while their channels stay in PrivateTrans.
            val streamId = task.await()
            // 处理空字符串和null，但仍然存储有效的streamId
            if (!streamId.isNullOrEmpty()) {
                hashMap[channelId] = streamId
            }
        }

        IxtetoPlayerManager.getInstance().setNetPlayList(
            mapOf<String, Any>(
                "PrivateTrans" to urlList,
                "4G" to hashMap
            )
        )
        // The build counts as done whenever lenses were known, even if no URL was obtained; an
        // empty lens list clears isInitializing and schedules another retry.
        isInitPlayer = !lensTypes.isNullOrEmpty()
        isInitializing = false
        if (!isInitPlayer) {
            retryInitIxtetoPlayer(retryCount)
        }
    }

    /**
     * Sends a play list with an empty 4G map and marks the player as not built; it neither waits
     * for nor cancels a build in progress.
     */
    internal fun destroyPlayer() {
        IxtetoPlayerManager.getInstance().setNetPlayList(
            mapOf<String, Any>(
                "4G" to hashMapOf<String, Any>()
            )
        )
        isInitPlayer = false
        SDKLog.i(TAG, "destroyPlayer")
    }

    /**
     * MasterMode when control mode is SINGLE or this is the main controller, otherwise SlaveMode.
     */
    private fun getRemoteMode() {
        rcMode = if (NetMeshManager.get().controlMode == ControlMode.SINGLE || DeviceManager.get().isMainRC) {
            RCMode.MasterMode
        }
        else {
            RCMode.SlaveMode
        }
    }

    /**
     * Each call posts one broadcast to the main thread. Listeners receive the shared linkInfo
     * object itself, as it stands when the coroutine runs.
     */
    internal fun notifyLinkInfoUpdate() {
        callbackScope.launch {
            linkInfoListeners.forEach { it.onLTELinkInfoUpdate(linkInfo) }
        }
    }

    /**
     * 采集本地网络信息
     */
    private fun collectLocalNetworkInfo() {
        // Collects the network checker's flow on the Default dispatcher. Each emission copies
        // type, status and strength into the controller network info, then evaluates controller
        // warnings again and notifies.
        defaultScope.launch {
            val localNetworkInfo = LocalNetworkChecker.networkInfo
            localNetworkInfo.collect { networkInfo ->
                linkInfo.remoteControllerNetworkInfo.networkType = networkInfo.networkType
                linkInfo.remoteControllerNetworkInfo.networkStatus = networkInfo.networkStatus
                linkInfo.remoteControllerNetworkInfo.networkSignalStrength = networkInfo.networkSignalStrength
                dealWithRCWarning()
                notifyLinkInfoUpdate()
            }
        }
    }

    /**
     * All three conditions must hold: a link type other than SKY_LINK, a SIM detected on the
     * drone, and drone status NET_STATUS_CONNECT.
     */
    private fun isLTEAvailable(): Boolean {
        return linkInfo.linkType != LTELinkType.SKY_LINK && lteCardIsDetected && lteStatus == LTEStatusEnum.NET_STATUS_CONNECT
    }

    /**
     * Clears every warning, drone ones included, when LTE is unsupported, the link is SKY_LINK or
     * the controller status is NONE. Only CONNECTED and UNREACHABLE are graded: LEVEL_2 adds
     * RC_SIGNAL_WEAK and removes RC_SIGNAL_LOST, and other statuses keep the current warnings.
     */
    internal fun dealWithRCWarning() {
        if (!linkInfo.isSupportLTE()
            || (linkInfo.linkType == LTELinkType.SKY_LINK
                    || linkInfo.remoteControllerNetworkInfo.networkStatus == NetworkStatus.NETWORK_STATUS_NONE)
        ) {
            clearAllWarning()
            return
        }
        if (linkInfo.remoteControllerNetworkInfo.networkStatus == NetworkStatus.NETWORK_STATUS_CONNECTED || linkInfo.remoteControllerNetworkInfo.networkStatus == NetworkStatus.NETWORK_STATUS_UNREACHABLE) {
            when (linkInfo.remoteControllerNetworkInfo.networkSignalStrength) {
                WlmLinkQualityLevel.NO_SIGNAL -> {
                    addWarningAtom(WaringIdEnum.LTE_RC_SIGNAL_LOST)
                    removeWarningAtom(WaringIdEnum.LTE_RC_SIGNAL_WEAK)
                }

                WlmLinkQualityLevel.LEVEL_1, WlmLinkQualityLevel.LEVEL_2 -> {
                    addWarningAtom(WaringIdEnum.LTE_RC_SIGNAL_WEAK)
                    removeWarningAtom(WaringIdEnum.LTE_RC_SIGNAL_LOST)
                }

                else -> {
                    removeWarningAtom(WaringIdEnum.LTE_RC_SIGNAL_LOST)
                    removeWarningAtom(WaringIdEnum.LTE_RC_SIGNAL_WEAK)
                }
            }
        }
    }

    /**
     * Same grading for the drone, but only for CONNECTED; UNREACHABLE keeps existing warnings, and
     * SIM_NOT_INSERTED clears all of them.
     */
    private fun dealDroneWarning() {
        if (!linkInfo.isSupportLTE()
            || linkInfo.linkType == LTELinkType.SKY_LINK
            || linkInfo.aircraftNetworkInfo.networkStatus == NetworkStatus.NETWORK_STATUS_SIM_NOT_INSERTED
        ) {
            clearAllWarning()
            return
        }
        if (linkInfo.aircraftNetworkInfo.networkStatus == NetworkStatus.NETWORK_STATUS_CONNECTED) {
            when (linkInfo.aircraftNetworkInfo.networkSignalStrength) {
                WlmLinkQualityLevel.NO_SIGNAL -> {
                    addWarningAtom(WaringIdEnum.LTE_DRONE_SIGNAL_LOST)
                    removeWarningAtom(WaringIdEnum.LTE_DRONE_SIGNAL_WEAK)
                }

                WlmLinkQualityLevel.LEVEL_1, WlmLinkQualityLevel.LEVEL_2 -> {
                    addWarningAtom(WaringIdEnum.LTE_DRONE_SIGNAL_WEAK)
                    removeWarningAtom(WaringIdEnum.LTE_DRONE_SIGNAL_LOST)
                }

                else -> {
                    removeWarningAtom(WaringIdEnum.LTE_DRONE_SIGNAL_LOST)
                    removeWarningAtom(WaringIdEnum.LTE_DRONE_SIGNAL_WEAK)
                }
            }
        }
    }

    /**
     * Adds at most one atom per id, owned by the MCU component and the LTE agent id, and publishes
     * a new copy so readers never share the guarded list.
     */
    private fun addWarningAtom(id: WaringIdEnum) {
        synchronized(warningAtomList) {
            val exists: Boolean = warningAtomList.any { it.warningId == id }
            if (!exists) {
                val ownerComponent = DroneComponentEnum.COMPONENT_MCU
                val ownerDevice = DroneComponentIdEnum.COMPONENT_ID_LTE_AGENT
                val warningAtom = WarningAtom(ownerComponent, ownerDevice, id)
                warningAtomList.add(warningAtom)
                droneDevice.deviceStateData.lteWarningAtomList = ArrayList(warningAtomList)
            }
            SDKLog.i(TAG, "addWarningAtom id = $id  " + warningAtomList.size)
        }
    }

    /**
     * Removes every atom with the id, and publishes only when something was removed.
     */
    private fun removeWarningAtom(id: WaringIdEnum) {
        synchronized(warningAtomList) {
            val exists: Boolean = warningAtomList.any { it.warningId == id }
            if (exists) {
                val waringAtoms = warningAtomList.filter { it.warningId == id }.toSet()
                warningAtomList.removeAll(waringAtoms)
                droneDevice.deviceStateData.lteWarningAtomList = ArrayList(warningAtomList)
            }
            SDKLog.i(TAG, "removeWarningAtom id = $id   " + warningAtomList.size)
        }
    }

    /**
     * Always publishes, so deviceStateData receives an empty list even when nothing was held.
     */
    private fun clearAllWarning() {
        synchronized(warningAtomList) {
            SDKLog.i(TAG, "clearAllWarning  ${warningAtomList.size}")
            warningAtomList.clear()
            droneDevice.deviceStateData.lteWarningAtomList = ArrayList(warningAtomList)
        }
    }

    private fun validServerSetting(serverInfo: LTEPrivatizationServerInfo): Boolean {
        val serverAddress = serverInfo.ip
        // 验证 URL 格式，包括协议部分
        if (serverAddress.contains("://")) {
            val protocolEndIndex = serverAddress.indexOf("://")
            if (protocolEndIndex > 0) {
                val protocol = serverAddress.substring(0, protocolEndIndex)
                // 仅支持 http 和 https 协议
                if (protocol != "http" && protocol != "https") {
                    return false
                }
            }
        }
        val url = serverInfo.toURL()
        return try {
            URI(url).toURL()
            // This return leaves the function directly from inside the try.
            return true
        }
        catch (e: Exception) {
            false
        }
    }

    /**
     * 发送Link类型到飞机端
     * @param lteLinkType :Link类型
     */
    private fun sendLinkType2Aircraft(lteLinkType: LTELinkType) {
        // Runs on the IO scope and sends the enum name as the single service URL, which
        // enhanceObserver on the drone matches by name; the result is only logged.
        ioScope.launch {
            val keySetServiceUrl = KeyTools.createKey(CloudApiKey.KeySetServiceUrl)
            val cloudApiSetServiceInfoDataBean =
                CloudApiSetServiceInfoDataBean(
                    CloudApiServiceType.ENHANCED_TRANSMISSION_TYPE, listOf(lteLinkType.name)
                )
            droneDevice.keyManager.performAction(
                keySetServiceUrl,
                cloudApiSetServiceInfoDataBean,
                object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                    override fun onSuccess(data: Void?) {
                        SDKLog.i(TAG, "[sendLinkType2Aircraft][$lteLinkType]->onSuccess")
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[sendLinkType2Aircraft]->onFailure:[code:" + error.code + ";msg:" + msg + "]")
                    }
                })
        }
    }

    /**
     * 获取直播拉流地址（挂起函数）
     * @param server 服务器地址
     * @param deviceId 设备ID
     * @param videoId 视频流ID
     * @return 拉流地址
     */
    internal suspend fun getStreamPullUrl(server: String, deviceId: String, videoId: String): String = suspendCancellableCoroutine { continuation ->
        val headers = getHeaders(deviceId)
        // POSTs a JSON request for the RTC pull URLs of one stream to the controller server, and
        // suspends until the callback resumes the continuation once.
        val url = "$server/api/v1/stream/getPullStreamUrl"
        val body =
            "{\"push_type\": \"rtc\", \"pull_type\": [\"rtc\"],\"secret\": \"YOUR_STREAM_SECRET\",\"stream_id\": \"" + videoId + "\"}"
        SDKLog.i(TAG, "getStreamPullUrl url = $url streamId = $videoId")
        OkHttpManager.get()
            .post(
                url,
                headers,
                OkHttpManager.JSON_TYPE,
                body,
                object : ResponseCallBack<String?>() {
                    override fun onSuccess(response: String?) {
                        SDKLog.i(TAG, "getTrunkingUrl onSuccess $response")
                        try {
                            val type = object : TypeToken<ResultApiBean<GetUrlResponse?>>() {
                            }.type
                            val bean = gson.fromJson<ResultApiBean<GetUrlResponse?>>(response, type)
                            // Only code 0 with an rtc entry whose url is non-null resumes with a
                            // value, and return skips the failure below. Every other reply, parse
                            // errors included, resumes with an exception, which initPlayerByLens
                            // turns into null.
                            if (bean.code == 0) {
                                bean.data?.external?.pull?.firstOrNull {
                                    it.type == "rtc"
                                }?.url?.let {
                                    continuation.resume(it)
                                    return
                                }
                            }
                        }
                        catch (e: Exception) {
                            SDKLog.e(TAG, "getTrunkingUrl failed: ${e.message}")
                        }
                        continuation.resumeWithException(Exception("getTrunkingUrl failed"))
                    }

                    // Transport failures pass on their own throwable, or a generic exception when
                    // none was given.
                    override fun onFailure(errorCode: Int, e: Throwable?) {
                        SDKLog.e(TAG, "getTrunkingUrl onFailure: $errorCode ${e?.message}")
                        continuation.resumeWithException(e ?: Exception("getTrunkingUrl failed"))
                    }
                })
    }

    /**
     * model depends on whether a base station device exists, and clientType on
     * SDKConfig.isDroneDock.
     */
    private fun getHeaders(deviceId: String): Headers {
        val headers = Headers()
        headers.put("Content-Type", OkHttpManager.JSON_TYPE)
        headers.put("deviceId", deviceId)
        headers.put("viewerPriority", "1")
        headers.put(
            "model",
            if (DeviceManager.get().baseStationDevice != null) "dragonfish" else "modelx"
        )
        headers.put("clientType", if (SDKConfig.isDroneDock) "dock" else "rc")
        return headers
    }

    /**
     * Uses the controller server's URL and falls back to the stored LTE_DEFAULT_SERVER; returns an
     * empty string when neither is set.
     */
    private fun getRCServerAddress(): String {
        var rcServerAddress: String? = linkInfo.remoteControllerServerInfo.toURL()
        if (TextUtils.isEmpty(rcServerAddress)) {
            rcServerAddress = SDKStorage.getStringValue("LTE_DEFAULT_SERVER", "")
            if (rcServerAddress == null) {
                return ""
            }
        }
        return rcServerAddress ?: ""
    }

    /**
     * Controller only. Enables the controller sticks and virtual mode, cancels any previous
     * heartbeat job, opens the 4G channel to the server host when one can be parsed, then sends a
     * heartbeat every 500 ms until sendHeartbeat is cleared.
     */
    private fun startVirtualJoystick() {
        if (SDKConfig.isRunOnDrone) return
        setRcRockerEnable(true)
        setVirtualModeEnable(true)
        heartbeatJob?.cancel()
        heartbeatJob = ioScope.launch {
            val address = getRCServerAddress()
            // An empty address parses with a null host, so the channel is not started but the
            // heartbeat still runs. A malformed address throws, and the ioScope handler logs it,
            // ending the job before any heartbeat.
            val host = URI(address).host
            host?.let { safeHost ->
                if (!TextUtils.isEmpty(safeHost)) {
                    val startResult = LinkageManager.get()
                        .channel4gStart(safeHost, CHANNEL_WAN_PORT, safeHost, CHANNEL_WAN_PORT)
                    SDKLog.i(TAG, "startVirtualJoystick -> channel4gStart host: $safeHost result: $startResult")
                }
            }

            sendHeartbeat = true
            while (sendHeartbeat) {
                NestModelManager.instance.nestControlPageHeartBeat()
                delay(500)
            }
            SDKLog.i(TAG, "stop send heartbeat")
        }
    }

    /**
     * Clearing the flag lets the loop exit after its current 500 ms delay; the 4G channel is
     * stopped and virtual mode is disabled.
     */
    private fun stopVirtualJoystick() {
        if (SDKConfig.isRunOnDrone) return
        sendHeartbeat = false
        LinkageManager.get().channel4gStop()
        setVirtualModeEnable(false)
    }

    /**
     * Sends 1 to enable or 0 to disable; with no hidden redirect device, ?. skips the request and
     * only the first log line appears.
     */
    private fun setRcRockerEnable(enable: Boolean) {
        SDKLog.i(TAG, "setRcRockerEnable -> enable=$enable")
        val keySetServiceUrl = KeyTools.createKey(RemoteControllerKey.KeyRcRockerSwitchMsg)
        getHiddenKeyManager()?.performAction(
            keySetServiceUrl,
            if (enable) 1 else 0,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(data: Void?) {
                    SDKLog.i(TAG, "setRcRockerEnable -> onSuccess")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "setRcRockerEnable -> onFailure: ${error.code} $msg")
                }
            }
        )
    }

    /**
     * actionType 1 turns virtual mode on and 2 turns it off; the result is only logged.
     */
    private fun setVirtualModeEnable(enable: Boolean) {
        SDKLog.i(TAG, "setVirtualModeEnable -> enable=$enable")
        val bean = RcModeSwitchBean()
        bean.actionType = if (enable) 1 else 2
        NestModelManager.instance.rcModeSwitch(bean, object : CommonCallbacks.CompletionCallbackWithParam<RcModeSwitchBean> {
            override fun onSuccess(data: RcModeSwitchBean?) {
                SDKLog.i(TAG, "setVirtualModeEnable -> onSuccess")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "setVirtualModeEnable -> onFailure: ${error.code} $msg")
            }
        })
    }

    /**
     * Returns the key manager of the first controller hidden redirect device, or null when there
     * is none.
     */
    private fun getHiddenKeyManager(): IKeyManager? {
        var redirectDevice = DeviceManager.get()
            .firstRCHiddenRedirectDevice
        if (redirectDevice != null) {
            return redirectDevice.keyManager
        }
        return null
    }

    companion object {
        /**
         * Used as both the local and the remote port when the 4G channel is opened.
         */
        private const val CHANNEL_WAN_PORT = 7201
    }
}
