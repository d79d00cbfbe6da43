/*
 * Drives a firmware upgrade for one device, chosen by deviceId and by the client type set in init,
 * as a chain of asynchronous key actions on that device's upgrade key manager: a state query, a
 * condition check, entering upgrade mode, an optional speed or mesh single-path switch, the file
 * upload, transfer progress reports and the execute request. Each step starts the next from its
 * success callback. On failure a step retries itself through the main-thread Handler, and reports
 * an error state once its retries run out. After execution starts, the progress and result keys
 * are listened to, and a watchdog re-queries the device state when progress stalls. All
 * UpgradeListener callbacks are posted to the main thread; init must run before startUpgradeFlow,
 * and unInit cancels pending work.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IUpgradeManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NetMeshKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UpgradeServiceKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceUpgradeNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.NotifyDeviceToUpgradeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeCheckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeExecuteReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeErrorStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeFlowEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileUtils
import com.ixteto.drone.sdk.vmodelx.utils.OtaMicroFtp
import com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil
import com.ixteto.drone.sdk.vmodelx.utils.UpgradeUtils
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the state of a single running flow in its fields; startUpgradeFlow resets resultBean and
 * errorState but not flowState, lastProgress or the timing fields.
 */
class UpgradeManager(val deviceId: Int) : IUpgradeManager {
    /**
     * Last upload percentage forwarded with performUpgradeTransfer; it is never reset, so it
     * carries across upload retries and later flows.
     */
    private var lastProgress: Int = 0

    /**
     * Latest mesh upgrade report, written by meshUpgradeStatusListener and polled by
     * checkSingleUpgradeSuccess; it is cleared only when the mesh listener is registered in init.
     */
    private var curMeshDeviceUpgradeNtfyBean: MeshDeviceUpgradeNtfyBean? = null

    /**
     * Set from the caller in startUpgradeFlow and overwritten by generateMd5 when hashing runs.
     */
    var currentMd5: String? = null
    /**
     * Force flag placed in execute requests; it defaults to true and changes only through
     * setForceUpgrade.
     */
    private var forceUpgrade: Boolean = true
    var upgradeListener: UpgradeListener? = null
    /**
     * Main-looper Handler used for every retry delay, the watchdog and every UpgradeListener
     * callback, so this work runs on the main thread; onDeviceDestroy clears all of it at once.
     */
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Chooses which key manager, upload route and watchdog window apply; it stays the ground
     * client until init sets it.
     */
    var clientType: UpgradeClientTypeEnum = UpgradeClientTypeEnum.CLIENT_TYPE_GND

    /**
     * Last flow stage reported; notifyFlowStateChange compares against it so that each change is
     * reported once.
     */
    private var flowState: UpgradeFlowEnum = UpgradeFlowEnum.UNKNOWN
    /**
     * Non-null once any error was reported; while set, mUpgradeResultListener drops device
     * results. startUpgradeFlow clears it.
     */
    private var errorState: UpgradeErrorStateEnum? = null
    /**
     * Gate for the polling loop in upgradeStateQueryForLast: the watchdog sets it true, and any
     * progress or result notification sets it false, which ends the loop at its next step.
     */
    private var isNeedContinueRetry: Boolean = true
    /**
     * First result handed to the listener in this flow; while non-null, further device results are
     * dropped. startUpgradeFlow clears it.
     */
    private var resultBean: UpgradeResultBean? = null
    /**
     * Allowed execution time in seconds, taken from the execute response; it is 0 until the first
     * execute succeeds.
     */
    private var executeTotalTime = 0L
    /**
     * elapsedRealtime in milliseconds when execution started; each progress notification moves it
     * forward, so the timeout counts from the last sign of activity.
     */
    private var executeStartTime = 0L

    /**
     * Registered after a successful execute. Each progress value re-arms the watchdog: the pending
     * task is cancelled, polling is stopped, and upgradeSateQueryTask is scheduled again, 10
     * minutes ahead for the sky client and 5 minutes ahead for the others. A steady stream of
     * progress therefore keeps pushing the watchdog out.
     */
    private val mUpgradeProgressListener = object : CommonCallbacks.KeyListener<Int> {
        override fun onValueChange(oldValue: Int?, progress: Int) {
            SDKLog.i(TAG, "${logPre()} upgrade progress=$progress")
            // Stops any polling loop already running; a late query reply is then ignored.
            isNeedContinueRetry = false
            mHandler.removeCallbacks(upgradeSateQueryTask)
            executeStartTime = SystemClock.elapsedRealtime()
            mHandler.post {
                upgradeListener?.onUpgradeProgress(deviceId, progress)
            }
            val nextRetryTime = if (clientType == UpgradeClientTypeEnum.CLIENT_TYPE_SKY) {
                10 * 60 * 1000L
            } else {
                5 * 60 * 1000L
            }
            mHandler.postDelayed(upgradeSateQueryTask, nextRetryTime)
        }
    }

    /**
     * Handles the device's result key. It stops the watchdog and polling, then passes on only the
     * first result of the flow, and only if no error state was reported, so duplicate reports or a
     * result after a failure stay silent.
     */
    private val mUpgradeResultListener = object : CommonCallbacks.KeyListener<UpgradeResultBean> {
        override fun onValueChange(oldValue: UpgradeResultBean?, newValue: UpgradeResultBean) {
            SDKLog.i(TAG, "${logPre()} upgrade result=$newValue, errorState=$errorState")
            isNeedContinueRetry = false
            mHandler.removeCallbacks(upgradeSateQueryTask)
            if (resultBean == null && errorState == null) {
                resultBean = newValue
                mHandler.post {
                    upgradeListener?.onUpgradeResult(deviceId, newValue)
                }
            }
        }
    }

    /**
     * Watchdog run when no progress arrived within the window; it re-enables polling and maps the
     * final state. FINISH becomes a synthesized success result, IDLE becomes
     * UPGRADE_STATE_ERROR_FOR_IDLE, and the null that upgradeStateQueryForLast passes on timeout
     * falls through to UPGRADE_STATE_ERROR.
     */
    private val upgradeSateQueryTask = Runnable {
        isNeedContinueRetry = true
        upgradeStateQueryForLast {
            SDKLog.i(TAG, "\$${logPre()}[upgradeSateQueryTask]=$it")
            if (it == UpgradeStateEnum.FINISH) {
                // Stored in resultBean so that a later device result is dropped by
                // mUpgradeResultListener.
                resultBean = UpgradeResultBean()
                resultBean?.errCode = UpgradeErrorTypeEnum.UPGRADE_ERR_NONE
                resultBean?.result = ResponseResultEnum.SUCCESS
                resultBean?.errDesc = "query FINISH"
                mHandler.post {
                    upgradeListener?.onUpgradeResult(deviceId, resultBean!!)
                }
            } else if (it == UpgradeStateEnum.IDLE) {
                notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_STATE_ERROR_FOR_IDLE)
            } else {
                notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_STATE_ERROR)
            }
        }
    }

    /**
     * Registered on the local remote device's AT key manager in init; it only records the latest
     * mesh upgrade report for checkSingleUpgradeSuccess to read.
     */
    private val meshUpgradeStatusListener =
        object : CommonCallbacks.KeyListener<MeshDeviceUpgradeNtfyBean> {
            override fun onValueChange(
                oldValue: MeshDeviceUpgradeNtfyBean?,
                newValue: MeshDeviceUpgradeNtfyBean
            ) {
                curMeshDeviceUpgradeNtfyBean = newValue
                SDKLog.i(TAG, "$CLASS_NAME[meshUpgradeStatusListener] $curMeshDeviceUpgradeNtfyBean")
            }
        }

    /**
     * Must be called before startUpgradeFlow: it fixes the client type used by getKeyManager and
     * the routing, and starts listening for mesh reports. It returns this so calls can be chained.
     */
    override fun init(clientType: UpgradeClientTypeEnum): IUpgradeManager {
        this.clientType = clientType
        SDKLog.i(TAG, "\$${logPre()}[init]=$clientType")
        registerMeshUpgradeStatusListener()
        return this
    }

    private fun registerMeshUpgradeStatusListener() {
        // Cleared first so that a report from before this registration can't satisfy
        // checkSingleUpgradeSuccess.
        curMeshDeviceUpgradeNtfyBean = null
        val key = KeyTools.createKey(NetMeshKey.keyReportMeshUpgradeStatus)
        DeviceManager.get().localRemoteDevice.getATKeyManager()
            .listen(key, meshUpgradeStatusListener)
    }

    private fun unRegisterMeshUpgradeStatusListener() {
        val key = KeyTools.createKey(NetMeshKey.keyReportMeshUpgradeStatus)
        DeviceManager.get().localRemoteDevice.getATKeyManager()
            .cancelListen(key, meshUpgradeStatusListener)
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    override fun registerUpgradeListener(listener: UpgradeListener) {
        upgradeListener = listener
    }

    /**
     * Records the error, which also blocks later device results, and posts it to the listener on
     * the main thread. An equal state is posted again each time, and retries or timers already
     * scheduled are not removed.
     */
    fun notifyErrorStateChange(state: UpgradeErrorStateEnum) {
        SDKLog.i(TAG, "\$${logPre()}[notifyErrorStateChange]=$state")
        errorState = state
        mHandler.post {
            upgradeListener?.onUpgradeStateChange(deviceId, state)
        }
    }

    /**
     * Reports a flow stage only when it differs from the last one, so retries of the same step
     * don't repeat the notification.
     */
    private fun notifyFlowStateChange(state: UpgradeFlowEnum) {
        if (flowState != state) {
            flowState = state
            SDKLog.i(TAG, "${logPre()}[---------flowState = $state]")
            mHandler.post {
                upgradeListener?.onUpgradeFlowChange(deviceId, state)
            }
        }
    }

    /**
     * Entry point. It rejects a missing, empty or unreadable file with OTA_FILE_ERROR before
     * touching any state, then clears the previous result and error so the new flow can report
     * again.
     */
    override fun startUpgradeFlow(file: File, md5: String?) {
        SDKLog.i(
            TAG, "${logPre()}[=======startUpgradeFlow md5=$md5" +
                    "========], file=${file.absoluteFile}"
        )
        if (!file.exists() || file.length() <= 0 || !file.canRead()) {
            notifyErrorStateChange(UpgradeErrorStateEnum.OTA_FILE_ERROR)
            return
        }
        this.currentMd5 = md5
        resultBean = null
        errorState = null
        // With DISABLE_MD5 set, generateMd5 calls back at once on this thread, so the state check
        // starts synchronously.
        generateMd5(file) { //TODO MD5
            checkCurrentUpgradeState(file)
        }
    }

    /**
     * Continues only when the device reports TRANSFER, IDLE or FINISH; any other state ends the
     * flow with UPGRADE_STATE_ERROR. Failed queries count as IDLE once their retries run out, so
     * an unreachable device still moves on to the condition check.
     */
    private fun checkCurrentUpgradeState(file: File) {
        upgradeStateQuery {
            SDKLog.i(TAG, "${logPre()}[performUpgradeStateQuery] $it")
            when (it) {
                UpgradeStateEnum.TRANSFER, UpgradeStateEnum.IDLE, UpgradeStateEnum.FINISH -> {
                    checkCanSystemUpgrade(file) //进入升级模式
                }
                else -> {
                    notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_STATE_ERROR)
                }
            }
        }
    }

    /**
     * Picks the upgrade key manager for the client type, and a failed lookup has side effects. The
     * sky branch reports UPGRADE_DEVICE_NOT_EXIST through checkDeviceNull, and an unknown type
     * reports UPGRADE_UNKNOWN_DEVICE_CLIENT. Callers often call this two or three times per step,
     * so the same error may be posted more than once.
     */
    private fun getKeyManager(): IKeyManager? {
        return if (clientType == UpgradeClientTypeEnum.CLIENT_TYPE_GND) {
            DeviceManager.get().localRemoteDevice.upgradeKeyManager
        } else if (clientType == UpgradeClientTypeEnum.CLIENT_TYPE_SKY) {
            if (checkDeviceNull()) return null
            DeviceManager.get().getDroneDeviceById(deviceId)?.upgradeKeyManager
        } else if (clientType == UpgradeClientTypeEnum.CLIENT_BASE_STATION) {
            DeviceManager.get().baseStationDevice?.upgradeKeyManager
        } else {
            notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_UNKNOWN_DEVICE_CLIENT)
            null
        }
    }

    /**
     * Called after a successful execute; it listens for progress and result on the same key
     * manager that unregisterUpgradeListener later releases.
     */
    fun registerUpgradeListener() {
        SDKLog.i(TAG, "\$${logPre()}[registerUpgradeListener]")
        getKeyManager()?.listen(
            KeyTools.createKey(UpgradeServiceKey.KeyUpgradeProgress),
            mUpgradeProgressListener
        )
        getKeyManager()?.listen(
            KeyTools.createKey(UpgradeServiceKey.KeyUpgradeResult),
            mUpgradeResultListener
        )
    }

    private fun unregisterUpgradeListener() {
        SDKLog.i(TAG, "\$${logPre()}[unregisterUpgradeListener]")
        getKeyManager()?.cancelListen(
            KeyTools.createKey(UpgradeServiceKey.KeyUpgradeProgress),
            mUpgradeProgressListener
        )
        getKeyManager()?.cancelListen(
            KeyTools.createKey(UpgradeServiceKey.KeyUpgradeResult),
            mUpgradeResultListener
        )
    }

    /**
     * Clears the listener first, so notifications posted during teardown reach nobody, then stops
     * key listening and clears all pending handler work and the upload.
     */
    override fun unInit() {
        upgradeListener = null
        unregisterUpgradeListener()
        onDeviceDestroy()
    }

    /**
     *  1. 进入升级模式   2.检查当前的通道速率   3.上传文件  4、通道速率回复  5.开始升级
     */
    private fun checkCanSystemUpgrade(file: File, retryCount: Int = 5) {
        // Asks the device whether an upgrade may start. A failure message that
        // UpgradeUtils.checkErrorState recognizes ends the flow at once with an ERROR result and
        // no retry. Other failures retry every 3 s, 5 times by default (6 attempts in all), then
        // report UPGRADE_CONDITION_ERROR. A null key manager ends the flow here without a
        // callback.
        if (checkKeyManagerNull("checkCanSystemUpgrade")) {
            return
        }
        notifyFlowStateChange(UpgradeFlowEnum.CHECK_UPGRADE_CONDITION)
        val query = UpgradeQueryBean(clientType)
        SDKLog.i(TAG, "${logPre()} checkCanSystemUpgrade $query retryCount=$retryCount")
        getKeyManager()?.performAction(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeQuery),
            query,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(TAG, "$CLASS_NAME  checkCanSystemUpgrade success")
                    upgradeEnter(file)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    val state = UpgradeUtils.checkErrorState(msg)
                    if (state != null) {
                        SDKLog.e(
                            TAG,
                            "${logPre()} checkCanSystemUpgrade onFailure:$state " +
                            " (${error.code}, $msg)"
                        )
                        // Setting resultBean here also makes mUpgradeResultListener ignore any
                        // later device result for this flow.
                        resultBean = UpgradeResultBean()
                        resultBean?.result = ResponseResultEnum.ERROR
                        resultBean?.errDesc = "check condition error"
                        when (state) {
                            UpgradeUtils.UpgradeMsgError.UPGRADE_CAMERA_NEED_SDCARD -> {
                                resultBean?.errCode = UpgradeErrorTypeEnum.UPGRADE_ERR_NON_SDCARD
                            }
                            UpgradeUtils.UpgradeMsgError.UPGRADE_DRONE_IS_FLYING -> {
                                resultBean?.errCode = UpgradeErrorTypeEnum.UPGRADE_ERR_FLY
                            }
                            UpgradeUtils.UpgradeMsgError.UPGRADE_LOW_BATTERY -> {
                                resultBean?.errCode = UpgradeErrorTypeEnum.UPGRADE_ERR_LOBAT
                            }
                            // An upgrade already running is still reported with result ERROR but
                            // errCode UPGRADE_ERR_NONE; unmatched states leave the bean's default
                            // errCode.
                            UpgradeUtils.UpgradeMsgError.UPGRADE_ALREADY_IN_UPGRADING -> {
                                resultBean?.errCode = UpgradeErrorTypeEnum.UPGRADE_ERR_NONE
                            }
                            else -> {
                            }
                        }
                        mHandler.post {
                            upgradeListener?.onUpgradeResult(deviceId, resultBean!!)
                        }
                        return
                    }
                    if (retryCount <= 0) {
                        SDKLog.e(
                            TAG,
                            "${logPre()} checkCanSystemUpgrade onFailure " +
                            "(${error.code}, $msg)"
                        )
                        notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_CONDITION_ERROR)
                    } else {
                        mHandler.postDelayed({
                            checkCanSystemUpgrade(file, retryCount - 1)
                        }, 3000L)
                    }
                }
            }, 0
        )
    }

    /**
     * Queries the device's current upgrade state at the start of the flow. A null reply counts as
     * IDLE, and so does failure after the retries: 5 by default, 3 s apart, which is 6 attempts
     * over about 15 s. If the key manager is missing, the callback is never called and the flow
     * stops here.
     */
    private fun upgradeStateQuery(retryCount: Int = 5, callback: (UpgradeStateEnum) -> Unit) {
        if (checkKeyManagerNull("UpgradeStateQuery")) {
            return
        }
        notifyFlowStateChange(UpgradeFlowEnum.CHECK_UPGRADE_STATE)
        getKeyManager()?.performAction(
            KeyTools.createKey(UpgradeServiceKey.KeyUpgradeStateQuery),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<UpgradeStateEnum> {
                override fun onSuccess(t: UpgradeStateEnum?) {
                    SDKLog.i(TAG, "${logPre()} upgradeStateQuery onSuccess $t")
                    if (t == null) {
                        callback(UpgradeStateEnum.IDLE)
                    } else {
                        callback(t)
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "${logPre()} upgradeStateQuery onFailure $error $msg retryCount=$retryCount"
                    )
                    if (retryCount <= 0) {
                        callback(UpgradeStateEnum.IDLE)
                    } else {
                        mHandler.postDelayed({
                            upgradeStateQuery(
                                retryCount - 1, callback
                            )
                        }, 3000L)
                    }
                }
            }, 0
        )
    }

    /**
     * Polling loop behind the watchdog. It calls back only with FINISH, IDLE or null, where null
     * means checkExeTimeout found the allowed time passed; any other state, or a failure,
     * schedules another try in 5 s. Every step re-checks isNeedContinueRetry, so a progress or
     * result notification ends the loop without a callback. These delayed retries are not
     * upgradeSateQueryTask, so the flag, not removeCallbacks, is what stops them.
     */
    private fun upgradeStateQueryForLast(callback: (UpgradeStateEnum?) -> Unit) {
        SDKLog.i(
            TAG,
            "${logPre()} upgradeStateQueryForLast " +
            " isNeedContinueRetry=$isNeedContinueRetry"
        )
        if (checkKeyManagerNull("upgradeStateQueryForLast")) {
            return
        }
        if (!isNeedContinueRetry) {
            return
        }
        getKeyManager()?.performAction(
            KeyTools.createKey(UpgradeServiceKey.KeyUpgradeStateQuery),
            null,
            object : CommonCallbacks.CompletionCallbackWithParam<UpgradeStateEnum> {
                override fun onSuccess(t: UpgradeStateEnum?) {
                    SDKLog.i(
                        TAG,
                        "${logPre()} upgradeStateQueryForLast onSuccess " +
                        "isNeedContinueRetry=$isNeedContinueRetry $t"
                    )
                    if (isNeedContinueRetry) {
                        if (t == UpgradeStateEnum.FINISH || t == UpgradeStateEnum.IDLE) {
                            callback(t)
                        } else {
                            if (checkExeTimeout()) {
                                callback(null)
                                return
                            }
                            mHandler.postDelayed({
                                upgradeStateQueryForLast(
                                    callback
                                )
                            }, 5000L)
                        }
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "${logPre()} upgradeStateQueryForLast onFailure " +
                        "isNeedContinueRetry=$isNeedContinueRetry $error $msg"
                    )
                    if (isNeedContinueRetry) {
                        if (checkExeTimeout()) {
                            callback(null)
                            return
                        }
                        mHandler.postDelayed({
                            upgradeStateQueryForLast(
                                callback
                            )
                        }, 5000L)
                    }
                }
            }, 0
        )
    }

    /**
     * Puts the device into upgrade mode, retrying every 2 s, 5 times by default, before
     * UPGRADE_MODE_ENTER_ERROR. On success the route splits three ways. Non-ground clients, unless
     * the SDK runs on a base station, prepare the link and upload. A ground client on a gateway
     * nest uploads directly. Every other case skips the upload and reports transfer 100 at once,
     * so execution uses the local file path. When getKeyManager returns null, the action is
     * skipped.
     */
    fun upgradeEnter(file: File, retryCount: Int = 5) {
        val query = UpgradeQueryBean(clientType)
        notifyFlowStateChange(UpgradeFlowEnum.UPGRADE_ENTER)
        getKeyManager()?.performAction(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeEnter),
            query,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (retryCount <= 0) {
                        SDKLog.i(TAG, "${logPre()} upgradeEnter onFailure=(${error.code},$msg)")
                        notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_MODE_ENTER_ERROR)
                    } else {
                        mHandler.postDelayed({ upgradeEnter(file, retryCount - 1) }, 2000)
                    }
                }

                override fun onSuccess(unused: Void?) {
                    // 开启通道模式
                    SDKLog.i(TAG, "${logPre()} upgradeEnter onSuccess]")
                    if (clientType != UpgradeClientTypeEnum.CLIENT_TYPE_GND && !SDKConfig.isRunOnBS()) {
                        enterHighSpeed {
                            uploadOTAFile(file)
                        }
                    } else {
                        if (isUpgradeGwNest()) {
                            uploadOTAFile(file)
                        } else {
                            performUpgradeTransfer(100, file)
                        }
                    }
                }
            }, 0
        )
    }

    /**
     * Prepares the link for the upload; gateway-nest and base-station clients skip this. In single
     * mode it switches the drone to exclusive speed with SpeedModeManager. Otherwise it asks the
     * mesh gateway to serve this device alone, then waits for the mesh report that confirms it.
     * The callback is only ever called with true; every failure is reported as an error state
     * instead, and the flow stops.
     */
    fun enterHighSpeed(callback: (Boolean) -> Unit) {
        SDKLog.i(
            TAG, "${logPre()} enterHighSpeed MESH_MODE=${DeviceManager.get()
                .modemMode}, isSingle=${SDKConfig.isSingle()}]"
        )
        if (isUpgradeGwNest()) {
            SDKLog.i(TAG, "${logPre()} $clientType  UpgradeGwNest direct to upload file.")
            callback(true)
            return
        }
        if (clientType == UpgradeClientTypeEnum.CLIENT_BASE_STATION) { //基站
            SDKLog.i(TAG, "${logPre()} $clientType direct to upload file.")
            callback(true)
            return
        }
        if (SDKConfig.isSingle()) {
            // 发送指令
            notifyFlowStateChange(UpgradeFlowEnum.UPGRADE_HIGH_SPEED)
            val droneDevice = DeviceManager.get().getDroneDeviceById(deviceId)
            if (checkDeviceNull()) return
            var needSpeedValue = 24
            SpeedModeManager.changeToExclusiveSpeed(droneDevice!!, needSpeedValue){
                SDKLog.i(TAG, "${logPre()} enterHighSpeed success=$it]")
                if (it) {
                    callback(true)
                } else {
                    notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_HIGH_SPEED_ERROR)
                }
            }
        } else {
            enterSingleUpgradeMode {
                checkSingleUpgradeSuccess {
                    callback(it)
                }
            }
        }
    }

    //MESH模式单路升级，发送信令，告诉网关使其单独给该设备升级
    private fun enterSingleUpgradeMode(retryCount: Int = 5, callback: (Boolean) -> Unit) {
        // Sends this drone's mesh nodeId with keySetDeviceToUpgrade on the local AT key manager;
        // without a nodeId it reports UPGRADE_DEVICE_NOT_EXIST. Failures retry every 2 s, 5 times
        // by default, before ENTER_SINGLE_UPGRADE_ERROR.
        notifyFlowStateChange(UpgradeFlowEnum.NOTIFY_SINGLE_UPGRADE)
        val key = KeyTools.createKey(NetMeshKey.keySetDeviceToUpgrade)
        val keyManager = DeviceManager.get().localRemoteDevice.getATKeyManager()
        val droneDevice = DeviceManager.get().getDroneDeviceById(deviceId)
        val nodeId = droneDevice?.nodeId
        if (nodeId == null) {
            notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_DEVICE_NOT_EXIST)
            return
        }
        keyManager.performAction(key,
            NotifyDeviceToUpgradeBean(nodeId),
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(TAG, "${logPre()} enterSingleUpgradeMode success]")
                    callback(true)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (retryCount <= 0) {
                        SDKLog.e(
                            TAG,
                            "${logPre()} enterSingleUpgradeMode onFailure](${error}, $msg)"
                        )
                        notifyErrorStateChange(UpgradeErrorStateEnum.ENTER_SINGLE_UPGRADE_ERROR)
                    } else {
                        mHandler.postDelayed({
                            enterSingleUpgradeMode(retryCount - 1) {
                                callback(it)
                            }
                        }, 2000)
                    }
                }
            })
    }

    /**
     * Polls the last mesh report, not the device. With 15 retries at 3 s it checks 16 times over
     * about 45 s before reporting CHECK_SINGLE_UPGRADE_STATUS_ERROR. It depends on
     * meshUpgradeStatusListener, registered in init, to refresh curMeshDeviceUpgradeNtfyBean.
     */
    private fun checkSingleUpgradeSuccess(retryCount: Int = 15, callback: (Boolean) -> Unit) {
        if (curMeshDeviceUpgradeNtfyBean?.isSingleUpgradeSuccess() == true) {
            SDKLog.i(TAG, "${logPre()} checkSingleUpgradeSuccess onSuccess]")
            callback(true)
        } else {
            if (retryCount <= 0) {
                SDKLog.e(
                    TAG,
                    "${logPre()} checkSingleUpgradeSuccess onFailure]" +
                            "($curMeshDeviceUpgradeNtfyBean)"
                )
                notifyErrorStateChange(UpgradeErrorStateEnum.CHECK_SINGLE_UPGRADE_STATUS_ERROR)
            } else {
                mHandler.postDelayed({
                    checkSingleUpgradeSuccess(retryCount - 1) {
                        callback(it)
                    }
                }, 3000)
            }
        }
    }

    /**
     * Undoes enterHighSpeed after the upload, with the same exemptions. Mesh mode returns at once
     * because no speed change was made there; only single mode switches back with
     * changeToNormalSpeed, reporting UPGRADE_NORMAL_SPEED_ERROR on failure.
     */
    private fun exitHighSpeed(callback: (Boolean) -> Unit) {
        if (isUpgradeGwNest()) {
            callback(true)
            return
        }
        if (clientType == UpgradeClientTypeEnum.CLIENT_BASE_STATION) {
            callback(true)
            return
        }
        if (!SDKConfig.isSingle()) {
            callback(true)
            return
        }
        notifyFlowStateChange(UpgradeFlowEnum.UPGRADE_NORMAL_SPEED)
        val droneDevice = DeviceManager.get().getDroneDeviceById(deviceId)
        if (checkDeviceNull()) return
        SpeedModeManager.changeToNormalSpeed(droneDevice!!, 120){
            SDKLog.i(
                TAG, "${logPre()} exitHighSpeed success=$it"
            )
            if (it) {
                callback(true)
            } else {
                notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_NORMAL_SPEED_ERROR)
            }
        }
    }

    // 文件上传
    private fun uploadOTAFile(file: File, retryCount: Int = 10) {
        // Uploads the package with OtaMicroFtp, retrying 10 times by default; each retry runs 8 s
        // after the failed upload is cancelled. A gateway nest sends a THIRD_OTA file to a fixed
        // package directory, and other clients send OTA to the path OtaNetApiUtil gives for this
        // deviceId. On success the link speed is restored before transfer 100 triggers execution.
        SDKLog.i(
            TAG,
            "${logPre()} [uploadOTAFile] ${file.absoluteFile}, retryCount=$retryCount"
        )

        // Only clients that upload to a drone need that drone to exist.
        if (clientType != UpgradeClientTypeEnum.CLIENT_BASE_STATION && !isUpgradeGwNest()) {
            if (checkDeviceNull()) return
        }
        notifyFlowStateChange(UpgradeFlowEnum.UPGRADE_UPLOAD)
        val type = if (this.isUpgradeGwNest()) FileTypeEnum.THIRD_OTA else FileTypeEnum.OTA
        val targetOtaPath = if (this.isUpgradeGwNest()) {
            "/data/ota2/package/"
        } else OtaNetApiUtil.getInstance().getOtaPath(deviceId)
        OtaMicroFtp.uploadOTAFile(
            deviceId,
            file,
            targetOtaPath,
            type,
            object :
                FileTransmitListener<String> {
                override fun onSuccess(result: String) {
                    SDKLog.i(TAG, "${logPre()} [uploadOTAFile onSuccess]")
                    exitHighSpeed {
                        performUpgradeTransfer(100, file)
                    }
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    // Integer percentage; for example, 3,000 of 12,000 bytes sent gives 300,000 /
                    // 12,000 = 25.
                    val progress = (100 * sendLength / totalLength).toInt()
                    SDKLog.i(
                        TAG,
                        "${logPre()} [uploadOTAFile onProgress=$progress speed=$speed]"
                    )
                    // Forwards each new percentage to the device except 100, which only the
                    // success path sends, so execution starts after the upload and the speed
                    // restore are done.
                    if (lastProgress != progress && progress != 100) {
                        performUpgradeTransfer(progress, file)
                        lastProgress = progress
                    }
                    mHandler.post {
                        upgradeListener?.onUploadPackageProgress(
                            deviceId,
                            totalLength,
                            sendLength,
                            progress,
                            speed
                        )
                    }
                }

                override fun onFailed(errorCode: IIxtetoCode, statusCodeNew: String) {
                    SDKLog.e(
                        TAG,
                        "${logPre()} [uploadOTAFile onFailed] " +
                        "$errorCode, $statusCodeNew"
                    )
                    // Once retries are spent, UPGRADE_UPLOAD_ERROR is reported whatever the error
                    // code.
                    if (retryCount <= 0) {
                        if (errorCode === IxtetoStatusCode.FILE_UPLOAD_TOO_SLOW_ERROR) {
                            notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_UPLOAD_ERROR)
                        } else {
                            notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_UPLOAD_ERROR)
                        }
                    } else {
                        OtaMicroFtp.cancelOTAUpload()
                        mHandler.postDelayed({
                            uploadOTAFile(
                                file, retryCount - 1
                            )
                        }, 8000)
                    }
                }
            })
    }

    /**
     * Reports transfer progress to the device without waiting for a reply. Only 100 starts
     * execution, with the package path the device must read. That is the OTA path plus the file
     * name after an upload through OtaNetApiUtil's path, the fixed package directory for a gateway
     * nest, or the local absolute path when nothing was uploaded.
     */
    fun performUpgradeTransfer(progress: Int, file: File) {
        SDKLog.i(TAG, "${logPre()}[performUpgradeTransfer] $progress")
        getKeyManager()?.performAction(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeTransfer),
            progress,
            null,
            0)
        // 文件传输完成后，开始升级流程
        if (100 == progress) {
            if (clientType != UpgradeClientTypeEnum.CLIENT_TYPE_GND && !SDKConfig.isRunOnBS()) {
                startExecuteUpgrade(
                    file, OtaNetApiUtil.getInstance().getOtaPath(deviceId).toString() + file.name
                )
            } else {
                if (isUpgradeGwNest()) {
                    startExecuteUpgrade(
                        file, "/data/ota2/package/" + file.name
                    )
                } else {
                    val filePath = file.absolutePath
                    startExecuteUpgrade(file, filePath)
                }
            }
        }
    }

    /**
     * Recomputes the MD5 when hashing is enabled, then executes with the current force flag; the
     * MD5 itself is not put in the execute request.
     */
    private fun startExecuteUpgrade(file: File, fileName: String) {
        generateMd5(file) {
            performKeyUpgradeExecute(forceUpgrade, fileName)
        }
    }

    /**
     * Sends the MD5 and file name for verification, retrying every 2 s, 20 times by default,
     * before UPGRADE_MD5_ERROR; on success it proceeds to the execute request.
     */
    fun performUpgradeCheck(md5: String, fileName: String, retryCount: Int = 20) {
        notifyFlowStateChange(UpgradeFlowEnum.UPGRADE_MD5_VERIFY)
        val check = UpgradeCheckBean(md5, fileName)
        SDKLog.i(TAG, "${logPre()} [performUpgradeCheck]=$check retryCount=$retryCount")
        getKeyManager()?.performAction(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeCheck),
            check,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (retryCount <= 0) {
                        SDKLog.e(
                            TAG, "${logPre()} [performUpgradeCheck onFailure]" +
                            "=${error.code}, $msg"
                        )
                        notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_MD5_ERROR)
                    } else {
                        mHandler.postDelayed({
                            performUpgradeCheck(
                                md5, fileName, retryCount - 1
                            )
                        }, 2000)
                    }
                }

                override fun onSuccess(unused: Void?) {
                    SDKLog.i(TAG,"${logPre()} [performUpgradeCheck onSuccess]= $fileName")
                    performKeyUpgradeExecute(forceUpgrade, fileName)
                }
            })
    }

    /**
     * Asks the device to run the upgrade from fileName, retrying every 1 s, 10 times by default,
     * before UPGRADE_EXECUTE_ERROR. Retries keep the force value of the first call. Success starts
     * the execution clock, and only then listens for progress and result keys.
     */
    fun performKeyUpgradeExecute(force: Boolean, fileName: String, retryCount: Int = 10) {
        notifyFlowStateChange(UpgradeFlowEnum.UPGRADE_EXECUTING)
        val upgradeExecuteBean = UpgradeExecuteReqBean(force, fileName)
        SDKLog.i(
            TAG,
            "${logPre()} [performKeyUpgradeExecute] $upgradeExecuteBean, retryCount=$retryCount"
        )
        getKeyManager()?.performAction(KeyTools.createKey(UpgradeServiceKey.KeyUpgradeExecute),
            upgradeExecuteBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (retryCount <= 0) {
                        SDKLog.e(
                            TAG,
                            "${logPre()} [performKeyUpgradeExecute onFailure] ($error, $msg)"
                        )
                        notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_EXECUTE_ERROR)
                    } else {
                        mHandler.postDelayed({
                            performKeyUpgradeExecute(
                                force, fileName, retryCount - 1
                            )
                        }, 1000)
                    }
                }

                override fun onSuccess(duration: Int?) {
                    SDKLog.i(
                        TAG,
                        "${logPre()} [performKeyUpgradeExecute onSuccess] duration=$duration"
                    )
                    // The returned duration is taken as minutes and stored as seconds: 5 gives 300
                    // s, while null or anything under 3 falls back to 600 s.
                    executeTotalTime =
                        if (duration != null && duration >= 3) {
                            duration * 60L
                        } else 10 * 60L // 默认超时10分钟
                    executeStartTime = SystemClock.elapsedRealtime()
                    SDKLog.i(
                        TAG,
                        "${logPre()} [performKeyUpgradeExecute onSuccess] " +
                        "executeTotalTime=$executeTotalTime, executeStartTime=$executeStartTime"
                    )
                    // Listening starts only here, so progress and results from earlier steps are
                    // not received. The watchdog is armed by the first progress notification, not
                    // by this success.
                    registerUpgradeListener()
                }
            })
    }

    /**
     * True when more than executeTotalTime seconds have passed since executeStartTime. Example: a
     * sky client's watchdog fires 600 s after the last progress. With the default 600 s, integer
     * division gives 600, which is not greater, so the loop polls once more and times out at about
     * 605 s. For other clients the watchdog fires at 300 s, and polling goes on for about five
     * more minutes.
     */
    private fun checkExeTimeout(): Boolean {
        val spendSeconds =
            abs(SystemClock.elapsedRealtime() - executeStartTime) / 1000
        SDKLog.i(
            TAG,
            "$CLASS_NAME checkExeTimeout " +
            "(spendSeconds=$spendSeconds, executeTotalTime=$executeTotalTime)"
        )
        return spendSeconds > executeTotalTime
    }

    /**
     * With DISABLE_MD5 set, the callback runs at once on the caller's thread and currentMd5 is
     * left as it was. Otherwise the hash is computed on the IO dispatcher, and the callback is
     * switched back to the main thread.
     */
    private fun generateMd5(file: File, callback: (String) -> Unit) {
        if (DISABLE_MD5) {
            callback("")
            return
        }
        // 在后台计算MD5，完成后切回主线程回调
        CoroutineScope(Dispatchers.IO).launch {
            currentMd5 = FileUtils.md5sum(file)
            SDKLog.i(TAG, "${logPre()} generateMd5 finish")
            withContext(Dispatchers.Main.immediate) {
                callback(currentMd5!!)
            }
        }
    }

    /**
     * Removing with a null token clears every runnable and message on mHandler: retries, the
     * watchdog, polling steps and pending listener posts.
     */
    private fun onDeviceDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        OtaMicroFtp.cancelOTAUpload()
        unRegisterMeshUpgradeStatusListener()
    }

    /**
     * Returns true and logs when no key manager is available; getKeyManager may itself post an
     * error state while doing so.
     */
    private fun checkKeyManagerNull(tag: String): Boolean {
        val keyManager = getKeyManager()
        if (keyManager == null) {
            SDKLog.e(TAG, "${logPre()}[$tag] KeyManger is null !!!")
            return true
        }
        return false
    }

    /**
     * Reports UPGRADE_DEVICE_NOT_EXIST each time the drone for deviceId is missing, so the caller
     * only needs to return.
     */
    private fun checkDeviceNull(): Boolean {
        val droneDevice = DeviceManager.get().getDroneDeviceById(deviceId)
        if (droneDevice == null) {
            SDKLog.e(
                TAG, "${logPre()} droneDevice not exist]"
            )
            notifyErrorStateChange(UpgradeErrorStateEnum.UPGRADE_DEVICE_NOT_EXIST)
            return true
        }
        return false
    }

    /**
     * Log prefix; for a sky client it looks up the drone's name on every call.
     */
    fun logPre(): String {
        return if (clientType == UpgradeClientTypeEnum.CLIENT_TYPE_SKY) {
            "[UpgradeManager][id=$deviceId, name=${
                DeviceManager.get().getDroneDeviceById(
                    deviceId
                )?.getName()
            }]"
        } else if (clientType == UpgradeClientTypeEnum.CLIENT_BASE_STATION) {
            "[UpgradeManager][BaseStation]"
        } else {
            "[UpgradeManager][remoter]"
        }
    }

    /**
     * Read when startExecuteUpgrade or performUpgradeCheck builds an execute request; retries
     * already scheduled keep the value they started with.
     */
    fun setForceUpgrade(force: Boolean) {
        forceUpgrade = force
    }

    /**
     * True only for a ground client when the SDK is configured as a gateway nest dock; this case
     * uploads to a fixed package path and skips every speed change.
     */
    fun isUpgradeGwNest(): Boolean {
        return (SDKConfig.isGwNestDock()
                && clientType == UpgradeClientTypeEnum.CLIENT_TYPE_GND)
    }

    companion object {
        private const val TAG = "SystemUpgrade"
        private const val CLASS_NAME = "[UpgradeManager]"
        /**
         * While true, generateMd5 skips hashing.
         */
        private const val DISABLE_MD5 = true
    }
}
