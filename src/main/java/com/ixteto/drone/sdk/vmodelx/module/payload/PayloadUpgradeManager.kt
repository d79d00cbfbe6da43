/*
 * Runs a firmware upgrade for one payload on one drone as a chain of asynchronous steps: check the
 * local file, ask the payload whether it can upgrade, switch the link to high-speed upload, push
 * the file, switch back to normal speed, subscribe to upgrade notifications, then send the
 * transmit-end action that starts the upgrade. Each remote step retries itself through delayed
 * posts on a main-looper Handler, and outcomes reach the app listener through
 * notifyUpgradeStateChange. The released and uploading flags are shared between these callbacks
 * and unInit, so a teardown stops later steps even when replies are already in flight. A watchdog
 * message, rearmed by each progress notification, reports a timeout when the payload stays silent.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import android.os.Handler
import android.os.Looper
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.SpeedModeManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadUpgradeKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PUStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PUUpgradeStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeCommBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadUpgradeStateBean
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.OtaMicroFtp
import java.io.File

/**
 * One instance serves one payloadId on one drone; startUpgradeFlow clears released, so the same
 * instance can be run again after unInit, provided a listener is registered again.
 */
class PayloadUpgradeManager constructor(
    val droneDevice: IIxtetoDroneDevice,
    val payloadId: Int,
) : IPUpgradeManager {

    companion object {
        const val TAG = "PayloadUpgradeManager"

        /**
         * Remote directory that OtaMicroFtp uploads the package into; transmitEndAndStartUpgrade
         * later names the package only by its file name.
         */
        const val PAYLOAD_UPLOAD_PATH = "/mnt/config/ixteto_ftp/"


        /**
         * Used only as the Handler message "what" for the watchdog; the 15-minute delay comes from
         * MAX_TIME_NOT_REPORT.
         */
        const val MSG_CHECK_TIMEOUT = 10000

        //15分钟
        const val MAX_TIME_NOT_REPORT = 900000L

    }


    /**
     * Read once at construction; getKeyManager looks the device up again by this id on every call.
     */
    private val deviceId = droneDevice.deviceNumber()
    private var upgradeListener: IPayloadUpgradeListener? = null//应用层升级包监听
    /**
     * Last state passed to notifyUpgradeStateChange, whether success or error.
     */
    private var errorState: PayloadUpgradeEnum? = null

    /** Set by unInit: replies that arrive afterwards start no retry, upload or upgrade step. */
    @Volatile
    private var released = false

    /** True while this manager's own file upload runs, the only one unInit may cancel. */
    @Volatile
    private var uploading = false

    /**
     * Main-looper handler, so listener callbacks, retries and the watchdog all run on the main
     * thread; returning true marks the message handled.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {

            // Reached only when no notification arrived within MAX_TIME_NOT_REPORT after the
            // watchdog was armed by transmit-end success or by a STATE_DOING notification.
            MSG_CHECK_TIMEOUT -> {//超过 15分钟，未应答
                notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_REPORT_TIMEOUT_ERROR)
            }
        }
        true
    }


    /**
     * Created once so that listen in registerUpgradeListener and cancelListen in unInit use the
     * same key instance.
     */
    val keyUpgradeNtfy: IxtetoKey<PayloadUpgradeNtfyBean> =
        KeyTools.createKey(PayloadUpgradeKey.keyPayloadUpgradeStateNtfy) // 升级进度

    private val upgradeResultListener = object : CommonCallbacks.KeyListener<PayloadUpgradeNtfyBean> {
        override fun onValueChange(
            oldValue: PayloadUpgradeNtfyBean?,
            newValue: PayloadUpgradeNtfyBean
        ) {
            SDKLog.i(TAG, "[upgradeResultListener]  newValue=$newValue")
            // Every notification clears the pending watchdog, so only STATE_DOING rearms it and
            // terminal states leave no timer running.
            mHandler.removeMessages(MSG_CHECK_TIMEOUT)
            // FINISH maps to success and DOING to progress; IDLE and any other status become
            // errors that carry the payload's own errCode and errDesc.
            when (newValue.status) {
                PUStatusEnum.STATE_FINISH -> {
                    notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_SUCCESS)
                }

                PUStatusEnum.STATE_DOING -> {
                    // This is the payload's install progress, reported through onUpgradeProgress
                    // and kept separate from the file-upload progress sent through
                    // onUploadPackageProgress.
                    upgradeListener?.onUpgradeProgress(deviceId, payloadId, newValue.progress)
                    // 启动定时器，保持进度变化，超过15分钟，抛出异常
                    mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, MAX_TIME_NOT_REPORT)
                }

                PUStatusEnum.STATE_IDLE -> {
                    notifyUpgradeStateChange(
                        PayloadUpgradeEnum.UPGRADE_STATE_ERROR_FOR_IDLE,
                        newValue.errCode,
                        newValue.errDesc
                    )
                }

                else->{
                    notifyUpgradeStateChange(
                        PayloadUpgradeEnum.UPGRADE_STATE_ERROR_UNKNOWN,
                        newValue.errCode,
                        newValue.errDesc
                    )
                }

            }
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    override fun registerUpgradeListener(listener: IPayloadUpgradeListener) {
        this.upgradeListener = listener
    }

    override fun startUpgradeFlow(file: File) {
        SDKLog.i(
            TAG,
            "[startUpgradeFlow] [${droneDevice.toSampleString()}] payloadId=$payloadId, file=${file.absolutePath}"
        )
        // Clears a previous unInit; the listener it nulled is not restored here.
        released = false
        // An empty, missing or unreadable file ends the flow with UPGRADE_ERROR_OTA_FILE before
        // any remote request.
        if (file.exists() && file.length() > 0L && file.canRead()) {
            //步骤1 检查升级文件合法性
            mHandler.post {
                upgradeListener?.onUploadPackageProgress(
                    deviceId,
                    payloadId,
                    ProcessStage.OTA_FILE_OK.progress,
                    0L
                )
            } //文件可用
            //步骤2 检测是否允许升级
            checkUpgradeCondition { upgradeState ->
                when (upgradeState) {
                    // Only READY posts the CHECK_CONDITION_OK stage before the speed switch and
                    // upload.
                    PUUpgradeStateEnum.UPGRADE_STATE_READY -> {
                        mHandler.post {
                            upgradeListener?.onUploadPackageProgress(
                                deviceId,
                                payloadId,
                                ProcessStage.CHECK_CONDITION_OK.progress,
                                0L
                            )
                        } //可以升级
                        // 步骤3 拷贝文件到飞控
                        SpeedModeManager.changeToSuperHighUpload(droneDevice, 10) {
                            SDKLog.i(TAG, "[changeToSuperHighUpload] finish, start upload")
                            uploadOTAFile(file)
                        }
                    }

                    PUUpgradeStateEnum.UPGRADE_STATE_FLYING -> {//无人机飞行中
                        notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_ERROR_FLAYING)
                    }

                    PUUpgradeStateEnum.UPGRADE_STATE_LOW_BATTERY -> {//电量低
                        notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_ERROR_LOW_BATTERY)
                    }

                    PUUpgradeStateEnum.UPGRADE_STATE_PAYLOAD_OFFLINE -> {//未连接
                        notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_ERROR_PAYLOAD_OFFLINE)
                    }

                    else -> {
                        // Any other answer still uploads, without the CHECK_CONDITION_OK stage:
                        // for example a null state from a success without a bean, or UNKNOWN after
                        // all retries failed while the drone stayed connected.
                        SpeedModeManager.changeToSuperHighUpload(droneDevice, 10) {
                            SDKLog.i(TAG, "[changeToSuperHighUpload] finish, start upload")
                            uploadOTAFile(file)
                        }
                    }
                }
            }
        } else {
            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_ERROR_OTA_FILE)
        }
    }

    /**
     * 检查升级条件
     */
    fun checkUpgradeCondition(
        retryCount: Int = 10,
        callback: (PUUpgradeStateEnum?) -> Unit
    ) {
        // Stops a delayed retry that fires after unInit.
        if (released) return
        if (checkKeyManagerNull("checkUpgradeCondition")) {
            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_DEVICE_NOT_EXIST)
            return
        }

        SDKLog.i(TAG, "checkUpgradeCondition start")
        val keyCheck = KeyTools.createKey(PayloadUpgradeKey.keyQueryUpgradeState)
        // Addresses the query to this payload rather than to the key's default node.
        keyCheck.mKeyInfo.destNodeId = payloadId
        val requestBaseBean = PayloadReqBaseBean()
        getKeyManager()?.performAction(keyCheck, requestBaseBean,
            object : CommonCallbacks.CompletionCallbackWithParam<PayloadUpgradeStateBean> {
                override fun onSuccess(t: PayloadUpgradeStateBean?) {
                    SDKLog.i(TAG, "checkUpgradeCondition onSuccess $t")
                    // A success without a bean gives null, which startUpgradeFlow handles in its
                    // else branch.
                    callback(t?.errorCode)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "checkUpgradeCondition onFailure $error $msg retryCount=$retryCount"
                    )
                    //非正常情况 判断无人机连接状态，并抛出错误
                    if (retryCount <= 0) {
                        // After the last retry, a lost connection is reported as an error; a
                        // connected drone yields UNKNOWN, which lets the flow continue.
                        if (!droneDevice.isConnected()) {
                            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_DEVICE_DISCONNECT)
                        } else {
                            callback(PUUpgradeStateEnum.UNKNOWN)
                        }
                    } else {
                        // With the default of 10 the query runs up to 11 times (counts 10 down to
                        // 0), 3 seconds apart, before the final decision above.
                        mHandler.postDelayed(
                            { checkUpgradeCondition(retryCount - 1, callback) },
                            3000
                        )
                    }
                }

            }, 0
        )
    }

    /**
     * 上传文件
     */
    private fun uploadOTAFile(
        file: File,
        retryCount: Int = 10
    ) {
        if (released) return
        if (checkKeyManagerNull("uploadOTAFile")) {
            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_DEVICE_NOT_EXIST)
            return
        }

        // Only the first call uses the default 10; retries pass 9 down to 0, so START_UPLOAD is
        // posted once.
        if (retryCount == 10) {//只通知一次，重试不再通知
            mHandler.post {
                upgradeListener?.onUploadPackageProgress(
                    deviceId,
                    payloadId,
                    ProcessStage.START_UPLOAD.progress,
                    0L
                )
            }
        }
        SDKLog.i(TAG, "[uploadOTAFile start]")
        // Lets unInit cancel a transfer that this manager started.
        uploading = true
        OtaMicroFtp.uploadOTAFile(
            deviceId,
            file,
            PAYLOAD_UPLOAD_PATH,
            FileTypeEnum.PAYLOAD_OTA,
            object : FileTransmitListener<String> {
                override fun onSuccess(result: String) {
                    SDKLog.i(TAG, "[uploadOTAFile onSuccess]")
                    uploading = false
                    // A transfer that ends after unInit starts no speed switch or upgrade.
                    if (released) return
                    //切换低速模式
                    SpeedModeManager.changeToNormalSpeed(droneDevice, 10) {
                        SDKLog.i(TAG, "[changeToNormalSpeed] finish, start upgrade")
                        // 1 开始注册升级监听
                        registerUpgradeListener()
                        //2 上传包传完了文件，开启升级
                        transmitEndAndStartUpgrade(file)
                    }
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    // Percentage of bytes sent, e.g. 512 of 2048 gives 25.
                    val progress: Int = (sendLength * 100 / totalLength).toInt()
                    SDKLog.i(
                        TAG,
                        "[uploadOTAFile onProgress=$progress speed=$speed]"
                    )
                    // Percentages at or below the START_UPLOAD stage value are not posted.
                    if (progress > ProcessStage.START_UPLOAD.progress) {
                        mHandler.post {
                            upgradeListener?.onUploadPackageProgress(
                                deviceId,
                                payloadId,
                                progress,
                                speed
                            )
                        }
                    }
                }

                override fun onFailed(errorCode: IIxtetoCode, statusCodeNew: String) {
                    SDKLog.e(TAG, "[uploadOTAFile onFailed] $errorCode, $statusCodeNew")
                    uploading = false
                    if (released) return
                    if (retryCount <= 0) {
                        notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_UPLOAD_ERROR)
                    } else {
                        // Cancels the failed transfer before the next attempt 8 seconds later;
                        // from the default count of 10 that allows up to 11 attempts.
                        OtaMicroFtp.cancelOTAUpload()
                        mHandler.postDelayed(
                            { uploadOTAFile(file, retryCount - 1) },
                            8000
                        )//每8秒重试
                    }
                }

            }
        )

    }

    /**
     * 注册升级监听
     */
    fun registerUpgradeListener() {
        // Stops the subscription if unInit ran while the speed switch was pending.
        if (released) return
        if (checkKeyManagerNull("registerUpgradeListener")) {
            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_DEVICE_NOT_EXIST)
            return
        }
        SDKLog.i(TAG, "registerUpgradeListener start")
        // Subscribes before transmit-end is sent, because that action starts the upgrade, and its
        // notifications must find the listener in place.
        getKeyManager()?.listen(keyUpgradeNtfy, upgradeResultListener)
    }

    /**
     * 包发送完成后，开始升级
     */
    private fun transmitEndAndStartUpgrade(
        file: File,
        retryCount: Int = 10
    ) {

        SDKLog.i(TAG, "[transmitEndAndStartUpgrade] ${file.absolutePath}")
        // Stops delayed retries scheduled before unInit.
        if (released) return
        if (checkKeyManagerNull("transmitEndAndStartUpgrade")) {
            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_DEVICE_NOT_EXIST)
            return
        }
        val key = KeyTools.createKey(PayloadUpgradeKey.keyPayloadPkgTransmitEnd)
        key.mKeyInfo.destNodeId = payloadId
        val fileName = file.name
        // The payload is told the file name without its local directory.
        val bean = PayloadUpgradeCommBean(100, fileName)

        getKeyManager()?.performAction(
            key,
            bean,
            object : CommonCallbacks.CompletionCallbackWithParam<PayloadAckBean> {

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "transmitEndAndStartUpgrade onFailure $error $msg]" + " retryCount=$retryCount"
                    )
                    //非正常情况 判断无人机连接状态，并抛出错误
                    if (retryCount <= 0) {
                        // After the last of up to 11 attempts, a lost connection and a refusal by
                        // a connected drone are reported as different errors.
                        if (!droneDevice.isConnected()) {
                            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_DEVICE_DISCONNECT)
                        } else {
                            notifyUpgradeStateChange(PayloadUpgradeEnum.UPGRADE_EXECUTE_ERROR)
                        }
                    } else {
                        mHandler.postDelayed(
                            { transmitEndAndStartUpgrade(file, retryCount - 1) },
                            3000
                        )
                    }
                }

                override fun onSuccess(t: PayloadAckBean?) {
                    SDKLog.i(TAG, "transmitEndAndStartUpgrade onSuccess $t]")
                    //开始等待 升级状态变化通知
                    mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, MAX_TIME_NOT_REPORT)
                }

            })


    }

    /**
     * Error code and message are passed only for payload-reported states; other callers leave them
     * null.
     */
    private fun notifyUpgradeStateChange(
        state: PayloadUpgradeEnum,
        errorCode: Int? = null,
        errMsg: String? = null
    ) {
        SDKLog.i(TAG, "[notifyUpgradeStateChange]=$state  $errorCode $errMsg")
        errorState = state
        // Posted rather than called, so the listener runs on the main thread and a post still
        // queued when unInit runs is dropped.
        mHandler.post {
            upgradeListener?.onUpgradeStateChange(deviceId, payloadId, state, errorCode, errMsg)
        }
    }

    /**
     * Callbacks from the key manager or transfer can still arrive after teardown, which is why
     * released is set here and checked by every step.
     */
    override fun unInit() {
        this.upgradeListener = null
        released = true
        // Cancels only while this manager's transfer is in progress.
        if (uploading) OtaMicroFtp.cancelOTAUpload()
        // Drops queued retries, the watchdog and listener posts that have not yet run.
        mHandler.removeCallbacksAndMessages(null)
        // Unsubscribes with the same key and listener instances used in registerUpgradeListener.
        getKeyManager()?.cancelListen(keyUpgradeNtfy, upgradeResultListener)
    }

    /**
     * Returns true when the device or its key manager is missing; every caller then reports
     * UPGRADE_DEVICE_NOT_EXIST and stops.
     */
    private fun checkKeyManagerNull(tag: String): Boolean {
        if (getKeyManager() == null) {
            SDKLog.e(TAG, "[$tag] KeyManger is null !!!")
            return true
        }
        return false
    }

    /**
     * Resolved fresh each time, so it returns null once DeviceManager no longer knows this
     * deviceId.
     */
    private fun getKeyManager(): IKeyManager? {
        return DeviceManager.get().getDroneDeviceById(deviceId)?.getKeyManager()
    }
}
