/*
 * Drives RTK positioning for one drone: it reads and writes RTK settings through the device key
 * manager, logs in to a correction source chosen by rtkSignalEnum, and feeds correction data to
 * the drone. For NETWORK, an NtripRTKManager or QianxunRTKManager on the phone supplies data that
 * uploadDiffData reframes and sends; MOBILE_NETWORK_SERVICES and SELF_NETWORK are switched on the
 * drone or through NestModelManager. Key listeners registered by initRtk update shared state that
 * a HandlerThread polls every 2 seconds to spot lost reports. Server and account details are
 * stored per device so autoConnectRTKAccount can log in again once initRtk has loaded the enable
 * flag and signal type.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.ArrayMap
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.RTKLoginStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.LteModuleKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MqttPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RtkPropertKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.NtripStatusEnumm
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkModeCommand
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkSwitch
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NestRtkStatusNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NetRtkConfig
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkGpggaInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkRtcmDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum
import com.ixteto.drone.sdk.vmodelx.rtk.RtkStatusCode
import com.ixteto.drone.sdk.vmodelx.rtk.ntrip.NtripRTKManager
import com.ixteto.drone.sdk.vmodelx.rtk.qianxun.QianxunRTKManager
import com.google.protobuf.ByteString
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 实际用于实现SDK接口IRTKManager
 */
internal class RTKManager(device: IIxtetoDroneDevice) : IRTKManager() {

    companion object {
        const val TAG = "RTKManager"
        private const val CLASS_NAME = "[RTKManager]"
        /**
         * Default server until updateNetRtk or a stored value replaces host and port;
         * getMountPointListFail compares the current host against it and getNetRtkConfig falls
         * back to it when no host is stored.
         */
        const val NTRIP_QIANXUN_RTK_HOST = "rtk.ntrip.qxwz.com"
        const val NTRIP_QIANXUN_RTK_PORT = 8002
        //sp keys
        const val SP_NTRIP_RTK_USERNAME = "SP_NTRIP_RTK_USERNAME"
        /**
         * None of these names is used alone as a storage key: key() prefixes each with the device
         * number, so two drones keep separate accounts and settings.
         */
        const val SP_NTRIP_RTK_PASSWORD = "SP_NTRIP_RTK_PASSWORD"
        const val SP_NTRIP_RTK_MOUNTPOINT = "SP_NTRIP_RTK_MOUNTPOINT"
        const val SP_NTRIP_RTK_HOST = "SP_NTRIP_RTK_HOST"
        const val SP_NTRIP_RTK_PORT = "SP_NTRIP_RTK_PORT"
        const val SP_NTRIP_RTK_IS_QIANXUN = "SP_NTRIP_RTK_IS_QIANXUN"
        const val SP_NTRIP_RTK_AUTO_CONNECT = "SP_NTRIP_RTK_AUTO_CONNECT"
    }

    /**
     * rtk数据上报监听器
     */
    private val rtkReportInfoListener = object : CommonCallbacks.KeyListener<RtkReportBean> {
        // Each report marks the link as connected and stamps lastRtkReportTimeInterval, which the
        // timeout handler compares against; the report is mirrored into rtkReportBean and the
        // device state before external callbacks run.
        override fun onValueChange(
            oldValue: RtkReportBean?,
            newValue: RtkReportBean
        ) {
            SDKLog.i(TAG, "listenRtkHeartbeat newValue:$newValue")
            rtkReportBean.value = newValue
            droneDevice.deviceStateData.rtkReportData = newValue
            isConnected = true
            // elapsedRealtime is monotonic, so changing the wall clock cannot fake or hide a
            // report timeout.
            lastRtkReportTimeInterval = SystemClock.elapsedRealtime()
            rtkReportInfoCallbacks.forEach {
                it.onRtkReportInfo(newValue)
            }
            // Restarts timeout polling when no check is queued, for example after a timeout
            // destroyed the thread. Otherwise the running check already covers this report.
            if (isHandlerThreadDestroy() || !getHandler().hasMessages(rtkReportTimeoutMsg)) {
                SDKLog.i(TAG, "listenRtkReportInfo handlerThread is null")
                checkRtkTimeout()
            }
        }
    }

    /**
     * Nest reports only pass through to registered callbacks; they change no state here and do not
     * refresh the report timestamp, so they do not keep the link counted as connected.
     */
    private val nestRtkInfoListener =
        object : CommonCallbacks.KeyListener<NestRtkStatusNotifyBean> {
            override fun onValueChange(
                oldValue: NestRtkStatusNotifyBean?,
                newValue: NestRtkStatusNotifyBean
            ) {
                rtkReportInfoCallbacks.forEach {
                    it.onNestRtkReportInfo(newValue)
                }
            }
        }

    /**
     * 监听nest本地rtk上报
     */
    private fun listenNestLocalRtkReportInfo() {
        // Removing before adding keeps a single registration when initRtk runs again, for example
        // after reConnect or updateDroneConnected(false) cleared hasInitRTK.
        NestModelManager.instance.removeNestSystemRtkInfoListener(nestRtkInfoListener)
        NestModelManager.instance.setNestSystemRtkInfoListener(nestRtkInfoListener)
    }


    /**
     * rtk GPGGA数据监听器
     */
    private val rtkGppgaListener = object : CommonCallbacks.KeyListener<RtkGpggaInfoBean> {
        // GPGGA position from the drone is forwarded to the correction provider only while logged
        // in on the NETWORK source, with isQianxun picking the provider; before login, or on any
        // other source, the sentence is dropped.
        override fun onValueChange(
            oldValue: RtkGpggaInfoBean?,
            newValue: RtkGpggaInfoBean
        ) {
            SDKLog.i(TAG, "listenRtkGppgaInfo newValue:$newValue")
            if (isLoggedIn() && rtkSignalEnum == RTKSignalEnum.NETWORK) {
                if (isQianxun) {
                    QianxunRTKManager.instance.setGPGGA(newValue.gpggaData.toByteArray())
                } else {
                    ntripRtkManager?.upLoadGPGGA(newValue.gpggaData.toByteArray())
                }
            }
        }
    }

    /**
     * ntrip状态监听器
     */
    private val ntripStatusListener =
        object : CommonCallbacks.KeyListener<DroneSystemStateLFNtfyBean> {
            override fun onValueChange(
                oldValue: DroneSystemStateLFNtfyBean?,
                newValue: DroneSystemStateLFNtfyBean
            ) {
                // Only the MOBILE_NETWORK_SERVICES source takes its login state from this drone
                // notification; any status other than RTK_STATUS_CONNECT counts as not logged in,
                // so the state follows the drone on every notification.
                if (rtkSignalEnum == RTKSignalEnum.MOBILE_NETWORK_SERVICES) {
                    if (newValue.ntripStatus != NtripStatusEnumm.RTK_STATUS_CONNECT) {
                        updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                    } else {
                        updateLoginState(RTKLoginStatusEnum.LoggedIn)
                    }
                }
            }
        }

    /**
     * ntrip服务回调
     */
    private val ntripRtkCallback = object : NtripRTKManager.Callback {
        // A successful listing first applies the enable flag to the GPGGA and NTRIP status
        // listeners through updateListener, then hands the list to every registered callback.
        override fun getMountPointListSuccess(mountPoints: ArrayList<String>) {
            SDKLog.i(TAG, "connectNtrip getMountPointListSuccess list:$mountPoints")
            updateListener()
            rtkReportInfoCallbacks.forEach {
                it.onRtkMountPointList(mountPoints)
            }
        }

        // Callers still get a list on failure: it holds the single entry "AUTO" when the current
        // host equals the default host, and is empty for any other server.
        override fun getMountPointListFail() {
            SDKLog.i(TAG, "connectNtrip getMountPointListFail")
            val mountPointList = ArrayList<String>()
            if (host == NTRIP_QIANXUN_RTK_HOST) {
                mountPointList.add("AUTO")
            }
            rtkReportInfoCallbacks.forEach {
                it.onRtkMountPointList(mountPointList)
            }
        }

        // Server details are cached on every success, before the state check. Only the first
        // success moves the state to LoggedIn and launches the success coroutine; a repeat success
        // while already LoggedIn is only logged, so listeners are not told twice.
        override fun connectMountPointSuccess() {
            cacheNtripServerInfo(isQianxun, droneDevice, host, port)
            if (loginState() != RTKLoginStatusEnum.LoggedIn) {
                updateLoginState(RTKLoginStatusEnum.LoggedIn)
                SDKLog.i(TAG, "connectNtrip connectMountPointSuccess response loginStatue:${loginStatue} callback:$rtkAuthCallback")
                mainScope.launch {
                    connectMountPointSuccessCoroutine(this@RTKManager)
                }
            } else {
                SDKLog.e(TAG, "connectNtrip connectMountPointSuccess loginStatue:${loginStatue}")
            }
        }

        // Error code 0 and every other code launch different failure coroutines, while the login
        // state is cleared to NotLoggedIn on the calling thread whatever the code.
        override fun connectMountPointFail(errorCode: Int) {
            SDKLog.i(TAG, "connectNtrip connectMountPointFail code:$errorCode, loginStatue:${loginStatue} rtkAuthCallback:$rtkAuthCallback")
            if (errorCode == 0) {
                mainScope.launch {
                    connectMountPointFailCoroutine(this@RTKManager)
                }
            } else {
                mainScope.launch {
                    connectMountPointFailOtherCoroutine(this@RTKManager)
                }
            }
            SDKLog.i(TAG, " connectMountPointFail："+RtkStatusCode.ACCOUNT_LOGIN_FAILED)
            updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        }

        // Raw correction bytes from the NTRIP client are framed and sent only for the NETWORK
        // source with isQianxun off; with isQianxun set, data arrives through onQianxunDiffData
        // instead.
        override fun encapsulateDiffData(data: ByteArray?) {
            SDKLog.d(TAG, "[encapsulateDiffData] data:${data?.size}")
            if (rtkSignalEnum == RTKSignalEnum.NETWORK && !isQianxun) {
                uploadDiffData(data)
            }
        }
    }

    /**
     * Loads the enable flag and signal type from the drone only when one is still unknown
     * (isEnable null or signal UNKNOWN); otherwise readyCallback runs at once on the calling
     * thread. If the drone reports RTK disabled, the GPGGA and status listeners are stopped before
     * readyCallback runs, and a signal type read back as null stays UNKNOWN, so the next call
     * loads again.
     */
    private fun prepareRtkInitialData(readyCallback: (() -> Unit)? = null, failure: ((IIxtetoCode, String?) -> Unit)? = null) {
        if (rtkSignalEnum == RTKSignalEnum.UNKNOWN || isEnable == null) {
            SDKLog.i(TAG, "[prepareRtkInitialData] rtkSignalEnum is UNKNOWN, need get rtkSignalEnum:$rtkSignalEnum isEnable:$isEnable")
            loadRtkLocationAndSignalType({
                if (isEnable == false) {
                    stopListenRtkInfo()
                }
                readyCallback?.invoke()
            }, prepareRtkInitialDataFailure(failure)
            )
        } else {
            SDKLog.i(TAG, "[prepareRtkInitialData] rtkSignalEnum:$rtkSignalEnum isEnable:$isEnable")
            readyCallback?.invoke()
        }
    }

    /**
     * Every key read, write and listener registration in this class goes through this device's
     * keyManager, and every storage key is prefixed with its deviceNumber.
     */
    internal var droneDevice: IIxtetoDroneDevice = device

    /**
     * SDK RTK功能对外报送变量
     */
    internal val rtkReportInfoCallbacks =
        CopyOnWriteArrayList<IRTKManager.RTKReportInfoCallback>()

    //rtk上报超时检测消息
    private val rtkReportTimeoutMsg = 1
    /**
     * handlerThread and handler are created lazily by getHandler and cleared together by
     * destroyHandlerThread; isHandlerThreadDestroy checks only the thread, so both must always be
     * reset as a pair.
     */
    private var handlerThread: HandlerThread? = null
    /**
     * Stays 0 until the first report; with isConnected still false that does not count as a
     * timeout, so polling simply continues.
     */
    private var lastRtkReportTimeInterval = 0L
    /**
     * Kept after the login call returns: autoConnectRTKAccount reuses it when set, and
     * connectMountPoint's invalid-address branch reports through it.
     */
    internal var rtkAuthCallback: IRTKManager.RTKAuthoCallback? = null
    /**
     * Three states: null until read from the drone, then true or false. prepareRtkInitialData
     * treats null as not loaded, while isenableRTKLocation and updateListener treat null as
     * disabled.
     */
    private var isEnable: Boolean? = null
    /**
     * Guards creating, pointing and destroying ntripRtkManager, which login calls, the reconnect
     * in uploadDiffData and teardown can all reach.
     */
    private val ntripLock = Any()
    private var ntripRtkManager: NtripRTKManager? = null

    /**
     * Start at the default server; updateNetRtk replaces them and autherNetRtk reloads them from
     * storage, using these values as the defaults.
     */
    private var host: String = NTRIP_QIANXUN_RTK_HOST
    private var port: Int = NTRIP_QIANXUN_RTK_PORT

    /**
     * Work launched here runs on the main dispatcher, so resetRtkData clears the exposed report
     * value on the main thread even when called from the handler thread.
     */
    private var mainScope = MainScope()

    init {
        // A new manager always starts logged out and disconnected, whatever values these fields
        // start with.
        updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        isConnected = false
    }


    private var handler: Handler? = null


    /**
     * 获取或者创建handlerThread
     */
    private fun getHandlerThread(): HandlerThread {
        // The thread is started in apply because getHandler reads its looper right away, and a
        // HandlerThread that was never started has no looper to give.
        if (handlerThread == null) {
            SDKLog.i(TAG, "getHandlerThread create")
            handlerThread = HandlerThread(TAG).apply {
                start()
            }
        }
        return handlerThread!!
    }

    private fun getHandler(): Handler {
        if (handler == null) {
            SDKLog.i(TAG, "getHandler create")
            // The callback runs on the handler thread. A timeout needs both isConnected and more
            // than 5000 ms since the last report: a last report at 10000 ms and a check at 15100
            // ms gives 5100 > 5000, so data is reset and the thread destroyed. In every other case
            // the check is requeued 2 seconds later, so polling continues even while disconnected.
            handler = Handler(getHandlerThread().looper) {
                SDKLog.i(TAG, "handler message isConnected:$isConnected")
                when (it.what) {
                    rtkReportTimeoutMsg -> {
                        //超过5秒没有收到rtk data，认为rtk模块断开了
                        val isTimeout = SystemClock.elapsedRealtime() - lastRtkReportTimeInterval > 5000
                        if (isConnected && isTimeout) {
                            SDKLog.i(TAG, "checkRtkTimeout isTimeout")
                            resetRtkData()
                            isConnected = false
                            // Polling stops here; the next report sees isHandlerThreadDestroy and
                            // calls checkRtkTimeout, which builds a new thread through getHandler.
                            destroyHandlerThread()
                        } else {
                            checkRtkTimeout()
                            SDKLog.i(TAG, "checkRtkTimeout")
                        }
                    }
                }
                // Returning true marks the message handled, so Handler.handleMessage is not called
                // as well.
                return@Handler true
            }
        }
        return handler!!
    }

    /**
     * 重置rtk上报数据，并通知rtk断开
     */
    private fun resetRtkData() {
        // The report value and device state are cleared in a main-thread coroutine, so they may
        // still hold old data while the synchronous onRtkUnConnected callbacks below run.
        SDKLog.i(TAG, "resetRtkData")
        mainScope.launch {
            rtkReportBean.value = null
            droneDevice.deviceStateData.rtkReportData = null
        }
        updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        rtkReportInfoCallbacks.forEach {
            it.onRtkUnConnected(rtkSignalEnum)
        }
    }

    /**
     * 销毁handlerThread
     */
    private fun destroyHandlerThread() {
        SDKLog.i(TAG, "destroyHandlerThread")
        // quitSafely lets messages already due finish but drops delayed ones such as a pending
        // timeout check; nulling handler makes getHandler build a fresh one on the next thread.
        handlerThread?.quitSafely()
        handlerThread = null
        handler = null
    }

    private fun isHandlerThreadDestroy() = handlerThread == null


    /**
     * sdk对外接口，注册rtk数据变化回调
     */
    override fun registerRtkInfoCallBack(mRtkCallBackReportInfo: IRTKManager.RTKReportInfoCallback) {
        SDKLog.i(TAG, "[RTKManager][registerRtkInfoCallBack] mRtkCallBackReportInfo")
        // Duplicates are skipped, so a callback registered twice is still notified once per event;
        // CopyOnWriteArrayList lets callbacks unregister while a forEach over the list is running.
        if (rtkReportInfoCallbacks.contains(mRtkCallBackReportInfo)) {
            SDKLog.i(TAG, "[RTKManager][registerRtkInfoCallBack] mRtkCallBackReportInfo is already exist")
            return
        }
        rtkReportInfoCallbacks.add(mRtkCallBackReportInfo)
    }

    override fun unRegisterRtkInfoCallBack(mRtkCallBackReportInfo: IRTKManager.RTKReportInfoCallback) {
        SDKLog.i(TAG, "[RTKManager][unRegisterRtkInfoCallBack] mRtkCallBackReportInfo")
        rtkReportInfoCallbacks.remove(mRtkCallBackReportInfo)
    }


    override fun loginState(): RTKLoginStatusEnum {
        // The stored integer is mapped back through RTKLoginStatusEnum.findEnum on each call, so
        // readers and updateLoginState share the one stored value.
        return RTKLoginStatusEnum.findEnum(loginStatue.get())
    }

    override fun updateNetRtkType(
        isQianxun: Boolean,
        mHost: String?,
        mPort: Int?,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        SDKLog.i(
            TAG,
            "[updateNetRtkType] isQianxun:$isQianxun, mHost:$mHost, mPort:$mPort"
        )
        // Checked here so a public caller gets SOCKET_HOST_PORT_ERROR for a null, empty or
        // non-positive address; mPort 0, for example, fails without touching storage. updateNetRtk
        // repeats the check for internal callers that pass no callback.
        if (mHost.isNullOrEmpty() || mPort == null || mPort <= 0) {
            SDKLog.e(
                TAG,
                "[updateNetRtkType] invalid serviceAddress:$mHost, servicePort:$mPort"
            )
            callback.onUpdateConfigFailure(
                RtkStatusCode.SOCKET_HOST_PORT_ERROR,
                "invalid serviceAddress:$mHost, servicePort:$mPort"
            )
            return
        }
        updateNetRtk(isQianxun, mHost, mPort, callback)
    }

    /**
     * Teardown order: stop timeout polling, close the NTRIP client, clear report data and notify
     * callbacks, then cancel the GPGGA, NTRIP status, nest and report listeners so no further
     * event arrives for this device.
     */
    override fun onDeviceDestroy() {
        SDKLog.i(TAG, "[onDeviceDestroy]")
        destroyHandlerThread()
        destroyNtripServer()
        resetRtkData()
        isConnected = false
        stopListenRtkInfo()
        NestModelManager.instance.removeNestSystemRtkInfoListener(nestRtkInfoListener)
        cancelListenRtkReportInfo(droneDevice)
    }

    /**
     * 更新登录状态
     */
    internal fun updateLoginState(state: RTKLoginStatusEnum) {
        // Every write of the login state in this class goes through here, from listeners, login
        // paths and teardown alike.
        loginStatue.set(state.value)
    }

    /**
     * 获取当前rtk模块登录状态，目前适用于差分数据的上传
     */
    private fun isLoggedIn() = loginStatue.get() == RTKLoginStatusEnum.LoggedIn.value
    private fun isLoggingOrLoggedIn() = loginStatue.get() == RTKLoginStatusEnum.LoggedIn.value || loginStatue.get() == RTKLoginStatusEnum.Logging.value


    /**
     * 更新网络rtk服务器地址和端口并缓存
     */
    private fun updateNetRtk(
        isQianxun: Boolean,
        host: String,
        port: Int,
        callback: IRTKManager.ChangeRTKConfigCallback? = null
    ) {
        // With a null callback, as from authNetRtk, an invalid address is only logged and both
        // storage and the fields stay unchanged.
        if (host.isEmpty() || port <= 0) {
            SDKLog.e(TAG, "[updateNetRtk] invalid serviceAddress:$host, servicePort:$port")
            callback?.onUpdateConfigFailure(
                RtkStatusCode.SOCKET_HOST_PORT_ERROR,
                errorMsg = "invalid serviceAddress:$host, servicePort:$port"
            )
            return
        }
        SDKStorage.setStringValue(key(droneDevice, SP_NTRIP_RTK_HOST), host)
        SDKStorage.setIntValue(key(droneDevice, SP_NTRIP_RTK_PORT), port)
        this.host = host
        this.port = port
        // isQianxun is set in memory only; the stored flag read by isQianxun(droneDevice) is
        // written later by cacheNtripServerInfo when a mount point connects.
        this.isQianxun = isQianxun
        SDKLog.i(
            TAG,
            "[updateNetRtk] mHost:$host, mPort:$port, isQianxun:$isQianxun, callback:$callback"
        )
        // The caller learns which login to perform only once the signal type is known, through
        // onNeedAuterInfo with the current rtkSignalEnum and isQianxun.
        prepareRtkInitialData({
            SDKLog.i(TAG, "[updateNetRtk] rtkSignalEnum:$rtkSignalEnum")
            callback?.onNeedAuterInfo(rtkSignalEnum, isQianxun)
        }, updateNetRtkFailure(callback))
    }

    /**
     * The reads run in sequence: the signal type is requested only after the enable flag was read,
     * and a failure of the first skips the second and reaches failure through
     * locationEnableFailure.
     */
    private fun loadRtkLocationAndSignalType(success: (() -> Unit)? = null, failure: ((IIxtetoCode, String?) -> Unit)? = null) {
        getRTKLocationEnable(droneDevice, {
            getRTKSignalType(droneDevice, rtkSignalTypeSuccess(success), rtkSignalTypeFailure(failure))
        }, locationEnableFailure(failure))
    }

    /**
     * 设置rtk定位使能
     */
    override fun enableRTKLocation(
        isEnabled: Boolean,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        enableRTKLocation(droneDevice, isEnabled, callback)
    }


    /**
     * sdk注册回调开始监听上报消息，内部自行处理上报rtk差分数据
     */
    override fun initRtk() {
        SDKLog.i(TAG, "[initRtk] hasInitRTK=${hasInitRTK.get()}")
        // hasInitRTK makes repeat calls no-ops until reConnect or updateDroneConnected(false)
        // clears it; it is set before any listener is registered, so a call made during init
        // returns early.
        if (hasInitRTK.get()) {
            return
        }
        hasInitRTK.set(true)
        //注册rtk上报
        listenRtkReportInfo(droneDevice)
        //启动超时检测
        checkRtkTimeout()
        // Once the enable flag and signal type are known, callbacks are told init is complete and,
        // if auto-connect is stored as on, a login with the cached account starts. On a load
        // failure callbacks get onRtkInitialFailed instead and no login is tried.
        prepareRtkInitialData({
            rtkReportInfoCallbacks.forEach {
                it.onRtkIniComplement()
            }
            if (isAutoConnectRTKAccount(droneDevice)) {
                SDKLog.i(TAG, "[initRtk] isAutoConnectRTKAccount is true")
                autoConnectRTKAccount(droneDevice)
            }
        }, { code, msg ->
            SDKLog.e(TAG, "[initRtk] loadRtkLocationAndSignalType failure code:$code, msg:$msg")
            rtkReportInfoCallbacks.forEach {
                it.onRtkInitialFailed(code, msg)
            }
        })
        //注册nest本地rtk上报监听
        listenNestLocalRtkReportInfo()
        // The switch mode is read on its own and does not hold back the ready callback; a failed
        // read leaves rtkSwitchModeEnum as it was.
        getRTKSignalMode(droneDevice)
    }

    /**
     * Logs in again with the account cached for this device. Only NETWORK and
     * MOBILE_NETWORK_SERVICES are handled, and only when all stored values are present and
     * isParamsValid passes; any other source or missing value does nothing and reports nothing. A
     * stored rtkAuthCallback is reused, otherwise the callback from autoConnectNetAuthCallback or
     * autoConnectMobileAuthCallback receives the result.
     */
    private fun autoConnectRTKAccount(droneDevice: IIxtetoDroneDevice) {
        val rtkServiceAddr = rtkHost(droneDevice)
        val userName = rtkAccount(droneDevice)
        val password = rtkPassword(droneDevice)
        val mountPoint = rtkMountPoint(droneDevice)
        val servicePort = rtkPort(droneDevice)
        SDKLog.i(
            TAG,
            "[autoConnectRTKAccount] host:${rtkServiceAddr}, port:${servicePort}, account:${userName}, password:*** mountPoint:${mountPoint}"
        )
        when (rtkSignalEnum) {
            RTKSignalEnum.NETWORK -> {
                SDKLog.i(TAG, "[autoConnectRTKAccount] rtkSignalEnum is NETWORK")
                if (rtkServiceAddr != null && userName != null && password != null && mountPoint != null && isParamsValid()) {
                    rtkAuthCallback?.run {
                        SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is not null")
                        // The stored isQianxun flag is passed rather than the field, so the
                        // provider last cached for this device is used.
                        authNetRtk(
                            rtkServiceAddr,
                            servicePort,
                            userName,
                            password,
                            mountPoint,
                            isQianxun(droneDevice),
                            rtkAuthCallback!!
                        )
                    } ?: let {
                        SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is null")
                        authNetRtk(
                            rtkServiceAddr, servicePort, userName, password, mountPoint,
                            isQianxun(droneDevice), autoConnectNetAuthCallback()
                        )
                    }
                }
            }

            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                SDKLog.i(TAG, "[autoConnectRTKAccount] rtkSignalEnum is MOBILE_NETWORK_SERVICES")
                if (rtkServiceAddr != null && userName != null && password != null && mountPoint != null && isParamsValid()) {
                    rtkAuthCallback?.run {
                        SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is not null")
                        autherMobileServiceRtk(
                            rtkServiceAddr,
                            servicePort,
                            userName,
                            password,
                            mountPoint,
                            rtkAuthCallback!!
                        )
                    } ?: let {
                        SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is null")
                        autherMobileServiceRtk(
                            rtkServiceAddr, servicePort, userName, password, mountPoint,
                            autoConnectMobileAuthCallback()
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Both listeners matter only while RTK location is enabled; enableRTKLocation, updateListener
     * and prepareRtkInitialData start or stop them together.
     */
    private fun startListenRtkInfo() {
        SDKLog.i(TAG, "startListenRtkInfo")
        listenRtkGppgaInfo(droneDevice)
        listenRtkNtripStatus(droneDevice)
    }

    private fun stopListenRtkInfo() {
        SDKLog.i(TAG, "stopListenRtkInfo")
        // Cancelling with the same listener objects removes exactly those registrations; the
        // report listener stays active, so timeout tracking continues while location is off.
        droneDevice.keyManager.cancelListen(
            KeyTools.createKey(RtkPropertKey.KeyRTKGppgaInfo),
            rtkGppgaListener
        )
        droneDevice.keyManager.cancelListen(
            KeyTools.createKey(CommonKey.KeyDroneSystemStatusLFNtfy),
            ntripStatusListener
        )
    }

    /**
     * rtk超时检测，2秒后检查rtk上报是否超时
     */
    internal fun checkRtkTimeout() {
        // This clears any pending timeout message on the handler, so at most one timeout check is
        // queued. The check fires 2 seconds later.
        getHandler().removeMessages(rtkReportTimeoutMsg)
        getHandler().sendEmptyMessageDelayed(rtkReportTimeoutMsg, 2000L)
    }

    /**
     * 监听rtk GPGGA数据
     */
    private fun listenRtkGppgaInfo(droneDevice: IIxtetoDroneDevice) {
        val key = KeyTools.createKey(RtkPropertKey.KeyRTKGppgaInfo)
        with(droneDevice) {
            // Cancels any earlier registration of this listener before listening again, so a
            // repeat call from startListenRtkInfo replaces rather than adds.
            keyManager.cancelListen(key, rtkGppgaListener)
            keyManager.listen(key, rtkGppgaListener)
        }
    }

    /**
     * 监听rtk连接信息
     */
    private fun listenRtkReportInfo(droneDevice: IIxtetoDroneDevice) {
        val key = KeyTools.createKey(RtkPropertKey.KeyRtkReportInfo)
        droneDevice.keyManager.run {
            // initRtk can run again after hasInitRTK is cleared, and cancelling first replaces the
            // earlier registration of rtkReportInfoListener.
            cancelListen(key, rtkReportInfoListener)
            listen(key, rtkReportInfoListener)
        }
    }

    private fun cancelListenRtkReportInfo(droneDevice: IIxtetoDroneDevice) {
        val key = KeyTools.createKey(RtkPropertKey.KeyRtkReportInfo)
        droneDevice.keyManager.cancelListen(key, rtkReportInfoListener)
    }

    private fun listenRtkNtripStatus(droneDevice: IIxtetoDroneDevice) {
        val key = KeyTools.createKey(CommonKey.KeyDroneSystemStatusLFNtfy)
        with(droneDevice) {
            keyManager.cancelListen(key, ntripStatusListener)
            keyManager.listen(key, ntripStatusListener)
        }
    }

    /**
     * 读取rtk定位使能开关
     */
    private fun getRTKLocationEnable(
        droneDevice: IIxtetoDroneDevice,
        success: (() -> Unit)? = null,
        failure: ((IIxtetoCode, String?) -> Unit)? = null
    ) {
        droneDevice.keyManager.getValue(
            KeyTools.createKey(RtkPropertKey.KeyRTKLocationEnable), object :
                CommonCallbacks.CompletionCallbackWithParam<Int> {
                override fun onSuccess(value: Int?) {
                    // Only the value 1 means enabled; 0, any other number or null store false
                    // rather than null, so the flag then counts as loaded.
                    isEnable = value == 1
                    SDKLog.i(
                        TAG,
                        "getRTKLocationEnable deviceName:${droneDevice.deviceInfoBean?.deviceName} isEnable:$isEnable"
                    )
                    success?.invoke()
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "getRTKLocationEnable deviceName:${droneDevice.deviceInfoBean?.deviceName} onFailure error:$error, msg:$msg"
                    )
                    failure?.invoke(error, msg)
                }
            }, 10
        )
    }

    /**
     * 获取RTK信号来源，用于确定rtk差分数据的获取来源和登录差分的方式
     */
    private fun getRTKSignalType(
        droneDevice: IIxtetoDroneDevice,
        success: ((RTKSignalEnum?) -> Unit)? = null,
        failure: ((IIxtetoCode, String?) -> Unit)? = null
    ) {
        droneDevice.keyManager.getValue(
            KeyTools.createKey(RtkPropertKey.KeyRTKSignalType), object :
                CommonCallbacks.CompletionCallbackWithParam<RTKSignalEnum> {
                override fun onSuccess(value: RTKSignalEnum?) {
                    // A null result is stored as UNKNOWN, which makes prepareRtkInitialData fetch
                    // again on its next call; success still receives the stored value.
                    rtkSignalEnum = value ?: RTKSignalEnum.UNKNOWN
                    SDKLog.i(TAG, "getRTKSignalType onSuccess rtkSignalEnum:${rtkSignalEnum}")
                    success?.invoke(rtkSignalEnum)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "getRTKSignalType onFailure error:$error, msg:$msg")
                    failure?.invoke(error, msg)
                }
            }, 10
        )
    }

    /**
     * 获取RTK信号模式，获取失败时不更新
     */
    private fun getRTKSignalMode(droneDevice: IIxtetoDroneDevice) {
        droneDevice.keyManager.getValue(
            KeyTools.createKey(RtkPropertKey.KeyRTKSwitchMode), object :
                CommonCallbacks.CompletionCallbackWithParam<Int> {
                override fun onSuccess(value: Int?) {
                    // A null value is looked up as 0 through findEnum.
                    rtkSwitchModeEnum = RTKSignalModeEnum.findEnum(value ?: 0)
                    SDKLog.i(TAG, "getRTKSignalMode onSuccess rtkSwitchModeEnum:${rtkSwitchModeEnum}")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "getRTKSignalMode onFailure error:$error, msg:$msg")
                }
            }, 10
        )
    }

    /**
     * 连接ntrip服务器挂载点
     * 需要有效的服务器地址和端口
     */
    private fun connectMountPoint(
        host: String,
        port: Int,
        userName: String,
        password: String,
        mountPoint: String,
    ) {
        // The lock covers creating the client, pointing it at the server and starting the login,
        // so destroyNtripServer cannot null the client in between. An existing client is reused
        // and only given the new host, port and callback.
        synchronized(ntripLock) {
            if (host.isNotEmpty() && port > 0) {
                SDKLog.i(TAG, "connectNtrip serviceAddress:$host, servicePort:$port")
                if (ntripRtkManager == null) {
                    ntripRtkManager = NtripRTKManager(droneDevice)
                }
                ntripRtkManager?.updateServer(host, port, ntripRtkCallback)
                // Calls the three-argument overload, which caches the account and sets the state
                // to Logging before the client connects.
                connectMountPoint(userName, password, mountPoint)
            } else {
                SDKLog.e(TAG, "connectNtrip invalid serviceAddress:$host, servicePort:$port")
                // Reported through the stored rtkAuthCallback because this overload takes no
                // callback; with none stored, the error is only logged.
                rtkAuthCallback?.onFailure(
                    RtkStatusCode.SOCKET_HOST_PORT_ERROR,
                    errorMsg = "invalid serviceAddress:$host, servicePort:$port"
                )
            }
        }
    }

    /**
     * 关闭Ntrip服务
     */
    private fun destroyNtripServer() {
        synchronized(ntripLock) {
            SDKLog.i(TAG, "destroyNtripServer")
            // onDestroy runs before the field is cleared, both under ntripLock, so a concurrent
            // connectMountPoint either works with the old client before it is destroyed or creates
            // a new one afterwards.
            ntripRtkManager?.onDestroy()
            ntripRtkManager = null
        }
    }

    /**
     * 配置RTK定位使能开关，成功后按使能状态开始或停止监听
     */
    private fun enableRTKLocation(
        droneDevice: IIxtetoDroneDevice,
        isEnabled: Boolean,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        SDKLog.i(
            TAG,
            "enableRTKLocation droneDevice:${droneDevice.deviceNumber} isEnabled:$isEnabled"
        )
        // The drone receives 1 or 0 from enabledRtk; isEnable and the listeners change only after
        // it confirms, so a failed write leaves local state as it was.
        droneDevice.keyManager.setValue(
            KeyTools.createKey(RtkPropertKey.KeyRTKLocationEnable),
            enabledRtk(isEnabled), object :
                CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    isEnable = isEnabled
                    SDKLog.i(TAG, "enableRTKLocation onSuccess()")
                    if (!isEnabled) {
                        stopListenRtkInfo()
                    } else {
                        startListenRtkInfo()
                    }
                    callback.onUpdateConfigSuccess()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "enableRTKLocation onFailure() code:$code, msg:$msg")
                    callback.onUpdateConfigFailure(code, msg)
                }
            }
        )
    }


    private fun enabledRtk(isEnable: Boolean) = if (isEnable) {
        1
    } else {
        0
    }

    /**
     * Called when the mount point list arrives; a null isEnable counts as disabled here and stops
     * the listeners.
     */
    internal fun updateListener() {
        SDKLog.i(TAG, "updateListener $isEnable")
        if (isEnable == true) {
            startListenRtkInfo()
        } else {
            stopListenRtkInfo()
        }
    }

    /**
     * rtk定位是否已使能
     */
    override fun isenableRTKLocation(): Boolean {
        return isEnable == true
    }

    /**
     * 切换rtk信号源
     */
    override fun switchRTKSignalEnum(
        rtkSignalEnum: RTKSignalEnum,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        switchRTKSignalEnum(droneDevice, rtkSignalEnum, callback)
    }

    private fun switchRTKSignalEnum(
        droneDevice: IIxtetoDroneDevice,
        rtkSignalEnum: RTKSignalEnum,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        SDKLog.i(TAG, "[switchRTKSignalEnum] rtkSignalEnum:$rtkSignalEnum")
        // The new type goes to the drone first; local state changes only when the write succeeds.
        droneDevice.keyManager.setValue(
            KeyTools.createKey(RtkPropertKey.KeyRTKSignalType),
            rtkSignalEnum, object :
                CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    //切换之前需要断开之前的rtk
                    if (this@RTKManager.rtkSignalEnum != rtkSignalEnum) {
                        SDKLog.i(TAG, "[switchRTKSignalEnum] setRTKSignalType onSuccess() disconnectRTK oldEnum:${this@RTKManager.rtkSignalEnum}, newEnum:$rtkSignalEnum")
                        disconnectRTK(this@RTKManager.rtkSignalEnum)
                    }
                    // disconnectRTK above is given the field before this assignment, so the old
                    // source is closed first; switching from NETWORK to SELF_NETWORK, for example,
                    // tears down the NETWORK client and then turns the nest RTK on.
                    this@RTKManager.rtkSignalEnum = rtkSignalEnum
                    when (rtkSignalEnum) {
                        // Only SELF_NETWORK needs an extra step: the nest RTK is switched on and
                        // switchNestRtkSuccess reports to the caller, while every other source
                        // reports success at once.
                        RTKSignalEnum.SELF_NETWORK -> {
                            NestModelManager.instance
                                .switchNestSystemRtk(
                                    NestRtkSwitch().apply { rtkSwitch = true },
                                    switchNestRtkSuccess(callback)
                                )
                        }

                        RTKSignalEnum.NETWORK -> {
                            callback.onUpdateConfigSuccess()
                        }

                        RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                            callback.onUpdateConfigSuccess()
                        }

                        else -> {
                            callback.onUpdateConfigSuccess()
                        }
                    }
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[switchRTKSignalEnum] setRTKSignalType onFailure() code:$code, msg:$msg")
                    callback.onUpdateConfigFailure(code, msg)
                }
            }
        )
    }

    override fun switchRTKSignalMode(
        rtkSwitchModeEnum: RTKSignalModeEnum,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        SDKLog.i(TAG, "[RTKManager][switchRTKSignalMode] rtkSignalModeEnum:$rtkSwitchModeEnum")
        // The enum's value is written; rtkSignalModeSwitchCallback receives the enum and this
        // manager to handle the reply.
        droneDevice.keyManager.setValue(
            KeyTools.createKey(RtkPropertKey.KeyRTKSwitchMode),
            rtkSwitchModeEnum.value,
            rtkSignalModeSwitchCallback(rtkSwitchModeEnum, this, callback)
        )
    }


    /**
     * 切换nest rtk工作模式，经纬度任一为0时使用工作模式0
     * @param rtkLat 纬度
     * @param rtkLng 经度
     * @param altitude 高度
     */
    override fun switchNestRtkMode(rtkLat: Double, rtkLng: Double, altitude: Double) {
        SDKLog.i(TAG, "[switchNestRtkMode] rtkLat:$rtkLat,rtkLng:$rtkLng,altitude:$altitude")
        val mCommand = NestRtkModeCommand()
        // Example: (30.5, 0.0, 50.0) sends workMode 0 with latitude and longitude 0.0 but keeps
        // altitude 50.0, while (30.5, 120.2, 50.0) sends workMode 1 with all three values.
        if (rtkLat == 0.0 || rtkLng == 0.0) {
            mCommand.also {
                it.latitude = 0.0
                it.longitude = 0.0
                it.altitude = altitude
                it.workMode = 0
            }
        } else {
            mCommand.also {
                it.workMode = 1
                it.latitude = rtkLat
                it.longitude = rtkLng
                it.altitude = altitude
            }
        }
        NestModelManager.instance.setNestSystemRtkMode(mCommand, nestRtkModeCallback(mCommand))
    }

    /**
     * RTk模块支持外部发送差分数据
     * @param rtcmDataBean 差分的字节流 byteString,以及差分编号
     */
    private val rtkSendKey = KeyTools.createKey(RtkPropertKey.KeyRTKRtcmSent)
    /**
     * Sent through setFrequencyReport rather than setValue; rtkSendKey is built once and shared by
     * every packet.
     */
    private fun rtkRtcmSent(rtcmDataBean: RtkRtcmDataBean) {
        droneDevice.keyManager.setFrequencyReport(rtkSendKey, rtcmDataBean)
    }

    /**
     * 认证连接网络差分数据
     * @param address 地址
     * @param port 端口
     */
    override fun authNetRtk(
        address: String,
        port: Int,
        account: String,
        password: String,
        mountPoint: String,
        isQianxun: Boolean,
        callback: IRTKManager.RTKAuthoCallback
    ) {
        // updateNetRtk gets no callback here, so its result is not reported to the caller;
        // autherNetRtk then reads host and port back from storage.
        updateNetRtk(isQianxun, address, port)
        autherNetRtk(account, password, mountPoint, callback)
    }


    @Deprecated("use authNetRtk")
    override fun autherNetRtk(
        userName: String,
        password: String,
        mountPoint: String?,
        callback: IRTKManager.RTKAuthoCallback
    ) {
        // An empty user name or password fails at once with RTK_PARAMS_INVALID, before
        // rtkAuthCallback is replaced.
        if (userName.isEmpty() || password.isEmpty()) {
            callback.onFailure(RtkStatusCode.RTK_PARAMS_INVALID, "rtk auth params is invalid")
            return
        }
        rtkAuthCallback = callback
        SDKLog.i(
            TAG,
            "authNetRtk userName:$userName, password:***, mountPoint:$mountPoint rtkSignalEnum:$rtkSignalEnum rtkAuthCallback：$rtkAuthCallback"
        )
        // Login waits until the signal type and enable flag are loaded. With isQianxun set in
        // memory the NTRIP login is refused with LOGIN_NETWORK_TYPE_ERROR; otherwise host and port
        // are reloaded from storage with the current fields as defaults, and a null mount point
        // becomes "AUTO".
        prepareRtkInitialData({
            if (isQianxun) {
                callback.onFailure(RtkStatusCode.LOGIN_NETWORK_TYPE_ERROR)
                SDKLog.e(TAG, "authNetRtk rtkSignalEnum:$rtkSignalEnum isQianxun:$isQianxun")
                return@prepareRtkInitialData
            }
            // A null stored host becomes an empty string, which connectMountPoint then rejects
            // with SOCKET_HOST_PORT_ERROR through rtkAuthCallback.
            host = SDKStorage.getStringValue(key(droneDevice, SP_NTRIP_RTK_HOST), host) ?: ""
            port = SDKStorage.getIntValue(key(droneDevice, SP_NTRIP_RTK_PORT), port)
            SDKLog.i(TAG, "authNetRtk host:$host, port:$port")
            connectMountPoint(host, port, userName, password, mountPoint ?: "AUTO")
        }, autherNetRtkFailure(callback))

    }

    /**
     * Checks stored values, not the fields: host non-empty and port above 0, then user name and
     * password non-empty. A port never stored reads as 0 from rtkPort and fails the first check.
     */
    private fun isParamsValid(): Boolean {
        val host = rtkHost(droneDevice)
        val userName = rtkAccount(droneDevice)
        val servicePort = rtkPort(droneDevice)
        val password = rtkPassword(droneDevice)
        if (!host.isNullOrEmpty() && servicePort > 0) {
            if (userName.isNullOrEmpty() || password.isNullOrEmpty()) {
                SDKLog.e(TAG, "isParamsValid invalid userName:$userName or password:${if (password.isNullOrEmpty()) password else "***"}")
                return false
            }
            return true
        } else {
            SDKLog.e(TAG, "isParamsValid invalid serviceAddress:$host, servicePort:$servicePort")
            return false
        }
    }

    /**
     * The account is cached before the connect attempt, so autoConnectRTKAccount and the reconnect
     * in uploadDiffData reuse it even when this login fails.
     */
    private fun connectMountPoint(userName: String, password: String, mountPoint: String?) {
        cacheRtkAccount(droneDevice, userName, password, mountPoint ?: "AUTO")
        SDKLog.i(
            TAG,
            "connectMountPoint userName:$userName, password:***, mountPoint:$mountPoint rtkAuthCallback:$rtkAuthCallback"
        )
        updateLoginState(RTKLoginStatusEnum.Logging)
        // This overload is reached only from the five-argument connectMountPoint, which creates
        // ntripRtkManager first under ntripLock.
        ntripRtkManager?.connectMountPoint(userName, password, mountPoint ?: "AUTO")
    }

    /**
     * 认证连接千寻差分数据
     * @param key key
     * @param secret secret
     * @param deviceType 设备型号
     * @param deviceId   设备id
     * @param callback   回调
     **/
    override fun autherQianxunRtk(key: String, secret: String, deviceType: String, deviceId: String, callback: IRTKManager.RTKAuthoCallback) {
        // Requires the in-memory isQianxun flag set by updateNetRtk; otherwise it fails at once
        // with LOGIN_QIANXUN_TYPE_ERROR and the login state stays as it was.
        if (!isQianxun) {
            SDKLog.e(TAG, "[RTKManager][autherQianxunRtk] rtkSignalEnum:$rtkSignalEnum isQianxun:$isQianxun")
            callback.onFailure(RtkStatusCode.LOGIN_QIANXUN_TYPE_ERROR)
            return
        }
        SDKLog.i(
            TAG,
            "[autherQianxunRtk] key:$key, secret:***, deviceType:$deviceType, deviceId:$deviceId, rtkSignalEnum:$rtkSignalEnum, isQianxun:$isQianxun"
        )
        updateLoginState(RTKLoginStatusEnum.Logging)
        QianxunRTKManager.instance.setAuthInfo(object : QianxunRTKManager.Callback {
            // Data from this provider goes through the same reframing as NTRIP data in
            // uploadDiffData, sharing catchByteArray and noDataCount.
            override fun onQianxunDiffData(data: ByteArray) {
                SDKLog.i(TAG, "[autherQianxunRtk] onQianxunDiffData() data.size:${data?.size}")
                uploadDiffData(data)
            }

            override fun onErrorCodeCallback(code: Int) {
                SDKLog.e(TAG, "[autherQianxunRtk] onErrorCodeCallback() code:$code")
                updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                // Error code -5000 is reported as ACCOUNT_NOT_EXIST and every other code as
                // ACCOUNT_AUTOR_FAILED, after the state drops to NotLoggedIn.
                if (code == -5000) callback.onFailure(RtkStatusCode.ACCOUNT_NOT_EXIST, errorMsg = "Account is not exist")
                else callback.onFailure(RtkStatusCode.ACCOUNT_AUTOR_FAILED, errorMsg = "Authentication failed")
            }

            override fun onAuthedSuccess() {
                SDKLog.i(TAG, "[autherQianxunRtk] onAuthedSuccess()")
                updateLoginState(RTKLoginStatusEnum.LoggedIn)
                callback.onRtkAuthorSuccess()
            }
        })
    }

    /**
     * 连接移动网络服务差分数据
     * @param mHost 地址
     * @param mPort 端口
     * @param userName ；用户名
     * @param password  密码
     * @param mountPoint mountPoint
     * @param callback   回调
     * @param retryCount 重试次数
     **/
    override fun autherMobileServiceRtk(
        mHost: String,
        mPort: Int,
        userName: String,
        password: String,
        mountPoint: String,
        callback: IRTKManager.RTKAuthoCallback,
        retryCount: Int?
    ) {
        // A null retryCount means 5; the same count is used for the LTE enable write once the
        // account is set.
        val retryCount = retryCount ?: 5
        rtkAuthCallback = callback
        SDKLog.i(
            TAG,
            "[autherMobileServiceRtk] host:${mHost}, port:${mPort}, userName:${userName}, password:***, mountPoint:${mountPoint}, rtkSignalEnum:$rtkSignalEnum"
        )
        // State becomes Logging before the account write; an account failure sets NotLoggedIn and
        // reports the error, while success continues by enabling the LTE module through
        // setLteModuleEnableCallback.
        updateLoginState(RTKLoginStatusEnum.Logging)
        setNtripAccount(
            mHost, userName, password, mountPoint, mPort, object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[autherMobileServiceRtk] setNtripAccount onSuccess()")
                    droneDevice.keyManager.setValue(
                        KeyTools.createKey(LteModuleKey.LTE_MODULE_ENABLE),
                        1,
                        setLteModuleEnableCallback(this@RTKManager, retryCount, mHost, mPort, userName, password, mountPoint, callback),
                        retryCount
                    )
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[autherMobileServiceRtk] setNtripAccount onFailure() code:$code, msg:$msg")
                    updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                    callback.onFailure(code, msg)
                }
            }
        )
    }

    /**
     * Each source closes differently: NETWORK tears down the local client and succeeds at once,
     * MOBILE_NETWORK_SERVICES and SELF_NETWORK wait for the drone or nest to confirm and pass on
     * its failure, and any other source only resets data.
     */
    override fun closeCurrentRtk(callback: CommonCallbacks.CompletionCallback) {
        SDKLog.i(TAG, "closeCurrentRtk rtkSignalEnum:$rtkSignalEnum, isQianxun:$isQianxun")
        when (rtkSignalEnum) {
            RTKSignalEnum.NETWORK -> {
                if (isQianxun) {
                    // No state change on this branch; resetRtkData below sets NotLoggedIn for both
                    // providers.
                    QianxunRTKManager.instance.destory()
                } else {
                    destroyNtripServer()
                    updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                }
                resetRtkData()
                mainScope.launch {
                    rtkReportInfoCallbacks.forEach {
                        it.onRtkUnConnected(rtkSignalEnum)
                    }
                }
                callback.onSuccess()
            }

            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                // NTRIP_MODULE_ENABLE is written 0; state and report data are cleared only after
                // the drone confirms, and a failure leaves them as they were.
                droneDevice.keyManager.setValue(
                    KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE),
                    0,
                    object : CommonCallbacks.CompletionCallback {
                        override fun onSuccess() {
                            SDKLog.i(TAG, "[closeCurrentRtk] setNtripModuleEnable false onSuccess()")
                            updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                            resetRtkData()
                            mainScope.launch {
                                closeCurrentRtkCoroutine(this@RTKManager)
                            }
                            callback.onSuccess()
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            SDKLog.i(TAG, "[closeCurrentRtk] setNtripModuleEnable false onFailure() error:$code, msg:$msg")
                            callback.onFailure(code, msg)
                        }
                    })
            }

            RTKSignalEnum.SELF_NETWORK -> {
                // The nest RTK is switched off first; report data is reset and callbacks run only
                // after the nest confirms.
                NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = false }, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                    override fun onSuccess(t: Void?) {
                        SDKLog.i(TAG, "[closeCurrentRtk] switchNestSystemRtk false onSuccess()")
                        resetRtkData()
                        mainScope.launch {
                            closeCurrentRtkNestCoroutine(this@RTKManager)
                        }
                        callback.onSuccess()
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.i(TAG, "[closeCurrentRtk] switchNestSystemRtk false onFailure() error:$error, msg:$msg")
                        callback.onFailure(error, msg)
                    }
                })
            }

            else -> {
                resetRtkData()
                mainScope.launch {
                    rtkReportInfoCallbacks.forEach {
                        it.onRtkUnConnected(rtkSignalEnum)
                    }
                }
                callback.onSuccess()
            }
        }
    }

    /**
     * Built from stored values with defaults: no stored host gives the default host, no mount
     * point gives "AUTO", no port gives 0. The logged-in flag comes from the current state.
     */
    override fun getNetRtkConfig(): NetRtkConfig {
        SDKLog.i(TAG, "[getNetRtkConfig]")
        return NetRtkConfig(
            rtkSignalEnum,
            isQianxun(droneDevice),
            rtkHost(droneDevice) ?: NTRIP_QIANXUN_RTK_HOST,
            rtkPort(droneDevice),
            rtkMountPoint(droneDevice) ?: "AUTO",
            isLoggedIn()
        )
    }

    /**
     * Called with the previous source during a switch. NETWORK is closed locally and marked logged
     * out at once; MOBILE_NETWORK_SERVICES and SELF_NETWORK are marked logged out only when the
     * device confirms, and their failures are only logged, so the switch still goes ahead.
     */
    private fun disconnectRTK(rtkSignalEnum: RTKSignalEnum) {
        SDKLog.i(TAG, "disConnect rtkSignalEnum:$rtkSignalEnum, isQx:$isQianxun")
        when (rtkSignalEnum) {
            RTKSignalEnum.NETWORK -> {
                if (isQianxun) {
                    QianxunRTKManager.instance.destory()
                } else {
                    destroyNtripServer()
                }
                updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
            }

            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                droneDevice.keyManager.setValue(
                    KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE),
                    0,
                    object : CommonCallbacks.CompletionCallback {
                        override fun onSuccess() {
                            SDKLog.i(TAG, "disConnect setNtripModuleEnable false onSuccess()")
                            updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "disConnect setNtripModuleEnable false onFailure() error:$code, msg:$msg")
                        }
                    })
            }

            RTKSignalEnum.SELF_NETWORK -> {
                NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = false }, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                    override fun onSuccess(t: Void?) {
                        SDKLog.i(TAG, "disConnect switchNestSystemRtk false onSuccess()")
                        updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "disConnect switchNestSystemRtk false onFailure() error:$error, msg:$msg")
                    }
                })
            }

            else -> {}
        }
    }


    /**
     * Largest chunk upLoadBigPkg sends in one packet; a 2500-byte frame becomes chunks of 1024,
     * 1024 and 452 bytes.
     */
    private val minPkgMaxLength = 1024


    /**
     * 发送一包差分数据
     * @param data  差分数据
     * @param packageId  差分包id
     * @param sourceCnt 分包总数
     * @param sourceId  分包序号
     */
    private fun sendReceivedData(
        data: ByteArray?,
        packageId: Int,
        sourceCnt: Int,
        sourceId: Int
    ) {
        // A null chunk is only logged. Otherwise the bytes are copied into a protobuf ByteString
        // with chunk index, chunk count and frame serial, and the send is posted to the handler
        // thread, so chunks leave in the order they were posted.
        data?.let {
            val rtkRTCMData = RtkRtcmDataBean()
            val byteString = ByteString.copyFrom(it, 0, it.size)
            rtkRTCMData.rtcmData = byteString
            rtkRTCMData.rtcmPackageIdx = sourceId
            rtkRTCMData.rtcmPackageCnt = sourceCnt
            rtkRTCMData.rtcmPackageSerial = packageId
            rtkRTCMData.rtcmSource = 2
            getHandler().post {
                rtkRtcmSent(rtkRTCMData)
            }
        } ?: run {
            SDKLog.e(TAG, "[sendReceivedData] data is null")
        }
    }


    //差分数据缓存
    var catchByteArray: ByteArray? = null

    //差分数据缺失次数
    var noDataCount = 0

    /**
     * 上传差分数据
     * @param mData 从接地站返回的差分数据，里面包含1个及以上的分包
     *
     */
    private fun uploadDiffData(mData: ByteArray?) {
        // Example pass: a cached fragment [D3 00 13 + 7 bytes] and 20 new bytes merge into 30 when
        // no 0xD3 sits in the 15 new bytes that complete the frame; the frame needs 0*256 + 0x13
        // (19) + 6 = 25 bytes, so 25 are uploaded and the last 5 loop again.
        var data = mData
        if (data != null && data.isNotEmpty()) {
            //处理差分包缓存数据
            if (catchByteArray != null && catchByteArray!!.isNotEmpty()) {
                //合并缓存数据
                data = appendBytes(catchByteArray, data)
                catchByteArray = null
            }
            while ((data?.size ?: 0) > 0) {
                // searchRtcmData drops bytes before the first 0xD3. A null result or a slice of
                // three bytes or fewer is cached and ends the call, so a null result clears
                // catchByteArray and a short slice is merged in front of the next call's data.
                val rtcmData = searchRtcmData(data!!)
                if ((rtcmData?.size ?: 0) <= 3) {
                    catchByteArray = rtcmData
                    SDKLog.e(
                        TAG,
                        "uploadDiffData -> 数据包不全2 size=${rtcmData?.size ?: 0},noDataCount:$noDataCount "
                    )
                    return
                } else {
                    // The low two bits of byte 1 and all of byte 2 form a 10-bit payload length,
                    // plus a fixed 6. Example: bytes 1 and 2 of 0x01 and 0x2C give 1*256 + 44 + 6
                    // = 306 bytes.
                    val dataLength = ((rtcmData?.get(1) ?: 0).toInt() and 0xFF) % 4 * 256 +
                            ((rtcmData?.get(2) ?: 0).toInt() and 0xFF) + 6
                    if (dataLength > (rtcmData?.size ?: 0)) {
                        catchByteArray = rtcmData
                        SDKLog.i(
                            TAG,
                            "uploadDiffData -> 数据包不全 dataLength=$dataLength size=${rtcmData?.size ?: 0},noDataCount:$noDataCount "
                        )
                        // noDataCount counts incomplete frames in a row and is reset only when a
                        // call consumes all its data or a reconnect runs. Values 0 to 3 are
                        // incremented, so the fifth incomplete call in a row reconnects with the
                        // stored account to the current host and port.
                        if (noDataCount > 3) {
                            SDKLog.i(TAG, "uploadDiffData -> 重连")
                            val account = rtkAccount(droneDevice)
                            account?.run {
                                val password = rtkPassword(droneDevice)
                                password?.run {
                                    val mountPoint = rtkMountPoint(droneDevice)
                                    mountPoint?.run {
                                        // Reconnects only when account, password and mount point
                                        // are all stored; noDataCount is reset either way.
                                        connectMountPoint(
                                            host,
                                            port,
                                            account,
                                            password,
                                            mountPoint,
                                        )
                                    }
                                }
                            }

                            noDataCount = 0
                        } else {
                            noDataCount++
                        }
                        return
                    } else {
                        // A complete frame is cut off and uploaded, and the bytes after it become
                        // the next loop input; a frame ending exactly at the end leaves an empty
                        // array, which ends the loop and resets noDataCount.
                        upLoadBigPkg(rtcmData?.copyOfRange(0, dataLength))
                        data = rtcmData?.copyOfRange(dataLength, rtcmData.size)
                    }
                }
            }
            noDataCount = 0
        } else {
            SDKLog.e(TAG, "[uploadDiffData] return data:${data?.size}")
        }
    }

    /**
     * 上传大包数据，超过1024的按1024拆分
     */
    private var packagesId = 1
    /**
     * Splits one frame into chunks of at most minPkgMaxLength keyed from 1 and sends them all with
     * one shared serial. ArrayMap orders Int keys by hash, which is the value itself, so chunks
     * are sent in index order.
     */
    private fun upLoadBigPkg(bigPkgArrays: ByteArray?) {
        val pkgDatas: MutableMap<Int, ByteArray> = ArrayMap<Int, ByteArray>()
        var idx = 1
        var tempBytes = bigPkgArrays
        while (tempBytes?.size ?: 0 > 0) {
            val size: Int = tempBytes!!.size
            if (size <= minPkgMaxLength) {
                pkgDatas[idx] = tempBytes
                break
            }
            pkgDatas[idx] = tempBytes.copyOfRange(0, minPkgMaxLength)
            tempBytes = tempBytes.copyOfRange(minPkgMaxLength, tempBytes.size)
            idx++
        }
        // The serial is advanced before use and wraps after 1000: a stored 1000 becomes 1001 and
        // is reset to 1, so serials run from 1 to 1000 and the first frame after construction uses
        // 2.
        if (++packagesId > 1000) {
            packagesId = 1
        }
        pkgDatas.keys.forEach {
            sendReceivedData(pkgDatas[it], packagesId, pkgDatas.size, it)
        }
    }


    /**
     * 合并字节数组，异常时返回null
     */
    private fun appendBytes(firstArray: ByteArray?, secondArray: ByteArray?): ByteArray? {
        // Null or empty on either side returns the other array unchanged, so an empty cache simply
        // passes the new data through.
        val firstLength = firstArray?.size ?: 0
        val secondLength = secondArray?.size ?: 0
        if (firstLength == 0) {
            return secondArray
        }
        if (secondLength == 0) {
            return firstArray
        }
        return try {
            // Frame length of the cached fragment, using the same formula as uploadDiffData.
            // Header bytes missing from a shorter fragment count as 0.
            val frameLength = ((firstArray?.getOrNull(1) ?: 0).toInt() and 0xFF) % 4 * 256 +
                    ((firstArray?.getOrNull(2) ?: 0).toInt() and 0xFF) + 6
            // Only the bytes still missing from the cached frame are scanned: a 10-byte fragment
            // of a 25-byte frame checks new indices 0 to 14. A 0xD3 there drops the fragment and
            // returns the new data from that byte; if the fragment already covers its frame,
            // nothing is scanned and the arrays are joined.
            for (i in 0 until secondLength) {
                if (i >= frameLength - firstLength) {
                    break
                }
                if (secondArray!![i].toInt() and 0xFF == 0xD3) {
                    return secondArray.copyOfRange(i, secondLength)
                }
            }
            val dst = ByteArray(firstLength + secondLength)
            System.arraycopy(firstArray!!, 0, dst, 0, firstLength)
            System.arraycopy(secondArray!!, 0, dst, firstLength, secondLength)
            dst
        } catch (e: Exception) {
            // A null result becomes data in uploadDiffData, whose loop is then skipped, so the
            // merged bytes and the cache are both dropped.
            SDKLog.e(TAG, "[appendBytes] Exception:${e.message}")
            null
        }
    }

    /**
     * 在数据中寻找数据包头 0xD3 值开始进行拷贝 ,如果没有d3 返回空
     * @param listData 需要处理的字节流
     * @return
     */
    private fun searchRtcmData(listData: ByteArray): ByteArray? {
        // Returns a copy from the first 0xD3 to the end, discarding earlier bytes: [01 02 D3 00]
        // gives [D3 00], and an array with no 0xD3 gives null.
        var startIndex = 0
        while (startIndex < listData.size) {
            if (listData[startIndex].toInt() and 0xFF == 0xD3) {
                break
            }
            startIndex++
        }
        return if (startIndex < listData.size) {
            listData.copyOfRange(startIndex, listData.size)
        } else null
    }


    /**
     * 配置mqtt使用的域名，用户名和密码
     * @param domainName 域名
     * @param userName 用户名
     * @param password 密码
     * @param callback 回调
     * @param retryCount 重试次数，默认5
     */
    override fun loginMqtt(
        domainName: String,
        userName: String,
        password: String,
        callback: CommonCallbacks.CompletionCallback,
        retryCount: Int?
    ) {
        SDKLog.i(TAG, "[RTKManager][loginMqtt],domainName:${domainName},userName:${userName},password:***")
        // A null retryCount means 5. Only the domain name is written here; user name, password,
        // retryCount and callback are handed to loginMqttCallback along with this manager.
        val retryCount = retryCount ?: 5
        droneDevice.keyManager.setValue(
            KeyTools.createKey(MqttPropertyKey.MQTT_DOMAIN_NAME),
            domainName, loginMqttCallback(domainName, this, userName, retryCount, password, callback), retryCount,
        )
    }

    /**
     * 配置ntrip的domainName，用户名，密码，MountPoint
     * @param domainName 域名
     * @param userName 用户名
     * @param password 密码
     * @param mountPoint mountPoint
     * @param port 端口
     * @param callback callback
     * @param retryCount retryCount
     */
    override fun setNtripAccount(
        domainName: String,
        userName: String,
        password: String,
        mountPoint: String,
        port: Int,
        callback: CommonCallbacks.CompletionCallback,
        retryCount: Int?
    ) {
        // Same pattern as loginMqtt: the domain name is written first, and mount point, port and
        // the remaining values go to setNtripAccountCallback.
        val retryCount = retryCount ?: 5
        SDKLog.i(TAG, "[setNtripAccount] domainName:$domainName, port:$port, userName:$userName, password:***, mountPoint:$mountPoint")
        droneDevice.keyManager.setValue(
            KeyTools.createKey(NtripAccountKey.NTRIP_DOMAIN_NAME),
            domainName, setNtripAccountCallback(domainName, this, userName, retryCount, password, mountPoint, port, callback), retryCount
        )
    }

    /**
     * 4G模块APN账户配置
     * @param domainName 域名
     * @param userName 用户名
     * @param password 密码
     * @param callback 回调
     */
    override fun setAPNAccount(
        domainName: String,
        userName: String,
        password: String,
        callback: CommonCallbacks.CompletionCallback
    ) {
        SDKLog.i(TAG, "[setAPNAccount] domainName:$domainName, userName:$userName, password:***")
        // Unlike loginMqtt and setNtripAccount, this write passes no retry count.
        droneDevice.keyManager.setValue(
            KeyTools.createKey(LteModuleKey.LTE_APN_DOMAIN_NAME),
            domainName, setAPNAccountCallback(domainName, this, userName, password, callback)

        )
    }


    //-------------------------------重连部分---------------------------------------------------------------
    /**
     * 用于断开连接时，重新连接差分
     */
    override fun reConnect(callback: CommonCallbacks.CompletionCallback) {
        SDKLog.i(TAG, "[RTKManager][reConnect] isConnected:${isConnected}, rtkSignalEnum:$rtkSignalEnum")
        // If not logged in, initRtk is rerun and success is reported at once. The init flag is
        // cleared first so initRtk runs again.
        if (isLoggedIn()) {
            // Each logged-in source restarts in its own way: the drone module is switched off then
            // on, the NTRIP client reconnects its service, the nest RTK is switched off then on,
            // and the isQianxun provider and any other source just report success.
            when (rtkSignalEnum) {
                RTKSignalEnum.MOBILE_NETWORK_SERVICES ->
                    //4G服务先关闭ntrip模块，再重新开启
                    droneDevice.keyManager.setValue(
                        KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE),
                        0,
                        object : CommonCallbacks.CompletionCallback {
                            override fun onSuccess() {
                                SDKLog.i(TAG, "[reConnect] setNtripModuleEnable false onSuccess()")
                                // The module is re-enabled only after the disable write succeeds;
                                // reConnectModuleCallback reports the result, with 5 as the count
                                // for this second write.
                                droneDevice.keyManager.setValue(
                                    KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE),
                                    1,
                                    reConnectModuleCallback(this@RTKManager, callback),
                                    5
                                )
                            }

                            override fun onFailure(code: IIxtetoCode, msg: String?) {
                                SDKLog.e(TAG, "[reConnect] setNtripModuleEnable false onFailure() error:$code, msg:$msg")
                                callback.onFailure(code, msg)
                            }
                        }, 5
                    )
                RTKSignalEnum.NETWORK ->
                    //千寻无需处理
                    if (isQianxun) {
                        SDKLog.i(TAG, "[RTKManager][reConnect],rtkSignalEnum:$rtkSignalEnum,isQianxun:$isQianxun")
                        callback.onSuccess()
                    }
                    //ntrip服务重连
                    else {
                        SDKLog.i(TAG, "[RTKManager][reConnect],rtkSignalEnum:$rtkSignalEnum")
                        ntripRtkManager?.reConnectService()
                    }
                RTKSignalEnum.SELF_NETWORK -> {
                    //nest自差分需要先关闭再打开
                    NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = false }, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                        override fun onSuccess(t: Void?) {
                            SDKLog.i(TAG, "[reConnect] switchNestSystemRtk false onSuccess()")
                            NestModelManager.instance
                                .switchNestSystemRtk(
                                    NestRtkSwitch().apply { rtkSwitch = true },
                                    reConnectNestCallback(this@RTKManager, callback)
                                )

                        }

                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "[reConnect] switchNestSystemRtk false onFailure() error:$error, msg:$msg")
                            callback.onFailure(error, msg)
                        }
                    })
                }

                else -> {
                    callback.onSuccess()
                    SDKLog.i(TAG, "[RTKManager][reConnect],onSuccess,rtkSignalEnum:$rtkSignalEnum")
                }
            }
        } else {
            hasInitRTK.set(false)
            initRtk()
            callback.onSuccess()
            SDKLog.i(TAG, "[RTKManager][reConnect],onSuccess ,isConnected：${isConnected}")
        }
    }


    override fun setAutoConnectRTKAccount(isAutoConnect: Boolean) {
        SDKLog.i(TAG, "[setAutoConnectRTKAccount] isAutoConnect:$isAutoConnect")
        setAutoConnectRTKAccount(droneDevice, isAutoConnect)
    }

    override fun autoConnectRTKAccount(): Boolean {
        return isAutoConnectRTKAccount(droneDevice)
    }

    /**
     * Only a lost link acts: clearing hasInitRTK lets the next initRtk register listeners again,
     * and resetRtkData logs out and tells callbacks. A true value changes nothing here.
     */
    override fun updateDroneConnected(isConnected: Boolean) {
        if (!isConnected) {
            SDKLog.i(TAG, "[droneConnected] isConnected:$isConnected")
            hasInitRTK.set(false)
            resetRtkData()
        }
    }


    /**
     * 缓存rtk服务器信息
     */
    internal fun cacheNtripServerInfo(
        isQianxun: Boolean,
        droneDevice: IIxtetoDroneDevice,
        host: String,
        port: Int
    ) {
        // Also stores the isQianxun flag that isQianxun(droneDevice), getNetRtkConfig and
        // autoConnectRTKAccount read back.
        SDKLog.i(TAG, "[cacheNtripServerInfo] host:$host, port:$port")
        SDKStorage.setStringValue(key(droneDevice, SP_NTRIP_RTK_HOST), host)
        SDKStorage.setIntValue(key(droneDevice, SP_NTRIP_RTK_PORT), port)
        SDKStorage.setBooleanValue(key(droneDevice, SP_NTRIP_RTK_IS_QIANXUN), isQianxun)
    }

    /**
     * 缓存账号信息
     */
    internal fun cacheRtkAccount(
        droneDevice: IIxtetoDroneDevice,
        userName: String,
        password: String,
        mountPoint: String
    ) {
        // The mount point stored here is read back by rtkMountPoint, which falls back to "AUTO"
        // when none is stored.
        SDKLog.i(TAG, "[cacheRtkAccount] userName:$userName, password:***, mountPoint:$mountPoint")
        SDKStorage.setStringValue(key(droneDevice, SP_NTRIP_RTK_USERNAME), userName)
        SDKStorage.setStringValue(key(droneDevice, SP_NTRIP_RTK_PASSWORD), password)
        SDKStorage.setStringValue(key(droneDevice, SP_NTRIP_RTK_MOUNTPOINT), mountPoint)
    }


    /**
     * 读取本地缓存的rtk配置，按设备号区分
     */
    internal fun isQianxun(droneDevice: IIxtetoDroneDevice): Boolean {
        // This reader and those below use the device-prefixed key with a default: false, null, 0
        // or "AUTO".
        return SDKStorage.getBooleanValue(key(droneDevice, SP_NTRIP_RTK_IS_QIANXUN), false)
    }

    private fun rtkAccount(droneDevice: IIxtetoDroneDevice): String? {
        return SDKStorage.getStringValue(key(droneDevice, SP_NTRIP_RTK_USERNAME), null)
    }

    private fun rtkPassword(droneDevice: IIxtetoDroneDevice): String? {
        return SDKStorage.getStringValue(key(droneDevice, SP_NTRIP_RTK_PASSWORD), null)
    }

    private fun rtkHost(droneDevice: IIxtetoDroneDevice): String? {
        return SDKStorage.getStringValue(key(droneDevice, SP_NTRIP_RTK_HOST), null)
    }

    private fun rtkPort(droneDevice: IIxtetoDroneDevice): Int {
        return SDKStorage.getIntValue(key(droneDevice, SP_NTRIP_RTK_PORT), 0)
    }

    private fun rtkMountPoint(droneDevice: IIxtetoDroneDevice): String? {
        return SDKStorage.getStringValue(key(droneDevice, SP_NTRIP_RTK_MOUNTPOINT), "AUTO")
    }

    private fun isAutoConnectRTKAccount(droneDevice: IIxtetoDroneDevice): Boolean {
        return SDKStorage.getBooleanValue(key(droneDevice, SP_NTRIP_RTK_AUTO_CONNECT), false)
    }

    private fun setAutoConnectRTKAccount(droneDevice: IIxtetoDroneDevice, isAutoConnect: Boolean) {
        SDKStorage.setBooleanValue(key(droneDevice, SP_NTRIP_RTK_AUTO_CONNECT), isAutoConnect)
    }

    /**
     * The prefix is the device number as text, so device 7 keeps its host under
     * "7SP_NTRIP_RTK_HOST".
     */
    private fun key(droneDevice: IIxtetoDroneDevice, key: String) = droneDevice.deviceNumber.toString() + key

    /**
     * Set by initRtk and cleared by reConnect when logged out and by updateDroneConnected(false);
     * AtomicBoolean keeps the flag visible across threads.
     */
    private val hasInitRTK = AtomicBoolean(false)
}
