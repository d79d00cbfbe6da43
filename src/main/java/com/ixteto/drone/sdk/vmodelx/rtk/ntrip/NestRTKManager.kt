/*
 * Manages RTK corrections for one remote device. It reads and writes RTK settings through the
 * device's key manager, tracks a login state and a connected flag, and forwards events to every
 * registered RTKReportInfoCallback. rtkSignalEnum picks the correction source: an NTRIP caster
 * reached through NtripRTKManager or QianxunRTKManager (NETWORK), the device's own client driven
 * by account keys (MOBILE_NETWORK_SERVICES), or the nest's built-in RTK switched through
 * NestModelManager (SELF_NETWORK). Caster bytes pass through uploadDiffData, which rebuilds whole
 * frames that start with 0xD3. upLoadBigPkg then splits each frame into pieces of at most 1024
 * bytes, and sendReceivedData writes those pieces to the device on a background thread. initRtk
 * must run first, and onDeviceDestroy stops the timer, the thread and the coroutine scope.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.ArrayMap
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.RTKLoginStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.NestModelManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.LteModuleKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MqttPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RtkPropertKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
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
import com.ixteto.drone.sdk.vmodelx.rtk.qianxun.QianxunRTKManager
import com.google.protobuf.ByteString
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One instance serves one device. Every key read and write and every cached storage entry goes
 * through this device. The NTRIP client is the exception, as the comment in connectMountPoint
 * notes.
 */
class NestRTKManager(internal val device: IIxtetoRemoteDevice) : IRTKManager() {

    companion object{
        private const val CLASS_NAME = "[NestRTKManager]"


        const val TAG = "NestRTKManager"

        /** 自定义rtk的服务地址缓存key */
        const val SP_NTRIP_RTK_HOST = "SP_NTRIP_RTK_HOST"
        /** 自定义rtk的服务端口缓存key */
        const val SP_NTRIP_RTK_PORT = "SP_NTRIP_RTK_PORT"
        /**
         * Storage key suffixes for the cached user name, password, mount point, is-Qianxun flag
         * and auto-connect flag. key() puts the device number in front of each suffix, so every
         * device keeps its own set of entries.
         */
        const val SP_NTRIP_RTK_USERNAME = "SP_NTRIP_RTK_USERNAME"
        const val SP_NTRIP_RTK_PASSWORD = "SP_NTRIP_RTK_PASSWORD"
        const val SP_NTRIP_RTK_MOUNTPOINT = "SP_NTRIP_RTK_MOUNTPOINT"
        const val SP_NTRIP_RTK_IS_QIANXUN = "SP_NTRIP_RTK_IS_QIANXUN"
        const val SP_NTRIP_RTK_AUTO_CONNECT = "SP_NTRIP_RTK_AUTO_CONNECT"


        /**
         * Default server used until updateNetRtk replaces host and port. getNetRtkConfig also
         * reports the default host when no host is cached, and getMountPointListFail compares the
         * current host against the same host text.
         */
        const val NTRIP_QIANXUN_RTK_HOST = "rtk.ntrip.qxwz.com"
        const val NTRIP_QIANXUN_RTK_PORT = 8002
    }

    /**
     * Main-dispatcher scope that delivers listener and auth callbacks coming from timer and
     * network threads. onDeviceDestroy cancels it, and launches made after that do not run.
     */
    private val mainScope = MainScope()
     /**
      * Guards creating, repointing and destroying ntripRtkManager, so that a connect and
      * destroyNtripServer cannot interleave on the client reference.
      */
     private val ntripLock = Object()
     /**
      * Created on the first custom NTRIP connect and set back to null by destroyNtripServer. Every
      * other use goes through ?., so those calls are silently skipped while it is null.
      */
     private var ntripRtkManager: NtripRTKManager? = null
    /**
     * Callback of the latest NTRIP or mobile login request. It is kept so that later asynchronous
     * results from ntripRtkCallback, host/port errors and auto-connect can reach it. Each new
     * autherNetRtk or autherMobileServiceRtk call replaces it.
     */
    internal var rtkAuthCallback: IRTKManager.RTKAuthoCallback? = null
     /**
      * Copy-on-write list, so the timer thread, key listeners and main-thread coroutines can
      * iterate it while other code registers or unregisters. Each iteration sees a snapshot taken
      * when it starts.
      */
     internal val rtkReportInfoCallbacks = CopyOnWriteArrayList<IRTKManager.RTKReportInfoCallback>()
     /**
      * Watchdog created by checkRtkTimeout. It is null whenever the watchdog is stopped.
      */
     var timer: Timer? = null
    /**
     * Bytes from the last chunk that did not yet hold a complete frame. uploadDiffData joins them
     * to the next chunk through appendBytes and clears the field, or stores a new incomplete tail
     * in its place.
     */
    var catchByteArray: ByteArray? = null
    /**
     * Reset to zero when a chunk is fully consumed or right after a reconnect. It is raised only
     * when a frame's declared length exceeds the bytes on hand.
     */
    var noDataCount = 0 // 无数据次数， 大于3次，会走重连
    /**
     * Three states. It is null until the device's enable value is read or a setter runs.
     * isEnable() and isenableRTKLocation() treat null as false, while prepareRtkInitialData and
     * enableRtk react only to an explicit false.
     */
    private var isEnable: Boolean? = null
    /**
     * Serial number shared by all pieces of one frame. upLoadBigPkg raises it before sending, so
     * the first frame goes out as 2, and 1000 is followed by 1.
     */
    private var packagesId = 1
    /**
     * elapsedRealtime of the last RtkReportBean. It starts at zero, so the watchdog sees a timeout
     * on its first tick, but it acts only while isConnected is true.
     */
    private var lastRtkReportTimeInterval: Long = 0
    /**
     * Server of the current or next custom NTRIP login. It is held in memory, set by updateNetRtk,
     * and read by autherNetRtk, by the reconnect inside uploadDiffData and by
     * connectMountPointSuccess, which persists it.
     */
    private var host = NTRIP_QIANXUN_RTK_HOST
    private var port = NTRIP_QIANXUN_RTK_PORT
    /**
     * Dedicated looper thread that writes RTCM pieces to the device away from the network callback
     * thread. The thread starts as soon as the manager is constructed, and onDeviceDestroy quits
     * its looper.
     */
    private val handler=Handler(HandlerThread("NestRTKManager").apply {
        start()
    }.looper)

    /**
     * Every new instance starts as NotLoggedIn and not connected. Only the heartbeat listener, the
     * status listener and the login callbacks raise these values later.
     */
    init {
        updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        isConnected = false
    }

    /**
     * Largest piece, in bytes, that upLoadBigPkg puts into one RtkRtcmDataBean.
     */
    private val minPkgMaxLength = 1024

    /**
     * Adds a listener at most once, since a listener already in the list is ignored. This keeps
     * each event going once to each listener.
     */
    override fun registerRtkInfoCallBack(mRtkCallBackReportInfo: IRTKManager.RTKReportInfoCallback) {
        SDKLog.i(TAG, "$CLASS_NAME[registerRtkInfoCallBack] mRtkCallBackReportInfo")
        if (rtkReportInfoCallbacks.contains(mRtkCallBackReportInfo)) {
            SDKLog.i(TAG, "$CLASS_NAME[registerRtkInfoCallBack] mRtkCallBackReportInfo is already exist")
            return
        }
        rtkReportInfoCallbacks.add(mRtkCallBackReportInfo)
    }

    /**
     * Removing a listener that is not registered has no effect.
     */
    override fun unRegisterRtkInfoCallBack(mRtkCallBackReportInfo: IRTKManager.RTKReportInfoCallback) {
        SDKLog.i(TAG, "$CLASS_NAME[unRegisterRtkInfoCallBack] mRtkCallBackReportInfo")
        rtkReportInfoCallbacks.remove(mRtkCallBackReportInfo)
    }

    /**
     * Public entry point. A blank host, a null port or a port of zero or less fails with
     * SOCKET_HOST_PORT_ERROR before any state changes. Otherwise it hands over to updateNetRtk
     * with the callback attached.
     */
    override fun updateNetRtkType(isQianxun: Boolean, mHost: String?, mPort: Int?, callback: IRTKManager.ChangeRTKConfigCallback) {
        SDKLog.i(TAG, "[updateNetRtkType] isQianxun:$isQianxun, mHost:$mHost, mPort:$mPort")
        if (mHost.isNullOrEmpty() || mPort == null || mPort <= 0) {
            SDKLog.e(TAG, "[updateNetRtkType] invalid serviceAddress:$mHost, servicePort:$mPort")
            callback.onUpdateConfigFailure(RtkStatusCode.SOCKET_HOST_PORT_ERROR, "invalid serviceAddress:$mHost, servicePort:$mPort")
            return
        }
        updateNetRtk(isQianxun = isQianxun, host = mHost, port = mPort, callback = callback)
    }

    /**
     * Maps the stored integer back to RTKLoginStatusEnum through findEnum.
     */
    override fun loginState(): RTKLoginStatusEnum {
        return RTKLoginStatusEnum.findEnum(loginStatue.get())
    }

    /**
     * The only place in this class that writes loginStatue. Timer, listener, network and
     * main-thread paths all go through it.
     */
    fun updateLoginState(state: RTKLoginStatusEnum) {
        loginStatue.set(state.value)
    }
    /**
     * True only for LoggedIn. It gates GPGGA upload, the in-place path of reConnect and the login
     * flag in getNetRtkConfig.
     */
    private fun isLoggedIn() =  loginStatue.get() == RTKLoginStatusEnum.LoggedIn.value
    private fun isLoggingOrLoggedIn() =  loginStatue.get() == RTKLoginStatusEnum.LoggedIn.value ||
                                         loginStatue.get() == RTKLoginStatusEnum.Logging.value

    /**
     * Stores host, port and isQianxun in memory only; storage is written later by
     * connectMountPointSuccess. It then asks the caller for account details through
     * onNeedAuterInfo with the current rtkSignalEnum. The host/port check is repeated because
     * authNetRtk calls this without its own check and without a callback, and in that case a bad
     * pair only logs and leaves the previous server in place.
     */
    private fun updateNetRtk(isQianxun: Boolean, host: String, port: Int,
                             callback: IRTKManager.ChangeRTKConfigCallback? = null) {
        if (host.isEmpty() || port <= 0) {
            SDKLog.e(TAG, "[updateNetRtk] invalid serviceAddress:$host, servicePort:$port")
            callback?.onUpdateConfigFailure(RtkStatusCode.SOCKET_HOST_PORT_ERROR, "invalid serviceAddress:$host, servicePort:$port")
            return
        }
        this.host = host
        this.port = port
        this.isQianxun = isQianxun

        SDKLog.i(TAG, "[updateNetRtk] mHost:$host, mPort:$port, isQianxun:$isQianxun, callback:$callback")
        prepareRtkInitialData(
            completion = {
                SDKLog.i(TAG, "[updateNetRtk] rtkSignalEnum:$rtkSignalEnum")
                callback?.onNeedAuterInfo(rtkSignalEnum, isQianxun)
            },
            failure = { code, msg ->
                callback?.onUpdateConfigFailure(code, msg)
            })
    }

    /**
     * Stops the GPGGA and NTRIP-status listeners when RTK location is known to be disabled, then
     * runs completion synchronously on the caller's thread. A null isEnable leaves the listeners
     * as they are.
     */
    private fun prepareRtkInitialData(
        completion: (() -> Unit)? = null,
        failure: ((IIxtetoCode, String?) -> Unit)? = null
    ) {
        if (isEnable == false) {
            stopListenRtkInfo()
        }
        completion?.invoke()
    }

    /**
     * Reads the enable flag first and the signal type second, so isEnable is set before
     * rtkSignalEnum. A failure at either step ends the chain and is passed to failure.
     */
    private fun loadRtkLocationAndSignalType(
        success: (() -> Unit)? = null,
        failure: ((IIxtetoCode, String?) -> Unit)? = null
    ) {
        getRTKLocationEnable(device ,{
            getRTKSignalType(
                device,
                success = { success?.invoke() },
                failure = { code, msg -> failure?.invoke(code, msg) }
            )
        }, { code, msg -> failure?.invoke(code, msg) })
    }

    override fun enableRTKLocation(
        isEnabled: Boolean,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        enableRTKLocation(device ,isEnabled, callback )
    }

    /**
     * Calling it again is allowed. Each listen first cancels the same listener object, and
     * checkRtkTimeout replaces the timer, so there are no duplicate registrations. The heartbeat
     * listener starts before the watchdog, so isConnected can be raised as soon as reports arrive.
     * prepareRtkInitialData then notifies onRtkIniComplement and, if the auto-connect flag is
     * stored, logs in again with cached values under the current rtkSignalEnum.
     */
    override fun initRtk() {
        SDKLog.i(TAG, "[initRtk]")
        listenRtkReportInfo(device)
        checkRtkTimeout()
        prepareRtkInitialData(
            completion = {
                rtkReportInfoCallbacks.forEach { callback ->
                    callback.onRtkIniComplement()
                }
                if (isAutoConnectRTKAccount(device)) {
                    SDKLog.i(TAG, "[initRtk] isAutoConnectRTKAccount is true")
                    autoConnectRTKAccount(device)
                }
            },
            failure = { code, msg ->
                SDKLog.e(TAG, "[initRtk] loadRtkLocationAndSignalType failure code:$code, msg:$msg")
                rtkReportInfoCallbacks.forEach { callback ->
                    callback.onRtkInitialFailed(code, msg)
                }
            }
        )

        listenNestLocalRtkReportInfo()//监听 Nest 本身信号类型
        // Refreshes rtkSwitchModeEnum in the background. The result only updates that field and is
        // not reported to listeners.
        getRTKSignalMode(device)
    }

    /**
     * Logs in again from storage, choosing the path that matches rtkSignalEnum at call time. Any
     * other signal type, a missing cached value or a failing isParamsValid does nothing. When no
     * auth callback was set before, a callback that only logs is supplied, so the outcome of an
     * auto-connect then shows only in the log.
     */
    private fun autoConnectRTKAccount(device: IIxtetoRemoteDevice) {
        val host = rtkHost(device)
        val account = rtkAccount(device)
        val password = rtkPassword(device)
        val mountPoint = rtkMountPoint(device)
        val port = rtkPort(device)
        SDKLog.i(TAG, "[autoConnectRTKAccount] host:$host, port:$port, account:$account, password:*** mountPoint:$mountPoint")

        when (rtkSignalEnum) {
            RTKSignalEnum.NETWORK -> { // 网络rtk
                SDKLog.i(TAG, "[autoConnectRTKAccount] rtkSignalEnum is NETWORK")
                if (host != null && account != null && password != null && mountPoint != null) {
                    // isParamsValid reads the same cached values again and also requires a port
                    // above zero and non-empty strings. The mount point is not part of that check.
                    if (isParamsValid()) {
                        // Reusing the stored rtkAuthCallback lets the listener from an earlier
                        // manual login also hear the result of the automatic one.
                        if (rtkAuthCallback != null) {
                            SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is not null")
                            // isQianxun(device) is the cached flag from storage. authNetRtk copies
                            // it into the in-memory field through updateNetRtk, so a cached true
                            // makes autherNetRtk fail with LOGIN_NETWORK_TYPE_ERROR.
                            authNetRtk(
                                host,
                                port,
                                account,
                                password, mountPoint,
                                isQianxun(device), rtkAuthCallback!!
                            )
                        } else {
                            SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is null")
                            authNetRtk(
                                host, port, account, password, mountPoint,
                                isQianxun(device),
                                object : IRTKManager.RTKAuthoCallback {
                                    override fun onRtkAuthorSuccess() {
                                        SDKLog.i(TAG, "[autoConnectRTKAccount] authNetRtk onRtkAuthorSuccess()")
                                    }

                                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                                        SDKLog.e(TAG, "[autoConnectRTKAccount] authNetRtk onFailure() code:$code, msg:$msg")
                                    }
                                }
                            )
                        }
                    }
                }
            }

            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                SDKLog.i(TAG, "[autoConnectRTKAccount] rtkSignalEnum is MOBILE_NETWORK_SERVICES")
                if (host != null && account != null && password != null && mountPoint != null) {
                    if (isParamsValid()) {
                        if (rtkAuthCallback != null) {
                            SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is not null")
                            // This path writes the account to the device instead of opening a
                            // socket here. autherMobileServiceRtk requires rtkSignalEnum to be
                            // MOBILE_NETWORK_SERVICES, which holds inside this branch.
                            autherMobileServiceRtk(host, port, account, password, mountPoint, rtkAuthCallback!!)
                        } else {
                            SDKLog.i(TAG, "[autoConnectRTKAccount] rtkAuthCallback is null")
                            autherMobileServiceRtk(
                                host, port, account, password, mountPoint,
                                object : IRTKManager.RTKAuthoCallback {
                                    override fun onRtkAuthorSuccess() {
                                        SDKLog.i(TAG, "[autoConnectRTKAccount] autherMobileServiceRtk onRtkAuthorSuccess()")
                                    }

                                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                                        SDKLog.e(TAG, "[autoConnectRTKAccount] autherMobileServiceRtk onFailure() code:$code, msg:$msg")
                                    }
                                }
                            )
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * In this class it is reached only through updateListener, after a mount-point list arrives
     * with RTK enabled. It starts GPGGA forwarding and NTRIP-status tracking.
     */
    private fun startListenRtkInfo() {
        SDKLog.i(TAG, "startListenRtkInfo")
        listenRtkGppgaInfo(device)
        listenRtkNtripStatus(device)
    }

    /**
     * Cancels using the same listener objects that were registered. The RtkReportInfo heartbeat
     * listener keeps running, so connection tracking and the watchdog go on while RTK is disabled.
     */
    private fun stopListenRtkInfo() {
        SDKLog.i(TAG, "stopListenRtkInfo")
        device.keyManager.cancelListen(KeyTools.createKey(RtkPropertKey.KeyRTKGppgaInfo), rtkGppgaListener)
        device.keyManager.cancelListen(KeyTools.createKey(CommonKey.KeyDroneSystemStatusLFNtfy), ntripStatusListener)
    }



    /**
     * Restarts the watchdog. The old timer is cancelled first, so the null check after it always
     * passes and one timer runs per manager. The task runs at once and then once a second.
     */
    internal fun checkRtkTimeout() {
        stopCheckRtkTimeout()
        if (timer == null) {
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // Example: last report at 10000 ms and now 13500 ms gives 3500 > 3000. If the
                    // link was connected, it becomes disconnected, NotLoggedIn is set and each
                    // listener gets onRtkUnConnected. While isConnected is already false, nothing
                    // repeats.
                    if (SystemClock.elapsedRealtime() - lastRtkReportTimeInterval > 3 * 1000) {
                        if (isConnected) { // 立刻刷新设备连接状态
                            // Listeners are called on the main dispatcher. The flag and login
                            // state change at once on the timer thread, so they may already read
                            // as disconnected before listeners run.
                            mainScope.launch {
                                rtkReportInfoCallbacks.forEach { callback ->
                                    callback.onRtkUnConnected(rtkSignalEnum)
                                }
                            }
                            isConnected = false
                            SDKLog.i(TAG, "checkRtkTimeout timeout over 3 seconds")
                            updateLoginState(RTKLoginStatusEnum.NotLoggedIn)

                        }
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * Calling it with no timer does nothing.
     */
    private fun stopCheckRtkTimeout() {
        timer?.cancel()
        timer = null
    }

    /**
     * Registers with the NestModelManager singleton. Nest RTK notifications reach all report
     * listeners unchanged, whatever rtkSignalEnum is.
     */
    private fun listenNestLocalRtkReportInfo() {
        NestModelManager.instance.setNestSystemRtkInfoListener(object : CommonCallbacks.KeyListener<NestRtkStatusNotifyBean> {
            override fun onValueChange(oldValue: NestRtkStatusNotifyBean?, newValue: NestRtkStatusNotifyBean) {
                rtkReportInfoCallbacks.forEach { callback ->
                    callback.onNestRtkReportInfo(newValue)
                }
            }
        })
    }





    /**
     * Passes each GPGGA sentence from the device on to the correction source. This happens only
     * while LoggedIn with NETWORK, and the in-memory isQianxun decides between QianxunRTKManager
     * and ntripRtkManager. In every other state the sentence is dropped.
     */
    private val rtkGppgaListener = object : CommonCallbacks.KeyListener<RtkGpggaInfoBean> {

        override fun onValueChange(oldValue: RtkGpggaInfoBean?, newValue: RtkGpggaInfoBean) {
            SDKLog.i(TAG, "listenRtkGppgaInfo newValue:$newValue")
            if (isLoggedIn() && rtkSignalEnum == RTKSignalEnum.NETWORK) { // 登录后并且是网络rtk处理
                if (isQianxun) {
                    QianxunRTKManager.instance.setGPGGA(newValue.gpggaData.toByteArray())
                } else {
                    ntripRtkManager?.upLoadGPGGA(newValue.gpggaData.toByteArray())
                }
            }
        }
    }

    /**
     * Heartbeat. Every RtkReportBean marks the link as connected and stamps
     * lastRtkReportTimeInterval, which keeps the watchdog from firing. Listeners are called on the
     * thread that delivers the value, not on the main dispatcher.
     */
    private val rtkReportInfoListener = object : CommonCallbacks.KeyListener<RtkReportBean> {

        override fun onValueChange(oldValue: RtkReportBean?, newValue: RtkReportBean) {
            SDKLog.i(TAG, "listenRtkHeartbeat newValue:$newValue")
            rtkReportBean.value = newValue
            isConnected = true
            lastRtkReportTimeInterval = SystemClock.elapsedRealtime()
            rtkReportInfoCallbacks.forEach { callback ->
                callback.onRtkReportInfo(newValue)
            }
        }
    }
    /**
     * Login state is tracked here only for MOBILE_NETWORK_SERVICES. RTK_STATUS_CONNECT means
     * LoggedIn and any other status means NotLoggedIn. For other signal types the status is
     * ignored.
     */
    private val ntripStatusListener = object : CommonCallbacks.KeyListener<DroneSystemStateLFNtfyBean> {
        override fun onValueChange(oldValue: DroneSystemStateLFNtfyBean?, newValue: DroneSystemStateLFNtfyBean) {
            if (rtkSignalEnum == RTKSignalEnum.MOBILE_NETWORK_SERVICES) {
                if (newValue.ntripStatus != NtripStatusEnumm.RTK_STATUS_CONNECT) {
                    // 如果是手机网络rtk，而且不是连接状态，则更新“未登录”状态
                    updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                    return
                }
                updateLoginState(RTKLoginStatusEnum.LoggedIn)
            }
        }
    }

    /**
     * Cancelling before listening keeps a single registration of rtkGppgaListener even when this
     * runs repeatedly.
     */
    private fun listenRtkGppgaInfo(device: IIxtetoRemoteDevice) {
        val key: IxtetoKey<RtkGpggaInfoBean> = KeyTools.createKey(RtkPropertKey.KeyRTKGppgaInfo)
        device.keyManager.cancelListen(key, rtkGppgaListener)
        device.keyManager.listen(key, rtkGppgaListener)
    }

    /**
     * Same cancel-then-listen pattern for the heartbeat listener that initRtk starts.
     */
    private fun listenRtkReportInfo(device: IIxtetoRemoteDevice) {
        val key = KeyTools.createKey(RtkPropertKey.KeyRtkReportInfo)
        device.keyManager.cancelListen(key, rtkReportInfoListener)
        device.keyManager.listen(key, rtkReportInfoListener)
    }

    private fun listenRtkNtripStatus(device: IIxtetoRemoteDevice) {
        val key = KeyTools.createKey(CommonKey.KeyDroneSystemStatusLFNtfy)
        device.keyManager.cancelListen(key, ntripStatusListener)
        device.keyManager.listen(key, ntripStatusListener)
    }

    /**
     * Only 1 counts as enabled. Any other value, including null, sets isEnable to false rather
     * than leaving it null.
     */
    private fun getRTKLocationEnable(device: IIxtetoRemoteDevice, success: (() -> Unit)? = null, failure: ((IIxtetoCode, String?) -> Unit)? = null) {
        device.keyManager.getValue(KeyTools.createKey(RtkPropertKey.KeyRTKLocationEnable), object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                isEnable = t == 1
                SDKLog.i(TAG, "getRTKLocationEnable  isEnable:$isEnable")
                success?.invoke()
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "getRTKLocationEnable  onFailure error:$error, msg:$msg")
                failure?.invoke(error, msg)
            }
        }, 10)
    }

    /**
     * A null result becomes UNKNOWN. autoConnectRTKAccount, closeCurrentRtk and reConnect handle
     * UNKNOWN through their else branches.
     */
    private fun getRTKSignalType(device: IIxtetoRemoteDevice, success: ((RTKSignalEnum) -> Unit)? = null, failure: ((IIxtetoCode, String?) -> Unit)? = null) {
        device.keyManager.getValue(KeyTools.createKey(RtkPropertKey.KeyRTKSignalType), object : CommonCallbacks.CompletionCallbackWithParam<RTKSignalEnum> {
            override fun onSuccess(t: RTKSignalEnum?) {
                rtkSignalEnum = t ?: RTKSignalEnum.UNKNOWN
                SDKLog.i(TAG, "getRTKSignalType onSuccess rtkSignalEnum:$rtkSignalEnum")
                success?.invoke(rtkSignalEnum)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "getRTKSignalType onFailure error:$error, msg:$msg")
                failure?.invoke(error, msg)
            }
        }, 10)
    }

    /**
     * A null value is passed to findEnum as 0. A failure only logs and leaves rtkSwitchModeEnum
     * unchanged.
     */
    private fun getRTKSignalMode(device: IIxtetoRemoteDevice){
        device.keyManager.getValue(KeyTools.createKey(RtkPropertKey.KeyRTKSwitchMode), object :
            CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                rtkSwitchModeEnum = RTKSignalModeEnum.findEnum(t ?: 0)
                SDKLog.i(TAG, "getRTKSignalMode onSuccess rtkSwitchModeEnum:$rtkSwitchModeEnum")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "getRTKSignalMode onFailure error:$error, msg:$msg")
            }
        }, 10)
    }



    /**
     * Five-argument overload. It rejects a bad host/port pair through rtkAuthCallback, points the
     * NTRIP client at the server and calls the three-argument overload. All of this runs under
     * ntripLock, so destroyNtripServer cannot clear the client halfway through.
     */
    private fun connectMountPoint(host: String, port: Int, account: String, password: String,
                                  mountPoint: String?) {
        synchronized(ntripLock) {
            if (host.isEmpty() || port <= 0) {
                SDKLog.e(TAG, "connectNtrip invalid serviceAddress:$host, servicePort:$port")
                rtkAuthCallback?.onFailure(RtkStatusCode.SOCKET_HOST_PORT_ERROR, "invalid serviceAddress:$host, servicePort:$port")
                return
            }
            SDKLog.i(TAG, "connectNtrip serviceAddress:$host, servicePort:$port")
            // Created lazily and reused; it is bound to DeviceManager.getFirstDroneDevice(), not to
            // this manager's device. updateServer repoints it at the current host and port on
            // every connect.
            if (ntripRtkManager == null) {
                ntripRtkManager = NtripRTKManager(DeviceManager.getFirstDroneDevice())
            }
            ntripRtkManager?.updateServer(host, port, ntripRtkCallback)
            // Resolves to the three-argument overload below, which caches the account and starts
            // the login.
            connectMountPoint(account, password, mountPoint)
        }
    }

    /**
     * After this, GPGGA uploads, reconnects and calibrate flags sent through ntripRtkManager are
     * skipped until the next connect creates a new client.
     */
    private fun destroyNtripServer() {
        synchronized(ntripLock) {
            SDKLog.i(TAG, "destroyNtripServer")
            ntripRtkManager?.onDestroy()
            ntripRtkManager = null
        }
    }

    /**
     * Changes only the local flag and writes nothing to the device. Disabling also stops the GPGGA
     * and status listeners and clears the nest-calibrate flag on the client. Enabling restarts
     * nothing until updateListener runs.
     */
    fun enableRtk(enable: Boolean) {
        isEnable = enable
        if (!enable) {
            stopListenRtkInfo()
            ntripRtkManager?.setIsNestCalibrate(false)
        }
    }

    /**
     * Null, meaning not yet read, is reported as false.
     */
    fun isEnable() = isEnable ?: false

    /**
     * Writes 1 or 0 to the device and updates isEnable only after the device confirms. Disabling
     * also stops the GPGGA and status listeners, while enabling leaves them for updateListener to
     * start.
     */
    private fun enableRTKLocation(device: IIxtetoRemoteDevice, isEnabled: Boolean, callback: IRTKManager.ChangeRTKConfigCallback) {
        SDKLog.i(TAG, "enableRTKLocation device:${device.deviceNumber()} isEnabled:$isEnabled")
        device.keyManager.setValue(KeyTools.createKey(RtkPropertKey.KeyRTKLocationEnable), if (isEnabled) 1 else 0, object : CommonCallbacks.CompletionCallback {

                override fun onSuccess() {
                    isEnable = isEnabled
                    SDKLog.i(TAG, "enableRTKLocation onSuccess()")
                    if (!isEnabled) {
                        stopListenRtkInfo()
                    }
                    callback.onUpdateConfigSuccess()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.i(TAG, "enableRTKLocation onFailure() code:$code, msg:$msg")
                    callback.onUpdateConfigFailure(code, msg)
                }
            })
    }
    /**
     * Brings the GPGGA and NTRIP-status listeners in line with isEnable, with null treated as
     * disabled. In this class it runs when a mount-point list arrives.
     */
    internal fun updateListener() {
        SDKLog.i(TAG, "updateListener $isEnable")
        if (isEnable == true) {
            startListenRtkInfo()
        } else {
            stopListenRtkInfo()
        }
    }

    override fun isenableRTKLocation(): Boolean {
         return isEnable ==true
    }

    override fun switchRTKSignalEnum(
        rtkSignalEnum: RTKSignalEnum,
        callback: IRTKManager.ChangeRTKConfigCallback
    ) {
        switchRTKSignalEnum(device ,rtkSignalEnum ,callback)
    }
    /**
     * The new type is written to the device first. Only on success is the old source torn down,
     * when the type changed, and rtkSignalEnum replaced. Example: switching from NETWORK with a
     * custom server to SELF_NETWORK destroys the NTRIP client, sets NotLoggedIn, then turns the
     * nest's own RTK on, and success is reported only after that second call succeeds.
     */
    private fun switchRTKSignalEnum(device: IIxtetoRemoteDevice, rtkSignalEnum: RTKSignalEnum, callback: IRTKManager.ChangeRTKConfigCallback) {
        SDKLog.i(TAG, "[switchRTKSignalEnum] rtkSignalEnum:$rtkSignalEnum")
        device.keyManager.setValue(KeyTools.createKey(RtkPropertKey.KeyRTKSignalType), rtkSignalEnum, object : CommonCallbacks.CompletionCallback {

                override fun onSuccess() {
                    if (this@NestRTKManager.rtkSignalEnum != rtkSignalEnum) { // 如果切换前后的网络类型发生了变化，则需要断开切换前网络的rtk
                        SDKLog.i(TAG, "[switchRTKSignalEnum] setRTKSignalType onSuccess() disconnectRTK oldEnum:${this@NestRTKManager.rtkSignalEnum}, newEnum:$rtkSignalEnum")
                        // Must run before the assignment below, because disconnectRTK receives the
                        // old type and also reads the in-memory isQianxun.
                        disconnectRTK(oldSignalEnum = this@NestRTKManager.rtkSignalEnum)
                    }
                    this@NestRTKManager.rtkSignalEnum = rtkSignalEnum

                    when (rtkSignalEnum) {
                        RTKSignalEnum.NETWORK -> { // 外置：千寻、自定义
                            callback.onUpdateConfigSuccess()
                        }

                        RTKSignalEnum.SELF_NETWORK -> {
                            //增加自身的RTK开关设置
                            NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = true },
                                object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                                    override fun onSuccess(t: Void?) {
                                        SDKLog.i(TAG, "[switchRTKSignalEnum] switchNestSystemRtk true onSuccess()")
                                        callback.onUpdateConfigSuccess()
                                    }

                                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                                        SDKLog.e(TAG, "[switchRTKSignalEnum] switchNestSystemRtk true onFailure() error:$error, msg:$msg")
                                        callback.onUpdateConfigFailure(error, msg)
                                    }
                                })
                        }

                        RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                            // No extra device call is made for this type here. Login happens later
                            // through autherMobileServiceRtk.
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
            })
    }

    /**
     * RTK模式开关切换
     */
    override fun switchRTKSignalMode(rtkSwitchModeEnum: RTKSignalModeEnum, callback: IRTKManager.ChangeRTKConfigCallback) {
        // Writes the enum's value and updates the local copy only after the device confirms.
        SDKLog.i(TAG, "$CLASS_NAME[switchRTKSignalMode] rtkSignalModeEnum:$rtkSwitchModeEnum")
        device.keyManager.setValue(KeyTools.createKey(RtkPropertKey.KeyRTKSwitchMode), rtkSwitchModeEnum.value,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[switchRTKSignalMode] onSuccess() rtkSignalModeEnum:$rtkSwitchModeEnum")
                    this@NestRTKManager.rtkSwitchModeEnum = rtkSwitchModeEnum
                    callback.onUpdateConfigSuccess()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[switchRTKSignalMode] onFailure() code:$code, msg:$msg")
                    callback.onUpdateConfigFailure(code, msg)
                }
            })
    }

    /**
     * A latitude or longitude of exactly 0.0 selects workMode 0, with both coordinates sent as 0.0
     * and the altitude kept. Otherwise workMode 1 carries the given values. Example: (0.0, 120.5,
     * 30.0) sends workMode 0, latitude 0.0, longitude 0.0, altitude 30.0. The result is only
     * logged, and the caller gets no callback.
     */
    override fun switchNestRtkMode(rtkLat: Double, rtkLng: Double, altitude: Double) {
        SDKLog.i(TAG, "[switchNestRtkMode] rtkLat:$rtkLat,rtkLng:$rtkLng,altitude:$altitude")
        val rtkModeCommand = NestRtkModeCommand()
        if(rtkLat == 0.0 || rtkLng == 0.0){
            rtkModeCommand.latitude = 0.0
            rtkModeCommand.longitude = 0.0
            rtkModeCommand.altitude = altitude;
            rtkModeCommand.workMode = 0
        }else{
            rtkModeCommand.workMode = 1
            rtkModeCommand.latitude = rtkLat
            rtkModeCommand.longitude = rtkLng
            rtkModeCommand.altitude = altitude
        }

        NestModelManager.instance.setNestSystemRtkMode(rtkModeCommand,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(TAG, "[switchNestRtkMode] onSuccess() command:$rtkModeCommand")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[switchNestRtkMode] onFailure() error:$error, msg:$msg")
                }
            })
    }

    /**
     * Sends one piece through setFrequencyReport on the RTCM key. When called from
     * sendReceivedData it runs on the handler thread.
     */
    private fun rtkRtcmSent(rtcmDataBean: RtkRtcmDataBean, callback: CommonCallbacks.CompletionCallback) {
        SDKLog.i(TAG, "rtcmSent:" + rtcmDataBean.rtcmData.size())
        device.keyManager.setFrequencyReport(KeyTools.createKey(RtkPropertKey.KeyRTKRtcmSent), rtcmDataBean)
    }

    /**
     * Two steps in order. updateNetRtk sets host, port and isQianxun without a callback, so a bad
     * address only logs. autherNetRtk then logs in against the values now held in memory.
     */
    override fun authNetRtk(
        address: String, port: Int, account: String, password: String, mountPoint: String,
        isQianxun: Boolean, callback: IRTKManager.RTKAuthoCallback) {
        updateNetRtk(isQianxun, address, port)
        autherNetRtk(account, password, mountPoint, callback)
    }
    /**
     * Empty user or password fails before any state changes. Otherwise it stores the callback,
     * sets rtkSignalEnum to NETWORK without writing KeyRTKSignalType, and connects to the
     * in-memory host and port, with a null mount point becoming AUTO. When isQianxun is true it
     * fails with LOGIN_NETWORK_TYPE_ERROR instead, since that source logs in through
     * autherQianxunRtk.
     */
    @Deprecated("use authNetRtk")
    override fun autherNetRtk(userName: String, password: String, mountPoint: String?, callback: IRTKManager.RTKAuthoCallback) {
        //入参检查
        if (userName.isEmpty() || password.isEmpty()) {
            callback.onFailure(RtkStatusCode.RTK_PARAMS_INVALID, "rtk auth params is invalid")
            return
        }
        // mountPoint 为空时，默认使用自动挂载点
        rtkAuthCallback = callback
        SDKLog.i(TAG, "authNetRtk userName:$userName, password:***, mountPoint:$mountPoint rtkSignalEnum:$rtkSignalEnum rtkAuthCallback：$rtkAuthCallback")
        rtkSignalEnum = RTKSignalEnum.NETWORK
        prepareRtkInitialData(
            completion = {
                if (rtkSignalEnum == RTKSignalEnum.NETWORK && !isQianxun) {
                    connectMountPoint(host, port, userName, password, mountPoint ?: "AUTO")
                } else {
                    callback.onFailure(RtkStatusCode.LOGIN_NETWORK_TYPE_ERROR)
                    SDKLog.e(TAG, "authNetRtk rtkSignalEnum:" + rtkSignalEnum + " isQianxun:" + isQianxun)
                }
            },
            failure = { code, msg ->
                callback.onFailure(code, msg)
            }
        )
    }

    /**
     * Checks the cached values, not the arguments of any call. First it needs a non-empty host
     * with a port above zero, then a non-empty user and password. The mount point is not checked.
     */
    private fun isParamsValid(): Boolean {
        val host = rtkHost(device)
        val userName = rtkAccount(device)
        val port = rtkPort(device)
        val password = rtkPassword(device)
        if (host != null && host.isNotEmpty() && port > 0) {
            if (userName != null && userName.isNotEmpty() && password != null && password.isNotEmpty()) {
                return true
            }else{
                SDKLog.e(TAG, "isParamsValid invalid userName:$userName or password:***")
                return false
            }
        }else{
            SDKLog.e(TAG, "isParamsValid invalid serviceAddress:$host, servicePort:$port")
            return false
        }
    }

    /**
     * Caches the account before the attempt, so the stored credentials used by auto-connect and by
     * the reconnect in uploadDiffData are overwritten even if this login fails. It sets Logging
     * and the nest-calibrate flag. LoggedIn comes later from connectMountPointSuccess, and
     * NotLoggedIn from connectMountPointFail.
     */
    private fun connectMountPoint(
        userName: String,
        password: String,
        mountPoint: String?
    ) {
        cacheRtkAccount(device, userName, password, mountPoint ?: "AUTO")
        SDKLog.i(
            TAG,
            "connectMountPoint userName:$userName, password:***, mountPoint:$mountPoint rtkAuthCallback:$rtkAuthCallback"
        )
        updateLoginState(RTKLoginStatusEnum.Logging)
        ntripRtkManager?.setIsNestCalibrate(true)
        ntripRtkManager?.connectMountPoint(userName, password, mountPoint ?: "AUTO")
    }


    override fun autherQianxunRtk(key: String, secret: String, deviceType: String, deviceId: String, callback: IRTKManager.RTKAuthoCallback) {
        // Works only while rtkSignalEnum is NETWORK and the in-memory isQianxun is true, so
        // authNetRtk or updateNetRtkType with that flag must come first. From then on
        // QianxunRTKManager drives the state. The callback is used directly and is not stored in
        // rtkAuthCallback.
        if (rtkSignalEnum == RTKSignalEnum.NETWORK && isQianxun) {
            SDKLog.i(TAG, "[autherQianxunRtk] key:$key, secret:***, deviceType:$deviceType, deviceId:$deviceId, rtkSignalEnum:$rtkSignalEnum, isQianxun:$isQianxun")
            updateLoginState(RTKLoginStatusEnum.Logging)
            QianxunRTKManager.instance.setAuthInfo(object : QianxunRTKManager.Callback {
                override fun onQianxunDiffData(data: ByteArray) {
                    SDKLog.i(TAG, "[autherQianxunRtk] onQianxunDiffData() data.size:" + data?.size)
                    // These corrections take the same framing and splitting path as custom NTRIP
                    // data.
                    uploadDiffData(data)
                }

                override fun onErrorCodeCallback(code: Int) {
                    SDKLog.e(TAG, "[autherQianxunRtk] onErrorCodeCallback() code:$code")
                    updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                    if (code == -5000) { // 账号不存在
                        callback.onFailure(RtkStatusCode.ACCOUNT_NOT_EXIST, "Account is not exist")
                    } else {
                        callback.onFailure(RtkStatusCode.ACCOUNT_AUTOR_FAILED, "Authentication failed")
                    }
                }

                override fun onAuthedSuccess() {
                    SDKLog.i(TAG, "[autherQianxunRtk] onAuthedSuccess()")
                    updateLoginState(RTKLoginStatusEnum.LoggedIn)

                    callback.onRtkAuthorSuccess()
                }
            })
        } else {
            SDKLog.e(TAG, "$CLASS_NAME[autherQianxunRtk] rtkSignalEnum:$rtkSignalEnum isQianxun:$isQianxun")
            callback.onFailure(RtkStatusCode.LOGIN_QIANXUN_TYPE_ERROR)
        }
    }


    /**
     * Two device writes in sequence, setNtripAccount and then LTE_MODULE_ENABLE = 1. Success is
     * reported only after both complete. Either failure resets the state to NotLoggedIn. This
     * method never sets LoggedIn; ntripStatusListener sets it, while listening, once the device
     * reports a connected NTRIP status. A null retryCount means 5 for both writes.
     */
    override fun autherMobileServiceRtk(mHost: String, mPort: Int, userName: String, password: String, mountPoint: String, callback: IRTKManager.RTKAuthoCallback, retryCount: Int?) {
        val retryCount = retryCount ?: 5
        if (rtkSignalEnum != RTKSignalEnum.MOBILE_NETWORK_SERVICES) {
            SDKLog.e(TAG, "[autherMobileServiceRtk] rtkSignalEnumL error:$rtkSignalEnum")
            callback.onFailure(RtkStatusCode.LOGIN_MOBILE_TYPE_ERROR)
            return
        }
        rtkAuthCallback = callback

        SDKLog.i(TAG, "[autherMobileServiceRtk] host:$mHost, port:$mPort, userName:$userName, password:***, mountPoint:$mountPoint, rtkSignalEnum:$rtkSignalEnum")
        updateLoginState(RTKLoginStatusEnum.Logging)
        setNtripAccount(mHost, userName, password, mountPoint, mPort, object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[autherMobileServiceRtk] setNtripAccount onSuccess()")
                    device.keyManager.setValue(KeyTools.createKey(LteModuleKey.LTE_MODULE_ENABLE), 1,
                        object : CommonCallbacks.CompletionCallback {
                            override fun onSuccess() {
                                SDKLog.i(TAG, "[autherMobileServiceRtk] setLteModuleEnable onSuccess()")
                                callback.onRtkAuthorSuccess()
                            }

                            override fun onFailure(code: IIxtetoCode, msg: String?) {
                                SDKLog.e(TAG, "[autherMobileServiceRtk] setLteModuleEnable onFailure() code:$code, msg:$msg")
                                updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                                callback.onFailure(code, msg)
                            }
                        }, retryCount)
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[autherMobileServiceRtk] setNtripAccount onFailure() code:$code, msg:$msg")
                    updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                    callback.onFailure(code, msg)
                }
            })
    }



    /**
     * Stops the source that rtkSignalEnum names. NETWORK tears down the local client at once and
     * reports success synchronously. MOBILE_NETWORK_SERVICES and SELF_NETWORK wait for the device
     * or nest to confirm, and a failure there reaches only the caller, not the listeners.
     */
    override fun closeCurrentRtk(callback: CommonCallbacks.CompletionCallback) {
        SDKLog.i(TAG, "closeCurrentRtk rtkSignalEnum:$rtkSignalEnum, isQianxun:$isQianxun")
        when (rtkSignalEnum) {
            RTKSignalEnum.NETWORK -> {
                if (isQianxun) {
                    QianxunRTKManager.instance.destory()
                    updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                } else {
                    destroyNtripServer()
                    updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                }

                // rtkSignalEnum is read when the coroutine runs, not when it is launched, so a
                // switch made in between changes the value listeners see.
                mainScope.launch {
                    rtkReportInfoCallbacks.forEach { callback ->
                        callback.onRtkUnConnected(rtkSignalEnum)
                    }
                }
                callback.onSuccess()
            }
            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                device.keyManager.setValue(KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE), 0, object : CommonCallbacks.CompletionCallback {
                        override fun onSuccess() {
                            SDKLog.i(TAG, "[closeCurrentRtk] setNtripModuleEnable false onSuccess()")
                            updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                            mainScope.launch {
                                rtkReportInfoCallbacks.forEach { callback ->
                                    callback.onRtkUnConnected(RTKSignalEnum.MOBILE_NETWORK_SERVICES)
                                }
                            }
                            callback.onSuccess()
                        }

                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            SDKLog.i(TAG, "[closeCurrentRtk] setNtripModuleEnable false onFailure() error:$code, msg:$msg")
                            callback.onFailure(code, msg)
                        }
                    })
            }
            RTKSignalEnum.SELF_NETWORK ->{
                NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = false },
                    object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                        override fun onSuccess(t: Void?) {
                            SDKLog.i(TAG, "[closeCurrentRtk] switchNestSystemRtk false onSuccess()")
                            mainScope.launch {
                                rtkReportInfoCallbacks.forEach { callback ->
                                    callback.onRtkUnConnected(RTKSignalEnum.SELF_NETWORK)
                                }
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
                mainScope.launch {
                    rtkReportInfoCallbacks.forEach { callback ->
                        callback.onRtkUnConnected(rtkSignalEnum)
                    }
                }
                callback.onSuccess()
            }
        }
    }

    /**
     * Built from cached storage rather than the in-memory host and port, so a server set through
     * updateNetRtk but never successfully connected does not show here. Only the login flag
     * reflects live state. Missing entries fall back to the default host, port 0 and AUTO.
     */
    override fun getNetRtkConfig(): NetRtkConfig {
        SDKLog.i(TAG, "[getNetRtkConfig]")
        val netRtkConfig = NetRtkConfig(
            rtkSignalEnum,
            isQianxun(device),
            rtkHost(device) ?: NTRIP_QIANXUN_RTK_HOST,
            rtkPort(device),
            rtkMountPoint(device) ?: "AUTO",
             isLoggedIn()
        )
        return netRtkConfig
    }

    /**
     * Teardown of the previous source, used by switchRTKSignalEnum without waiting for a result.
     * NETWORK closes synchronously and sets NotLoggedIn. The device and nest paths set NotLoggedIn
     * only when their write succeeds, and their failures only log.
     */
    private fun disconnectRTK(oldSignalEnum: RTKSignalEnum) {
        SDKLog.i(TAG, "disConnect rtkSignalEnum:$oldSignalEnum, isQx:$isQianxun")
        when (oldSignalEnum) {
            RTKSignalEnum.NETWORK -> {
                if (isQianxun) { // 千寻
                    QianxunRTKManager.instance.destory()
                } else { // 外置自定义rtk
                    destroyNtripServer()
                }
                updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
            }
            RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                device.keyManager.setValue(KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE), 0,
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
            RTKSignalEnum.SELF_NETWORK ->{
                NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = false },
                    object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                        override fun onSuccess(t: Void?) {
                            SDKLog.i(TAG, "disConnect switchNestSystemRtk false onSuccess()")
                            updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                        }
                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "disConnect switchNestSystemRtk false onFailure() error:$error, msg:$msg")
                        }
                    })
            }
            else -> {

            }
        }
    }

    /**
     * Wraps one piece with where it belongs: sourceId is its index from 1, sourceCnt is the piece
     * count and packageId is the frame serial. rtcmSource is set to 2 for every piece sent here.
     * ByteString.copyFrom copies the bytes before posting, so a caller may reuse its array.
     */
    private fun sendReceivedData( data: ByteArray?, packageId: Int, sourceCnt: Int, sourceId: Int ) {
        if (data != null) {
            SDKLog.i(TAG, "[sendReceivedData] data.size:" + data.size + ", packageId:" + packageId + ", sourceCnt:" + sourceCnt + ", sourceId:" + sourceId)
            val rtcmData = RtkRtcmDataBean()
            rtcmData.rtcmData = ByteString.copyFrom(data, 0, data.size)
            rtcmData.rtcmPackageIdx = sourceId
            rtcmData.rtcmPackageCnt = sourceCnt
            rtcmData.rtcmPackageSerial = packageId
            rtcmData.rtcmSource = 2

            // Posting to one looper keeps pieces in the order they were produced. After
            // onDeviceDestroy quits the looper, further posts are not run.
            handler.post {
                rtkRtcmSent(rtcmData, object : CommonCallbacks.CompletionCallback {
                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "[sendReceivedData] rtkRtcmSent onFailure() code:$code, msg:$msg")
                    }
                    override fun onSuccess() {
                        SDKLog.i(TAG, "[sendReceivedData] rtkRtcmSent onSuccess()")
                    }
                })
            }
        } else {
            SDKLog.e(TAG, "[sendReceivedData] data is null")
        }
    }

    /**  查找rtcm分包数据 */
    private fun searchRtcmData(data: ByteArray): ByteArray? {
        // Scans for the first byte equal to 0xD3, masking with 0xff because Kotlin bytes are
        // signed, and returns everything from that byte on. Bytes before it are dropped, and null
        // means no start byte. Example: [0x00, 0x7F, 0xD3, 0x00, 0x13] gives [0xD3, 0x00, 0x13].
        var bytes: ByteArray? = null
        var i = 0
        while (i < data.size && (0xff and(data[i]).toInt() != 0xd3)) {
            i++
        }

        if (i < data.size) {
            bytes = data.copyOfRange(i, data.size)
        }
        return bytes
    }

    /**
     * Turns a stream of arbitrary chunks into whole frames. The cached tail is joined first. Each
     * pass then finds a frame start, reads the frame length and sends exactly that many bytes,
     * keeping the rest for the next pass. It stops and caches when three or fewer bytes follow a
     * frame start or when the frame is longer than the bytes on hand. Null or empty input is
     * ignored.
     */
    private fun uploadDiffData(mData: ByteArray?) {
        if (mData == null || mData.isEmpty()) {
            SDKLog.e(TAG, "[uploadDiffData] return data:${mData?.size}")
            return
        }
        SDKLog.i(TAG, "[uploadDiffData] data.size:" + mData.size)
        var totalData: ByteArray? = mData
        if (catchByteArray != null && catchByteArray!!.isNotEmpty()) { // 拼接缓存区数组
            totalData = appendBytes(catchByteArray, mData)
            catchByteArray = null
        }

        while (totalData != null && totalData.size > 0) {
            var bytes = searchRtcmData(totalData)
            // A frame start with three or fewer bytes cannot yet give its length, so it is kept.
            // With no 0xD3 at all, the cache becomes null and the chunk is dropped.
            if (bytes == null || bytes.size <= 3) {
                catchByteArray = bytes
                SDKLog.e(TAG, "uploadDiffData -> 数据包不全2 size=" + (bytes?.size ?: 0) + ",noDataCount:" + noDataCount + " ")
                return
            }
            //数据段长度取法：&0x03将数据限定在0到3范围内，然后*256+第一个字节，共10位
            val dataLength = (0x03 and (bytes[1].toInt())) * 256 + (0xFF and (bytes[2].toInt())) + 6
            // Example: bytes[1]=0x01 and bytes[2]=0x2C give 1*256+44+6 = 306. With only 200 bytes
            // on hand, the frame is cached and a later chunk completes it. The largest possible
            // value is 3*256+255+6 = 1029.
            if (dataLength > bytes.size) {
                catchByteArray = bytes
                SDKLog.i(TAG, "uploadDiffData -> 数据包不全 dataLength=" + dataLength + " size=" + (bytes.size) + ",noDataCount:" + noDataCount + " ")
                // The count goes 1, 2, 3, 4 over four incomplete rounds in a row. On the fifth, 4
                // > 3, so the client reconnects to the in-memory host and port with the cached
                // credentials, and the count resets even if a cached value is missing.
                if (noDataCount > 3) {
                    SDKLog.i(TAG, "uploadDiffData -> 重连")
                    val userName = rtkAccount(device)
                    if (userName != null) {
                        val password = rtkPassword(device)
                        if (password != null) {
                            val mountPoint = rtkMountPoint(device)
                            if (mountPoint != null) {
                                connectMountPoint(host, port, userName, password, mountPoint)
                            }
                        }
                    }
                    noDataCount = 0
                } else {
                    noDataCount ++
                }
               return
            }
            // Frames above 1024 bytes are split by upLoadBigPkg. For example, a 1029-byte frame
            // becomes pieces of 1024 and 5 bytes.
            upLoadBigPkg(bytes.copyOfRange(0, dataLength))
            totalData = bytes.copyOfRange(dataLength, bytes.size)
        }
        // Reached only when the chunk ended exactly on a frame boundary, which clears the
        // incomplete count.
        noDataCount = 0
    }

    /**
     * 对数据进行分包，最大1024
     */
    private fun upLoadBigPkg(bigPkgArrays: ByteArray?) {
        // Pieces are keyed from 1 in an ArrayMap. ArrayMap keeps its keys ordered by hash, and an
        // Int's hash is its own value, so the pieces go out in index order. Example: 2500 bytes
        // gives keys 1, 2 and 3 holding 1024, 1024 and 452 bytes, all sent with count 3 and the
        // same packagesId.
        SDKLog.i(TAG, "[upLoadBigPkg] bigPkgArrays.size:" + bigPkgArrays?.size)
        val result: MutableMap<Int, ByteArray> = ArrayMap()
        var bytes = bigPkgArrays
        var sourceId = 1
        while (bytes != null && bytes.size > 0) {
            if (bytes.size <= minPkgMaxLength) {
                result[sourceId] = bytes
                break
            }
            val byteArray = bytes.copyOfRange(0, minPkgMaxLength)
            result[sourceId] = byteArray
            bytes = bytes.copyOfRange(minPkgMaxLength, bytes.size)
            sourceId++
        }
        packagesId++
        if (packagesId > 1000) packagesId = 1 // 不要超过1000

        //循环分包发送
        for (key in result.keys) {
            sendReceivedData(result[key], packagesId, result.size, key)
        }
    }

    /**
     * Joins the cached tail with a new chunk, unless the chunk shows a fresh 0xD3 before the
     * cached frame could have ended. In that case the tail is dropped and the chunk is returned
     * from that byte. Example: 100 cached bytes of a 306-byte frame mean only the first 206 new
     * bytes are searched. Null is returned only after an exception.
     */
    private fun appendBytes(firstArray: ByteArray?, secondArray: ByteArray?): ByteArray? {
        val length1 = firstArray?.size ?: 0
        val length2 = secondArray?.size ?: 0

        if (length1 == 0) {
            return secondArray // 如果第一个数组为空，返回第二个数组
        }

        if (length2 == 0) {
            return firstArray // 如果第二个数组为空，返回第一个数组
        }

        // A cached tail too short to hold a length header is simply joined with the new chunk.
        if (length1 < 3) {
            return firstArray!! + secondArray!!
        }

        try {
            // Taking the value % 4 keeps the same two low bits as & 0x03 in uploadDiffData, so
            // both places read the same frame length.
            val byteHeader = (0xFF and (firstArray?.get(1)?.toInt() ?: 0)) % 4
            val currHeader = (0xFF and (firstArray?.get(2)?.toInt() ?: 0))
            val currTotalLength = byteHeader * 256 + currHeader + 6  // 数据段总长度

            // 在当前包剩余长度范围内，若第二个数组中出现新的包头 d3，则丢弃缓存并从该处开始
            var i = 0
            // If the cached part already exceeds the declared length, the bound is negative and no
            // search happens, so the two arrays are simply merged.
            while (i < length2 && i < currTotalLength - length1) {
                if ((0xFF and (secondArray!![i].toInt())) == 0xd3) {
                    return secondArray.copyOfRange(i, length2)
                }
                i++
            }
            val mergeData = ByteArray(length1 + length2)
            System.arraycopy(firstArray, 0, mergeData, 0, length1)
            System.arraycopy(secondArray, 0, mergeData, length1, length2)
            return mergeData
        } catch (e: java.lang.Exception) {
            SDKLog.e(TAG, "[appendBytes] Exception:${e.message}")
        }
        return null
    }

    /**
     * Receives NtripRTKManager events. It is passed to every updateServer call, so the same object
     * serves any client instance created later.
     */
    private val ntripRtkCallback = object : NtripRTKManager.Callback {

        // On success the GPGGA and status listeners are brought in line with isEnable, then
        // listeners get the list, with null sent as an empty list.
        override fun getMountPointListSuccess(list: ArrayList<String>?) {
            SDKLog.i(TAG, "connectNtrip getMountPointListSuccess list:$list")
            updateListener()
            rtkReportInfoCallbacks.forEach { callback ->
                callback.onRtkMountPointList(list ?: emptyList())
            }
        }

        // Listeners still get a list on failure: AUTO alone when the current host equals the
        // default host, otherwise an empty list.
        override fun getMountPointListFail() {
            SDKLog.i(TAG, "connectNtrip getMountPointListFail")
            val list = ArrayList<String>()
            if (host == "rtk.ntrip.qxwz.com") {
                list.add("AUTO")
            }
            rtkReportInfoCallbacks.forEach { callback ->
                callback.onRtkMountPointList(list) }
        }

        // Host, port and the isQianxun flag are persisted only here, so storage holds the last
        // server that accepted a login. A success that arrives while already LoggedIn only logs
        // and does not call the auth callback again.
        override fun connectMountPointSuccess() {

            cacheNtripServerInfo(isQianxun, device, host, port)
            if (loginState() != RTKLoginStatusEnum.LoggedIn) {
                updateLoginState(RTKLoginStatusEnum.LoggedIn)
                SDKLog.i(TAG, "connectNtrip connectMountPointSuccess response loginStatue:" + loginStatue + " callback:" + rtkAuthCallback.toString())
                mainScope.launch {
                    rtkAuthCallback?.onRtkAuthorSuccess()
                }
            } else {
                SDKLog.e(TAG, "connectNtrip connectMountPointSuccess loginStatue:" + loginStatue)
            }
        }

        // Code 0 is reported as ACCOUNT_LOGIN_FAILED, any other code as SOCKET_HOST_PORT_ERROR.
        // The callback runs on the main dispatcher, while the state drops to NotLoggedIn at once
        // on the calling thread.
        override fun connectMountPointFail(code: Int) {
            SDKLog.i(TAG, "connectNtrip connectMountPointFail code:" + code + ", loginStatue:" + loginStatue + " rtkAuthCallback:" + rtkAuthCallback.toString())
            if (code == 0) {
                mainScope.launch {
                    rtkAuthCallback?.onFailure(RtkStatusCode.ACCOUNT_LOGIN_FAILED)
                }

            } else {
                mainScope.launch {
                    rtkAuthCallback?.onFailure(RtkStatusCode.SOCKET_HOST_PORT_ERROR)
                }
            }

            SDKLog.i(TAG, " connectMountPointFail：${RtkStatusCode.ACCOUNT_LOGIN_FAILED}")
            updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        }

        // Data is processed only while the type is NETWORK and the in-memory isQianxun is false.
        // Otherwise it is dropped.
        override fun encapsulateDiffData(data: ByteArray?) {
            if (rtkSignalEnum == RTKSignalEnum.NETWORK && !isQianxun) { // 网络rtk,并且非千寻
                uploadDiffData(data)
            }
        }
    }

    /**
     * Writes the domain name to MQTT_DOMAIN_NAME, passing retryCount (5 when null) to setValue,
     * and reports the result of that write.
     */
    override fun loginMqtt(domainName: String, userName: String, password: String, callback: CommonCallbacks.CompletionCallback, retryCount: Int?) {
        SDKLog.i(TAG, "$CLASS_NAME[loginMqtt],domainName:$domainName,userName:$userName,password:***")
        val retryCount = retryCount ?: 5
        device.keyManager.setValue(KeyTools.createKey(MqttPropertyKey.MQTT_DOMAIN_NAME), domainName,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[loginMqtt] set domainName onSuccess()")
                    callback.onSuccess()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[loginMqtt] set domainName onFailure() code:$code, msg:$msg")
                    callback.onFailure(code, msg)
                }
            }, retryCount)
    }

    /**
     * Reports the result of the NTRIP_DOMAIN_NAME write, passing retryCount (5 when null) to
     * setValue. autherMobileServiceRtk waits for this before it enables the LTE module.
     */
    override fun setNtripAccount(domainName: String, userName: String, password: String, mountPoint: String, port: Int, callback: CommonCallbacks.CompletionCallback, retryCount: Int?) {
        val retryCount = retryCount ?: 5
        SDKLog.i(TAG, "[setNtripAccount] domainName:$domainName, port:$port, userName:$userName, password:***, mountPoint:$mountPoint")
        device.keyManager.setValue(KeyTools.createKey(NtripAccountKey.NTRIP_DOMAIN_NAME), domainName,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[setNtripAccount] set domainName onSuccess()")
                    callback.onSuccess()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[setNtripAccount] set domainName onFailure() code:$code, msg:$msg")
                    callback.onFailure(code, msg)
                }
            }, retryCount)
    }

    /**
     * Unlike the other account setters it takes no retry count. The result is that of the
     * LTE_APN_DOMAIN_NAME write.
     */
    override fun setAPNAccount(domainName: String, userName: String, password: String, callback: CommonCallbacks.CompletionCallback) {
        SDKLog.i(TAG, "[setAPNAccount] domainName:$domainName, userName:$userName, password:***")

        device.keyManager.setValue(KeyTools.createKey(LteModuleKey.LTE_APN_DOMAIN_NAME), domainName,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[setAPNAccount] set domainName onSuccess()")
                    callback.onSuccess()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[setAPNAccount] set domainName onFailure() code:$code, msg:$msg")
                    callback.onFailure(code, msg)
                }
            })
    }

    /**
     * Only a LoggedIn state reconnects in place. Otherwise it runs the full initRtk and reports
     * success at once, without waiting for any login. The device and nest paths restart by turning
     * the source off and then on, and they fail on the first step that fails.
     */
    override fun reConnect(callback: CommonCallbacks.CompletionCallback) {
        SDKLog.i(TAG, "$CLASS_NAME[reConnect] isConnected:$isConnected, rtkSignalEnum:$rtkSignalEnum")
        if (isLoggedIn()) { // 登录后才能重连，否则需要重登
            when (rtkSignalEnum) {
                RTKSignalEnum.NETWORK -> {
                    if (isQianxun) { // 千寻不用重连
                        SDKLog.i(TAG, "$CLASS_NAME[reConnect],rtkSignalEnum:$rtkSignalEnum,isQianxun:$isQianxun")
                        callback.onSuccess()
                    } else { // 自定义rtk，走断开重连流程
                        SDKLog.i(TAG, "$CLASS_NAME[reConnect],rtkSignalEnum:$rtkSignalEnum")
                        ntripRtkManager?.reConnectService()
                        callback.onSuccess()
                    }
                    return
                }
                RTKSignalEnum.MOBILE_NETWORK_SERVICES -> {
                    // The enable write starts only after the disable write succeeds. Both writes
                    // pass 5 to setValue.
                    device.keyManager.setValue(KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE), 0, object : CommonCallbacks.CompletionCallback {

                        override fun onSuccess() {
                            SDKLog.i(TAG, "[reConnect] setNtripModuleEnable false onSuccess()")
                            device.keyManager.setValue(KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE), 1,
                                object : CommonCallbacks.CompletionCallback {
                                    override fun onSuccess() {
                                        SDKLog.i(TAG, "[reConnect] setNtripModuleEnable true onSuccess()")
                                        callback.onSuccess()
                                    }

                                    override fun onFailure(code: IIxtetoCode, msg: String?) {
                                        SDKLog.e(TAG, "[reConnect] setNtripModuleEnable true onFailure() error:$code, msg:$msg")
                                        callback.onFailure(code, msg)
                                    }
                                }, 5)
                        }
                        override fun onFailure(code: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "[reConnect] setNtripModuleEnable false onFailure() error:$code, msg:$msg")
                            callback.onFailure(code, msg)
                        }
                    }, 5)
                    return
                }
                RTKSignalEnum.SELF_NETWORK ->{
                    NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = false },
                        object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                            override fun onSuccess(t: Void?) {
                                SDKLog.i(TAG, "[reConnect] switchNestSystemRtk false onSuccess()")
                                // Switching back on starts only after the switch-off is confirmed,
                                // and the caller hears success only after both steps.
                                NestModelManager.instance.switchNestSystemRtk(NestRtkSwitch().apply { rtkSwitch = true },
                                    object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                                        override fun onSuccess(t: Void?) {
                                            SDKLog.i(TAG, "[reConnect] switchNestSystemRtk true onSuccess()")
                                            callback.onSuccess()
                                        }

                                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                                            SDKLog.e(TAG, "[reConnect] switchNestSystemRtk true onFailure() error:$error, msg:$msg")
                                            callback.onFailure(error, msg)
                                        }
                                    })
                            }
                            override fun onFailure(error: IIxtetoCode, msg: String?) {
                                SDKLog.e(TAG, "[reConnect] switchNestSystemRtk false onFailure() error:$error, msg:$msg")
                                callback.onFailure(error, msg)
                            }
                        })
                    return
                }
                else -> {
                    callback.onSuccess()
                    SDKLog.i(TAG, "$CLASS_NAME[reConnect],onSuccess,rtkSignalEnum:$rtkSignalEnum")
                    return
                }
            }
        } else {
            initRtk()
            callback.onSuccess()
            SDKLog.i(TAG, "$CLASS_NAME[reConnect],onSuccess ,isConnected：$isConnected")
        }
    }

    /**
     * Stored per device. initRtk reads it to decide whether to log in again from cached
     * credentials.
     */
    override fun setAutoConnectRTKAccount(isAutoConnect: Boolean) {
        SDKLog.i(TAG, "[setAutoConnectRTKAccount] isAutoConnect:$isAutoConnect")
        setAutoConnectRTKAccount(device, isAutoConnect)
    }

    override fun autoConnectRTKAccount(): Boolean {
        return isAutoConnectRTKAccount(device)
    }



    /**
     * Called from connectMountPointSuccess with the in-memory server values.
     */
    internal fun cacheNtripServerInfo(isQianxun: Boolean, device: IIxtetoRemoteDevice, host: String, port: Int) {
        SDKLog.i(TAG, "[cacheNtripServerInfo] host:$host, port:$port")
        SDKStorage.setStringValue(key(device, SP_NTRIP_RTK_HOST), host)
        SDKStorage.setIntValue(key(device, SP_NTRIP_RTK_PORT), port)
        SDKStorage.setBooleanValue(key(device, SP_NTRIP_RTK_IS_QIANXUN), isQianxun)
    }

    /**
     * Written by the three-argument connectMountPoint before each login attempt.
     */
    internal fun cacheRtkAccount(device: IIxtetoRemoteDevice, userName: String, password: String, mountPoint: String) {
        SDKLog.i(TAG, "[cacheRtkAccount] userName:$userName, password:***, mountPoint:$mountPoint")
        SDKStorage.setStringValue(key(device, SP_NTRIP_RTK_USERNAME), userName)
        SDKStorage.setStringValue(key(device, SP_NTRIP_RTK_PASSWORD), password)
        SDKStorage.setStringValue(key(device, SP_NTRIP_RTK_MOUNTPOINT), mountPoint)
    }

    /**
     * The persisted flag. It can differ from the in-memory isQianxun until a login succeeds and
     * connectMountPointSuccess stores the field.
     */
    internal fun isQianxun(device: IIxtetoRemoteDevice) =  SDKStorage.getBooleanValue(key(device, SP_NTRIP_RTK_IS_QIANXUN), false)

    private fun rtkAccount(device: IIxtetoRemoteDevice) = SDKStorage.getStringValue(key(device, SP_NTRIP_RTK_USERNAME), null)

    private fun rtkPassword(device: IIxtetoRemoteDevice) = SDKStorage.getStringValue(key(device, SP_NTRIP_RTK_PASSWORD), null)

    private fun rtkHost(device: IIxtetoRemoteDevice) = SDKStorage.getStringValue(key(device, SP_NTRIP_RTK_HOST), null)

    /**
     * Returns 0 when nothing is cached, which isParamsValid rejects.
     */
    private fun rtkPort(device: IIxtetoRemoteDevice) = SDKStorage.getIntValue(key(device, SP_NTRIP_RTK_PORT), 0)

    /**
     * Falls back to AUTO when nothing is cached.
     */
    private fun rtkMountPoint(device: IIxtetoRemoteDevice) = SDKStorage.getStringValue(key(device, SP_NTRIP_RTK_MOUNTPOINT), "AUTO")

    private fun isAutoConnectRTKAccount(device: IIxtetoRemoteDevice) = SDKStorage.getBooleanValue(key(device, SP_NTRIP_RTK_AUTO_CONNECT), false)

    private fun setAutoConnectRTKAccount(device: IIxtetoRemoteDevice, isAutoConnect: Boolean) = SDKStorage.setBooleanValue(key(device, SP_NTRIP_RTK_AUTO_CONNECT), isAutoConnect)

    /**
     * Puts the device number in front of the suffix, so each device has its own entries. For
     * example, device number 7 with SP_NTRIP_RTK_PORT gives "7SP_NTRIP_RTK_PORT".
     */
    private fun key(device: IIxtetoRemoteDevice, key: String) = "${device.deviceNumber()}$key"

    /**
     * Order of shutdown: the watchdog stops, the RTCM thread quits after handling messages already
     * due, and the scope is cancelled so pending main-thread notifications do not run.
     */
    override fun onDeviceDestroy() {
        stopCheckRtkTimeout()
        handler.looper.quitSafely()
        mainScope.cancel()
    }

    override fun updateDroneConnected(isConnected: Boolean) {

    }
}
