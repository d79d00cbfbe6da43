/*
 * Coordinates the aircraft's RTK positioning: it toggles the RTK module and reads or writes the
 * signal mode and correction source through the device key manager, then starts one of three
 * correction paths (a QXSourceRTKManager, a DroneNetworkSourceRTKManager, or an NtripRTKManager it
 * drives itself). init refreshes the module and source state and starts listening for RTK reports,
 * switchRTKSignalType stops the running path, stores the new NetWorkRTKConfig and starts the path
 * for the chosen source, and destroy cancels the listeners and tears the paths down. For NTRIP,
 * correction bytes arrive through ntripRTKCallback, are cut into frames in uploadDiffData, split
 * into chunks of at most 1024 bytes and posted to the aircraft on the main thread, while GPGGA
 * updates go to the active source. The mutable currentFlow decides which RTKSystemStateListener
 * method each notification reaches, so every path sets it before notifying.
 */
package com.ixteto.drone.sdk.v2.manager

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.v2.bean.RtkSystemStatusBean
import com.ixteto.drone.sdk.v2.enums.RtkSystemFlowEnum
import com.ixteto.drone.sdk.v2.interfaces.IRTKCenter
import com.ixteto.drone.sdk.v2.interfaces.RTKSystemStateListener
import com.ixteto.drone.sdk.v2.manager.rtk.DroneNetworkSourceRTKManager
import com.ixteto.drone.sdk.v2.manager.rtk.NetWorkRTKConfig
import com.ixteto.drone.sdk.v2.manager.rtk.QXSourceRTKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RtkPropertKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.NtripStatusEnumm
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkGpggaInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkRtcmDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum
import com.ixteto.drone.sdk.vmodelx.rtk.ntrip.NtripRTKManager
import com.google.protobuf.ByteString

/**
 * Implements IRTKCenter for the given aircraft; droneDevice supplies the key manager for module,
 * mode, source and listener keys, while currentDroneDevice (the first controlled drone) is used
 * for connection checks, report storage, RTCM sending and cache keys.
 */
class RTKCenter(val droneDevice: IIxtetoDroneDevice) : IRTKCenter {

    /**
     * Registered state listeners; add and remove keep at most one entry per listener, and
     * notifyRTKSystemState walks this list in insertion order.
     */
    private val rtkSysSteteListeners: MutableList<RTKSystemStateListener> = mutableListOf()
    /**
     * Largest chunk size in bytes used by upLoadBigPkg when splitting one RTCM frame before
     * sending.
     */
    private val minPkgMaxLength = 1024

    /**
     * Created lazily by connectMountPoint and set back to null by destroyNtripServer, so each
     * NTRIP connect after a close builds a new instance.
     */
    private var ntripRTKManager: NtripRTKManager? = null
    private var droneNetworkRTKManager: DroneNetworkSourceRTKManager? = null
    private var qxSourceRtkManager: QXSourceRTKManager? = null

    /**
     * Cached mode; updated only after a successful switch or read, and falls back to
     * ALL_SINGLE_MODE when the read value has no matching enum.
     */
    private var currentSignalMode: RTKSignalModeEnum = RTKSignalModeEnum.ALL_SINGLE_MODE
    /**
     * Cached correction source; closeRTKService and startRTKService branch on it, and
     * switchRTKSignalType compares against it to skip writing an unchanged source.
     */
    private var currentSignalType: RTKSignalEnum = RTKSignalEnum.UNKNOWN
    /**
     * Mirrors the aircraft's RTK location flag; only the set and get enable callbacks write it,
     * and it gates switchRTKSignalType and the NTRIP listeners.
     */
    private var isRTKModuleEnable = false
    /**
     * Selects which listener method notifyRTKSystemState calls, so every path that notifies sets
     * it first.
     */
    private var currentFlow: RtkSystemFlowEnum = RtkSystemFlowEnum.RTK_INIT

    /**
     * True while a correction source is logged in; the GPGGA listener forwards positions only
     * while it holds, and connectMountPointSuccess uses it to notify a login once.
     */
    private var loginSuccess = false
    /**
     * Counts consecutive incomplete-frame uploads; uploadDiffData reconnects NTRIP when it exceeds
     * 3 and resets it when a batch runs out of bytes.
     */
    private var noDataCount: Int = 0
    /**
     * Serial stamped on every chunk of one frame; upLoadBigPkg increments it before sending and
     * wraps it back to 1 after 1000.
     */
    private var packagesId = 1
    /**
     * Leftover bytes of an unfinished frame, prepended to the next uploadDiffData input and
     * cleared once consumed.
     */
    private var catchByteArray: ByteArray? = null

    /**
     * Latest report from the aircraft, passed to listeners when the flow is RTK_REPORT.
     */
    private var reportBean: RtkReportBean? = null

    /**
     * Config of the active source; switchRTKSignalType sets it after the old service is closed,
     * and both start and stop paths read it.
     */
    private var rtkConfig: NetWorkRTKConfig? = null

    private val keyManager: IKeyManager
        get() = droneDevice.keyManager

    /**
     * Looks the device up on each access, so it follows changes in the controlled drone list and
     * is null when no drone is controlled.
     */
    internal val currentDroneDevice: IIxtetoDroneDevice?
        get() = DeviceManager.getMultiDeviceOperator()
            .getControlledDroneList().firstOrNull() //multi drone list

    /**
     * False when no drone is controlled.
     */
    internal val isConnected
        get() = currentDroneDevice?.isConnected ?: false

    /**
     * Enabling is asynchronous, yet the steps below run at once: the enable request is sent, login
     * state and report are reset, the source managers are created once and reused, module flag and
     * source are refreshed, report listening starts, and success is reported without waiting for
     * the enable result.
     */
    override fun init() {
        // Set before the connection check so that the disconnect failure reaches onRTKInitStatus.
        currentFlow = RtkSystemFlowEnum.RTK_INIT
        if (!isConnected) {
            SDKLog.e(TAG, "[init]-> failed,drone is disconnect")
            notifyRTKSystemState(RtkSystemStatusBean(0, "failed:drone is disconnect"))
            return
        }
        // Only a failure of this request notifies listeners; the success callback just logs.
        setAircraftRTKModuleEnabled(true, {
            SDKLog.i(TAG, "[init][setAircraftRTKModuleEnabled]-> onSuccess")
        }, { code, msg ->
            SDKLog.i(TAG, "[init][setAircraftRTKModuleEnabled]-> failed:can't open rtk module:[code:${code.code};msg:$msg]")
            notifyRTKSystemState(RtkSystemStatusBean(0, "failed:can't open rtk module:[code:${code.code};msg:$msg]"))
        })
        loginSuccess = false
        SDKLog.i(TAG, "RTKCenter start init()")

        reportBean = null
        if (qxSourceRtkManager == null) {
            qxSourceRtkManager = QXSourceRTKManager(this)
        }
        if (droneNetworkRTKManager == null) {
            droneNetworkRTKManager = DroneNetworkSourceRTKManager(this)
        }
        // Results are ignored here; the calls matter for their effect on isRTKModuleEnable and
        // currentSignalType, which switchRTKSignalType relies on.
        getAircraftRTKModuleEnabled({ }, { _, _ -> })
        getRTKSignalType({ }, { _, _ -> })
        listenRTKReportInfo()
        notifyRTKSystemState(RtkSystemStatusBean(1, "success"))
    }

    /**
     * The flow is set to RTK_DESTORY before notifying, so listeners receive onDestory and the
     * status bean is not passed on.
     */
    override fun destroy() {
        loginSuccess = false
        currentFlow = RtkSystemFlowEnum.RTK_DESTORY
        notifyRTKSystemState(RtkSystemStatusBean(1, "success"))
        // All three key listeners are cancelled, then each source manager is shut down and the
        // NTRIP manager dropped.
        cancelListenRTKReportInfo()
        cancelListenRTKGppgaInfo()
        cancelListenNtripStatusInfo()
        qxSourceRtkManager?.onDestroy()
        droneNetworkRTKManager?.onDestroy()
        destroyNtripServer()
        reportBean = null
        // Clears the report copy held on the device state as well as the local one.
        currentDroneDevice?.getDeviceStateData()?.rtkReportData = null
    }

    /**
     * Adding the same listener twice has no effect.
     */
    override fun addRTKSystemStateListener(listener: RTKSystemStateListener) {
        if (!rtkSysSteteListeners.contains(listener)) {
            rtkSysSteteListeners.add(listener)
        }
    }

    override fun removeRTKSystemStateListener(listener: RTKSystemStateListener) {
        if (rtkSysSteteListeners.contains(listener)) {
            rtkSysSteteListeners.remove(listener)
        }
    }

    override fun clearAllRTKSystemStateListener() {
        if (rtkSysSteteListeners.isNotEmpty()) {
            rtkSysSteteListeners.clear()
        }
    }

    /**
     * 设置飞行器rtk模块使用开关
     *
     */
    override fun setAircraftRTKModuleEnabled(
        isEnabled: Boolean,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        // The same key serves the getter below; true is written as 1 and false as 0.
        val rtkLocationEnableKey =
            KeyTools.createKey(RtkPropertKey.keyRTKLocationEnable)
        keyManager.setValue(rtkLocationEnableKey,
            if (isEnabled) 1 else 0,
            object : CommonCallbacks.CompletionCallback {
                // The caller's callback runs before isRTKModuleEnable is updated, so a check of
                // the flag inside onSuccess still sees the old value.
                override fun onSuccess() {
                    onSuccess.invoke()
                    isRTKModuleEnable = isEnabled
                    SDKLog.i(TAG, "[setAircraftRTKModuleEnabled]->isEnabled:$isEnabled onSuccess")
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    onFailure.invoke(code, msg)
                    SDKLog.i(TAG, "[setAircraftRTKModuleEnabled]->isEnabled:$isEnabled onFailure:[code:${code.code},msg:$msg]")
                }
            })
    }

    override fun getAircraftRTKModuleEnabled(
        onSuccess: (Boolean) -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val rtkLocationEnableKey =
            KeyTools.createKey(RtkPropertKey.keyRTKLocationEnable)
        // Only an exact 1 counts as enabled; null or any other number maps to false.
        keyManager.getValue(rtkLocationEnableKey, object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                onSuccess.invoke(t?.let { it == 1 } ?: false)
                isRTKModuleEnable = t?.let { it == 1 } ?: false
                // When the module reads as off, GPGGA forwarding and NTRIP status listening are
                // cancelled; they are not restarted here when it reads as on.
                if(!isRTKModuleEnable) {
                    cancelListenRTKGppgaInfo()
                    cancelListenNtripStatusInfo()
                }
                SDKLog.i(TAG, "[getAircraftRTKModuleEnabled]->t:$t")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                onFailure.invoke(error, msg)
                SDKLog.e(TAG, "[getAircraftRTKModuleEnabled]->code:${error.code};msg:$msg")
            }
        })
    }

    /**
     * 切换飞行器RTK模式
     */
    override fun switchRTKSignalMode(
        rtkSignalMode: RTKSignalModeEnum,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        // rtkSignalMode.value is written; currentSignalMode changes only on success.
        val rtkSwitchModeKey =
            KeyTools.createKey(RtkPropertKey.keyRTKSwitchMode)
        keyManager.setValue(
            rtkSwitchModeKey,
            rtkSignalMode.value,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    onSuccess.invoke()
                    currentSignalMode = rtkSignalMode
                    SDKLog.i(TAG, "[switchRTKSignalMode]->rtkSignalMode:${rtkSignalMode.name} onSuccess")
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    onFailure.invoke(code, msg)
                    SDKLog.e(TAG, "[switchRTKSignalMode]->rtkSignalMode:${rtkSignalMode.name} onFailure:[code:${code.code};msg:$msg]")
                }
            })
    }

    /**
     * 获取飞行器RTK模式
     */
    override fun getRTKSignalMode(
        onSuccess: (RTKSignalModeEnum?) -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val rtkSwitchModeKey =
            KeyTools.createKey(RtkPropertKey.keyRTKSwitchMode)
        keyManager.getValue(
            rtkSwitchModeKey,
            object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                override fun onSuccess(t: Int?) {
                    // The caller receives null for a missing or unmatched value while the cache
                    // falls back, e.g. a value with no enum match gives onSuccess(null) and
                    // currentSignalMode ALL_SINGLE_MODE.
                    val signalMode = t?.let { RTKSignalModeEnum.findEnum(it) }
                    currentSignalMode = signalMode ?: RTKSignalModeEnum.ALL_SINGLE_MODE
                    onSuccess.invoke(signalMode)
                    SDKLog.i(TAG, "[getRTKSignalMode]->onSuccess[t:$t;mode:${signalMode?.name}]")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    onFailure.invoke(error, msg)
                    SDKLog.e(TAG, "[getRTKSignalMode]->onFailure:[code:${error.code};msg:$msg]")
                }
            })
    }

    /**
     * 切换飞行器RTK服务源
     */
    override fun switchRTKSignalType(
        rtkSignal: RTKSignalEnum, rtkConfig: NetWorkRTKConfig, onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        // Preconditions: a connected controlled drone and a module last seen enabled; otherwise
        // the caller gets DEVICE_DISCONNECTED or SYSTEM_ERROR and nothing is closed or stored.
        if (!isConnected) {
            SDKLog.e(TAG, "[switchRTKSignalType]->failed:drone is disconnected")
            onFailure.invoke(IxtetoStatusCode.DEVICE_DISCONNECTED, null)
            return
        }
        if (!isRTKModuleEnable) {
            SDKLog.e(TAG, "[switchRTKSignalType]->failed:rtk module closed")
            onFailure.invoke(IxtetoStatusCode.SYSTEM_ERROR, "rtk module closed")
            return
        }
        // closeRTKService reads rtkConfig to choose between the QX and NTRIP stop paths, so the
        // stop path follows the previous config.
        closeRTKService()
        this.rtkConfig = rtkConfig
        // The source key is written only when the source changes; with the same source the service
        // is just restarted with the new config, e.g. NETWORK to NETWORK with a new mount point
        // skips setValue.
        if (currentSignalType != rtkSignal) {
            val rtkSwitchModeKey =
                KeyTools.createKey(RtkPropertKey.keyRTKSignalType)
            keyManager.setValue(
                rtkSwitchModeKey,
                rtkSignal,
                object : CommonCallbacks.CompletionCallback {
                    // currentSignalType is updated before startRTKService because startRTKService
                    // branches on it; the caller's onSuccess runs before both.
                    override fun onSuccess() {
                        onSuccess.invoke()
                        currentSignalType = rtkSignal
                        SDKLog.i(TAG, "[switchRTKSingleType]->onSuccess[rtkSignal:$rtkSignal]")
                        startRTKService()
                    }

                    // By now the previous service has been closed and rtkConfig already holds the
                    // new config, while currentSignalType keeps the old source.
                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[switchRTKSingleType]->onFailure:[code:${code.code};msg:$msg]")
                        onFailure.invoke(code, msg)
                    }
                })
        } else {
            onSuccess.invoke()
            startRTKService()
        }
    }

    /**
     * 获取当前RTK服务源
     */
    override fun getRTKSignalType(
        onSuccess: (RTKSignalEnum?) -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val rtkSwitchModeKey =
            KeyTools.createKey(RtkPropertKey.keyRTKSignalType)
        keyManager.getValue(
            rtkSwitchModeKey,
            object : CommonCallbacks.CompletionCallbackWithParam<RTKSignalEnum> {
                override fun onSuccess(t: RTKSignalEnum?) {
                    // A null value is stored and reported as UNKNOWN, for which startRTKService
                    // and closeRTKService do nothing.
                    val type = t ?: RTKSignalEnum.UNKNOWN
                    currentSignalType = type
                    onSuccess.invoke(type)
                    SDKLog.i(TAG, "[getRTKSignalType]->onSuccess[type:$type]")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    onFailure.invoke(error, msg)
                    SDKLog.e(TAG, "[getRTKSignalType]->onFailure:[code:${error.code};msg:$msg]")
                }
            })
    }

    /**
     * Sets RTK_LOGIN so the login results below reach onLoginStatus; for UNKNOWN or any other
     * source nothing starts and no notification is sent.
     */
    private fun startRTKService() {
        currentFlow = RtkSystemFlowEnum.RTK_LOGIN
        SDKLog.i(TAG, "[startRTKService]->{signalType:$currentSignalType,rtkConfig:$rtkConfig}")
        when (currentSignalType) {
            RTKSignalEnum.NETWORK -> {
                // 打开千寻服务
                if (rtkConfig?.isQianXun == true) {
                    startQxRTKService({
                        SDKLog.i(TAG, "[startRTKService]->{signalType:$currentSignalType,isQianXun:true}->login success")
                        loginSuccess = true
                        notifyRTKSystemState(RtkSystemStatusBean(1, "success"))
                    }, { code, msg ->
                        loginSuccess = false
                        SDKLog.e(TAG, "[startRTKService]->{signalType:$currentSignalType,isQianXun:true}->login failed:[code:${code.code};msg:$msg]")
                        notifyRTKSystemState(RtkSystemStatusBean(0, "failed:[code:${code.code};msg:$msg]"))
                    })
                } else { // 打开ntrip服务
                    // Only a parameter failure is reported here; NTRIP login success and failure
                    // come back through ntripRTKCallback.
                    startNtripRTKService { code, msg ->
                        SDKLog.e(TAG, "[startRTKService]->startNtripRTKService failed:[code:${code.code};msg:$msg]")
                    }
                }
            }
            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> { // 打开无人机网络提供的服务
                startDroneNetworkRTKService({
                    SDKLog.i(TAG, "[startRTKService]->{signalType:$currentSignalType}->login success")
                    notifyRTKSystemState(RtkSystemStatusBean(1, "success"))
                    loginSuccess = true
                }, { code, msg ->
                    SDKLog.e(TAG, "[startRTKService]->{signalType:$currentSignalType}->login failed:[code:${code.code};msg:$msg]")
                    notifyRTKSystemState(RtkSystemStatusBean(0, "failed:[code:${code.code};msg:$msg]"))
                    loginSuccess = false
                })
            }
            else -> {
            }
        }
    }

    /**
     * The manager receives the current rtkConfig on every start, so a reused instance picks up the
     * latest settings.
     */
    private fun startQxRTKService(onSuccess: () -> Unit, onFailure: (IIxtetoCode, String?) -> Unit) {
        if (qxSourceRtkManager == null) {
            qxSourceRtkManager = QXSourceRTKManager(this)
        }
        qxSourceRtkManager?.setNetWorkConfig(rtkConfig)
        qxSourceRtkManager?.startNetworkRtk(onSuccess, onFailure)
    }

    private fun startNtripRTKService(onFailure: (IIxtetoCode, String?) -> Unit) {
        // Missing config fields default to empty strings, port 0 and mount point "AUTO"; the mount
        // point is not validated, the other four are.
        val host = rtkConfig?.commonConfig?.host ?: ""
        val port = rtkConfig?.commonConfig?.port ?: 0
        val userName = rtkConfig?.commonConfig?.userName ?: ""
        val passWord = rtkConfig?.commonConfig?.passWord ?: ""
        val mountPoint = rtkConfig?.commonConfig?.mountPoint ?: "AUTO"
        SDKLog.i(TAG, "[startNtripRTKService]->host:$host;port:$port;userName:$userName;password:***;mountPoint:$mountPoint")
        // Host, user name and password must be non-empty and port non-zero; e.g. port 0 fails with
        // PARAMS_INVALID, which reaches onLoginStatus when called from startRTKService since the
        // flow is then RTK_LOGIN.
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord) && port != 0) {
            connectMountPoint(host, port, userName, passWord, mountPoint)
        } else {
            onFailure.invoke(IxtetoStatusCode.PARAMS_INVALID, "failed：传递参数无效")
            notifyRTKSystemState(RtkSystemStatusBean(0, "failed:[传递参数无效]"))
            SDKLog.e(TAG, "[startNtripRTKService]->failed：传递参数无效")
        }
    }

    private fun startDroneNetworkRTKService(
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        if (droneNetworkRTKManager == null) {
            droneNetworkRTKManager = DroneNetworkSourceRTKManager(this)
        }
        droneNetworkRTKManager?.setNetWorkConfig(rtkConfig)
        droneNetworkRTKManager?.startNetworkRtk(onSuccess, onFailure)
    }

    /**
     * Sets RTK_LOGOUT so each notifyRTKSystemState(null) below reaches onLogoutState; the branch
     * uses the source and config active before any switch.
     */
    private fun closeRTKService() {
        SDKLog.i(TAG, "[closeRTKService]->loginSuccess:$loginSuccess")
        currentFlow = RtkSystemFlowEnum.RTK_LOGOUT
        when (currentSignalType) {
            RTKSignalEnum.NETWORK -> {
                if (rtkConfig?.isQianXun == true) {
                    // No failure callback is passed, so a failed QX stop leaves loginSuccess
                    // unchanged.
                    qxSourceRtkManager?.stopNetworkRtk({
                        SDKLog.i(TAG, "[closeRTKService]->type:$currentSignalType QX logout success")
                        loginSuccess = false
                        notifyRTKSystemState(null)
                    }, null)
                } else {
                    // The NTRIP stop is synchronous: the manager is destroyed and dropped and
                    // logout is reported at once.
                    SDKLog.i(TAG, "[closeRTKService]->type:$currentSignalType ntrip logout success")
                    destroyNtripServer()
                    loginSuccess = false
                    notifyRTKSystemState(null)
                }
                // Report data is cleared right away for both NETWORK branches, whereas the
                // drone-network branch clears it only when its stop succeeds.
                reportBean = null
                currentDroneDevice?.getDeviceStateData()?.rtkReportData = null
            }
            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                droneNetworkRTKManager?.stopNetworkRtk({
                    SDKLog.i(TAG, "[closeRTKService]->type:$currentSignalType logout success")
                    loginSuccess = false
                    reportBean = null
                    currentDroneDevice?.getDeviceStateData()?.rtkReportData = null
                    notifyRTKSystemState(null)
                }, { _, msg ->
                    SDKLog.i(TAG, "[closeRTKService]->type:$currentSignalType logout failed:$msg")
                })
            }
            else -> {}
        }
    }


    /**
     * Reuses the NtripRTKManager when present; with no controlled drone none is created and both
     * calls below do nothing.
     */
    private fun connectMountPoint(
        host: String,
        port: Int,
        userName: String,
        passWord: String,
        mountPoint: String
    ) {
        SDKLog.i(TAG, "[connectMountPoint]->host:$host;port:$port;userName:$userName;password:***;mountPoint:$mountPoint")
        if (ntripRTKManager == null) {
            currentDroneDevice?.let { ntripRTKManager = NtripRTKManager(it) }
        }
        // Server and callback are set before connecting, so connection results come back through
        // ntripRTKCallback.
        ntripRTKManager?.updateServer(host,port,ntripRTKCallback)
        SDKLog.i(TAG, "[connectMountPoint]->ntrip server connecting")
        ntripRTKManager?.connectMountPoint(userName, passWord, mountPoint)
    }

    /**
     * Receives NtripRTKManager events: login results update loginSuccess and notify listeners, and
     * diff data is fed into uploadDiffData.
     */
    private val ntripRTKCallback = object : NtripRTKManager.Callback {
        override fun getMountPointListSuccess(mountPoints: ArrayList<String>) {
            SDKLog.d(TAG, "getMountPointListSuccess()")
            // With the module off, GPGGA and NTRIP status listening are cancelled instead of started.
            if(isRTKModuleEnable) {
                listenRTKGppgaInfo()
                listenNtripStatusInfo()
            } else {
                cancelListenRTKGppgaInfo()
                cancelListenNtripStatusInfo()
            }
        }

        override fun getMountPointListFail() {
            SDKLog.d(TAG, "getMountPointListFail()")
        }

        // Guarded by loginSuccess so repeated success events notify and start listening only once,
        // until a close or failure resets it.
        override fun connectMountPointSuccess() {
            SDKLog.d(TAG, "connectMountPointSuccess()->loginSuccess:$loginSuccess")
            currentFlow = RtkSystemFlowEnum.RTK_LOGIN
            if(!loginSuccess) {
                val bean = RtkSystemStatusBean(1, "success")
                notifyRTKSystemState(bean)
                loginSuccess = true
                listenRTKGppgaInfo()
                listenNtripStatusInfo()
            }
        }

        // Code 0 is reported as a credential error and any other code as a service error; both
        // reach onLoginStatus because the flow is set just above.
        override fun connectMountPointFail(code: Int) {
            SDKLog.d(TAG, "connectMountPointFail()")
            currentFlow = RtkSystemFlowEnum.RTK_LOGIN
            val bean = if (code == 0) RtkSystemStatusBean(0, "Account or password is error")
            else RtkSystemStatusBean(0, "Connection service exception")
            notifyRTKSystemState(bean)
            loginSuccess = false
        }

        override fun encapsulateDiffData(data: ByteArray?) {
            SDKLog.d(TAG, "[encapsulateDiffData] data:${data?.size}")
            // Data is forwarded only for NETWORK with a config whose isQianXun is exactly false; a
            // null config drops it.
            if (currentSignalType == RTKSignalEnum.NETWORK) {
                if (rtkConfig?.isQianXun == false) uploadDiffData(data)
            }
        }
    }

    /**
     * Each loop finds the next 0xD3 byte, reads a length from the two bytes after it, and either
     * sends a complete frame and continues with the rest or caches the partial frame and stops;
     * leftover bytes from the last call are joined in front first.
     */
    internal fun uploadDiffData(data: ByteArray?) {
        // Null or empty input changes neither the cache nor noDataCount.
        if (data == null || data.isEmpty()) {
            SDKLog.e(TAG, "[uploadDiffData] return data:${data?.size}")
            return
        }
        var finalRtcmData = data
        if (catchByteArray?.isNotEmpty() == true) {
            finalRtcmData = appendBytes(catchByteArray, finalRtcmData)
            catchByteArray = null
        }
        while (finalRtcmData != null && finalRtcmData.isNotEmpty()) {
            val formatByteArray = searchRtcmData(finalRtcmData)
            // A null result means no 0xD3 byte remained, which also clears the cache; three or
            // fewer bytes cannot hold the length yet and are kept.
            if (formatByteArray == null || formatByteArray.size <= 3) {
                SDKLog.e(TAG, "uploadDiffData -> 数据包不全2 size=${formatByteArray?.size ?: 0},noDataCount:$noDataCount ")
                catchByteArray = formatByteArray
                return
            }
            // The low two bits of byte 1 times 256, plus byte 2, plus 6; e.g. bytes D3 00 13 give
            // 0*256+19+6 = 25, and D3 01 02 give 1*256+2+6 = 264.
            val dataLength =
                ((formatByteArray[1]).toInt() and 0xFF) % 4 * 256 + ((formatByteArray[2]).toInt() and 0xFF) + 6
            if (dataLength > formatByteArray.size) {
                catchByteArray = formatByteArray
                SDKLog.i(TAG, "uploadDiffData -> 数据包不全 dataLength=$dataLength size=${formatByteArray.size},noDataCount:$noDataCount ")
                // The reconnect happens on the fifth incomplete frame in a row: the first four
                // raise noDataCount to 4, and the fifth sees 4 > 3, restarts NTRIP and resets the
                // count.
                if (noDataCount > 3) {
                    SDKLog.i(TAG, "uploadDiffData -> 重连")
                    startNtripRTKService { code, msg ->
                        SDKLog.e(TAG, "[uploadDiffData]->startNtripRTKService failed:[code:$code;msg:$msg]")
                    }
                    noDataCount = 0
                    return
                }
                noDataCount++
                return
            } else {
                // A complete frame is sent whole and the loop continues at the byte after it, so
                // one input can yield several frames.
                upLoadBigPkg(formatByteArray.copyOfRange(0, dataLength))
                finalRtcmData = formatByteArray.copyOfRange(dataLength, formatByteArray.size)
            }
        }
        // Reached only when the loop runs out of bytes, never after caching a fragment.
        noDataCount = 0
    }

    /**
     * Example: a 2500-byte frame becomes chunks 1 to 3 of 1024, 1024 and 452 bytes, all sent with
     * the same packagesId and a count of 3; a frame of 1024 bytes or less is one chunk.
     */
    private fun upLoadBigPkg(dataArray: ByteArray?) {
        val map = ArrayMap<Int, ByteArray>()
        var dataArrayTmp = dataArray
        var index = 1
        while (dataArrayTmp != null && dataArrayTmp.isNotEmpty()) {
            if (dataArrayTmp.size <= minPkgMaxLength) {
                map[index] = dataArrayTmp
                break
            }
            val out: ByteArray
            out = ByteArray(minPkgMaxLength)
            System.arraycopy(dataArrayTmp, 0, out, 0, minPkgMaxLength)
            map[index] = out
            val remain = ByteArray(dataArrayTmp.size - minPkgMaxLength)
            System.arraycopy(dataArrayTmp, minPkgMaxLength, remain, 0, dataArrayTmp.size - minPkgMaxLength)
            dataArrayTmp = remain
            index++
        }
        // The serial advances once per frame before sending, so the first frame after creation
        // carries 2 and the value wraps to 1 after 1000.
        packagesId += 1
        if (packagesId > 1000) {
            packagesId = 1
        }
        for (i in map.keys) {
            sendReceivedData(map[i], packagesId, map.size, i)
        }
    }

    private fun sendReceivedData(bytes: ByteArray?, packageId: Int, sourceCnt: Int, sourceId: Int) {
        if (bytes != null) {
            val bean = RtkRtcmDataBean().also {
                // ByteString.copyFrom copies the bytes, so the bean does not share the chunk
                // array.
                it.rtcmData = ByteString.copyFrom(bytes, 0, bytes.size)
                it.rtcmPackageIdx = sourceId
                it.rtcmPackageCnt = sourceCnt
                it.rtcmPackageSerial = packageId
                it.rtcmSource = 2
            }
            // The write runs on the main looper in posting order, and the device is looked up when
            // the post runs.
            handler.post {
                currentDroneDevice?.keyManager?.setFrequencyReport(rtkSendKey, bean)
            }
        }else{
            SDKLog.e("RTKManager", "[sendReceivedData] data is null")
        }
    }

    /**
     * Handles no message types; it is only used to post RTCM writes to the main thread.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
        }
        true
    }


    /**
     * Joins a cached fragment with new data, unless a 0xD3 byte appears among the bytes the
     * fragment still lacks; then the fragment is dropped and the new data is returned from that
     * byte.
     */
    private fun appendBytes(firstArray: ByteArray?, secondArray: ByteArray?): ByteArray? {
        val firstSize = firstArray?.size ?: 0
        val secondSize = secondArray?.size ?: 0
        if (firstSize == 0) return secondArray
        if (secondSize == 0) return firstArray
        try {
            // A fragment shorter than the header has no length yet, so the new data is appended.
            if (firstSize < 3) return firstArray!! + secondArray!!
            // E.g. a 10-byte fragment whose header gives length 25 still needs 15 bytes; a 0xD3 at
            // index 4 of the new data returns it from index 4, while none in indices 0 to 14 gives
            // a plain join.
            val dataLength =
                ((firstArray?.get(1) ?: 0).toInt() and 0xFF) % 4 * 256 + ((firstArray?.get(
                        2
                    ) ?: 0).toInt() and 0xFF) + 6
            for (index in 0 until secondSize) {
                if (index < dataLength - firstSize && ((secondArray?.get(index) ?: 0).toInt() and 0xFF) == 0xD3) {
                    return secondArray?.copyOfRange(index, secondSize)
                }
            }
            val result = ByteArray(firstSize + secondSize)
            System.arraycopy(firstArray, 0, result, 0, firstSize)
            System.arraycopy(secondArray, 0, result, firstSize, secondSize)
            return result
        } catch (e: Exception) {
            SDKLog.e(TAG, "[appendBytes] Exception:${e.message}")
            return null
        }
    }

    /**
     * Returns the data from the first byte equal to 211 (0xD3, the byte appendBytes also checks)
     * to the end, or null if none exists; e.g. 01 02 D3 05 gives D3 05.
     */
    private fun searchRtcmData(data: ByteArray): ByteArray? {
        var index = 0
        while (index < data.size) {
            if (((data[index]).toInt() and 0xFF) == 211) {
                break
            }
            index++
        }
        return if (index < data.size) data.copyOfRange(index, data.size) else null
    }

    /**
     * GPGGA positions from the aircraft, forwarded to the logged-in correction source.
     */
    private val gppgaKey: IxtetoKey<RtkGpggaInfoBean> = KeyTools.createKey(RtkPropertKey.keyRTKGppgaInfo)
    private val rtkGppgaInfoListener = object : CommonCallbacks.KeyListener<RtkGpggaInfoBean> {
        override fun onValueChange(oldValue: RtkGpggaInfoBean?, newValue: RtkGpggaInfoBean) {
            SDKLog.i("RTKManager", """loginSuccess：$loginSuccess；listenRtkGppgaInfo newValue:$newValue""")
            // While logged in, QianXun on NETWORK receives the bean itself; every other case sends
            // the raw GPGGA bytes to the NTRIP manager if one exists.
            if (loginSuccess) {
                if (currentSignalType == RTKSignalEnum.NETWORK) {
                    if (rtkConfig?.isQianXun == true) {
                        qxSourceRtkManager?.setGppaByteArray(newValue)
                        return
                    }
                }
                ntripRTKManager?.upLoadGPGGA(newValue.gpggaData.toByteArray())
            }
        }
    }

    private val reportKey: IxtetoKey<RtkReportBean> = KeyTools.createKey(RtkPropertKey.keyRtkReportInfo)
    /**
     * Each report is stored on the device state and locally, and the flow switches to RTK_REPORT
     * so listeners get onRTKReportInfo; it stays RTK_REPORT until another path sets it.
     */
    private val rtkReportInfoListener = object : CommonCallbacks.KeyListener<RtkReportBean> {
        override fun onValueChange(oldValue: RtkReportBean?, newValue: RtkReportBean) {
            val device = currentDroneDevice
            device?.getDeviceStateData()?.rtkReportData = newValue
            reportBean = newValue
            currentFlow = RtkSystemFlowEnum.RTK_REPORT
            notifyRTKSystemState((RtkSystemStatusBean(1)))
        }
    }

    private val droneStatusLFkey = KeyTools.createKey(CommonKey.keyDroneSystemStatusLFNtfy)
    private val ntripStatusListener = object : CommonCallbacks.KeyListener<DroneSystemStateLFNtfyBean> {
        override fun onValueChange(oldValue: DroneSystemStateLFNtfyBean?, newValue: DroneSystemStateLFNtfyBean) {
            // Only for the drone-network source, loginSuccess follows the drone's NTRIP status:
            // RTK_STATUS_CONNECT sets it and any other status clears it.
            if (currentSignalType == RTKSignalEnum.MOBILE_NETWORK_SERVICES) {
                loginSuccess = newValue.ntripStatus == NtripStatusEnumm.RTK_STATUS_CONNECT
            }
        }
    }

    /**
     * Key that receives the RTCM chunks built by sendReceivedData.
     */
    private val rtkSendKey: IxtetoKey<RtkRtcmDataBean> = KeyTools.createKey(RtkPropertKey.keyRTKRtcmSent)

    /**
     * Each listen function first cancels the same key and listener, so repeated calls leave one
     * registration.
     */
    private fun listenRTKReportInfo() {
        cancelListenRTKReportInfo()
        SDKLog.i(TAG, "start [listenRTKReportInfo]")
        keyManager.listen(reportKey, rtkReportInfoListener)
    }

    private fun cancelListenRTKReportInfo() {
        SDKLog.i(TAG, "start [cancelListenRTKReportInfo]")
        keyManager.cancelListen(reportKey, rtkReportInfoListener)
    }

    private fun listenRTKGppgaInfo() {
        cancelListenRTKGppgaInfo()
        SDKLog.i(TAG, "start [listenRTKGppgaInfo]")
        keyManager.listen(gppgaKey, rtkGppgaInfoListener)
    }

    private fun cancelListenRTKGppgaInfo() {
        SDKLog.i(TAG, "start [cancelListenRTKGppgaInfo]")
        keyManager.cancelListen(gppgaKey, rtkGppgaInfoListener)
    }

    private fun listenNtripStatusInfo() {
        cancelListenNtripStatusInfo()
        SDKLog.i(TAG, "start [listenNtripStatusInfo]")
        keyManager.listen(droneStatusLFkey, ntripStatusListener)
    }

    private fun cancelListenNtripStatusInfo() {
        SDKLog.i(TAG, "start [cancelListenNtripStatusInfo]")
        keyManager.cancelListen(droneStatusLFkey, ntripStatusListener)
    }


    /**
     * Dropping the reference makes the next connectMountPoint build a fresh manager.
     */
    private fun destroyNtripServer() {
        ntripRTKManager?.onDestroy()
        ntripRTKManager = null
    }

    /**
     * The status bean is passed only for init and login; report listeners get reportBean, logout
     * and destroy get no argument, and any other flow value notifies nobody.
     */
    private fun notifyRTKSystemState(status: RtkSystemStatusBean?) {
        rtkSysSteteListeners.forEach {
            when (currentFlow) {
                RtkSystemFlowEnum.RTK_INIT -> it.onRTKInitStatus(status)
                RtkSystemFlowEnum.RTK_LOGIN -> it.onLoginStatus(status)
                RtkSystemFlowEnum.RTK_REPORT -> it.onRTKReportInfo(reportBean)
                RtkSystemFlowEnum.RTK_LOGOUT -> it.onLogoutState()
                RtkSystemFlowEnum.RTK_DESTORY -> it.onDestory()
                else -> {}
            }
        }
    }

    /**
     * Stores the credentials under keys prefixed with the device number, so each drone keeps its
     * own account.
     */
    private fun cacheRtkAccount(droneDevice: IIxtetoDroneDevice, userName:String, password:String, mountPoint:String) {
        SDKLog.i(TAG, "[cacheRtkAccount]->userName:$userName, password:***, mountPoint:$mountPoint")
        SDKStorage.setStringValue(key(droneDevice,"SP_NTRIP_RTK_USERNAME"), userName)
        SDKStorage.setStringValue(key(droneDevice,"SP_NTRIP_RTK_PASSWORD"), password)
        SDKStorage.setStringValue(key(droneDevice,"SP_NTRIP_RTK_MOUNTPOINT"), mountPoint)
    }

    /**
     * Without a controlled drone these getters return the defaults, an empty string or "AUTO",
     * without reading storage.
     */
    internal fun getCachedRTKAccount():String {
        return currentDroneDevice?.let {SDKStorage.getStringValue(key(it,"SP_NTRIP_RTK_USERNAME"), "") } ?: ""
    }

    internal fun getCachedRTKPassword():String {
        return currentDroneDevice?.let {SDKStorage.getStringValue(key(it,"SP_NTRIP_RTK_PASSWORD"), "") } ?: ""
    }

    internal fun getCachedRTKMountPoint():String {
        return currentDroneDevice?.let {SDKStorage.getStringValue(key(it,"SP_NTRIP_RTK_MOUNTPOINT"), "AUTO") } ?: "AUTO"
    }

    /**
     * The device number is joined directly in front of the name, with no separator.
     */
    private fun key(droneDevice: IIxtetoDroneDevice,key:String) = "${droneDevice.getDeviceNumber()}$key"

    companion object{
        private const val TAG = "RTKCenter"
    }
}
