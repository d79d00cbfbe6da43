/*
 * Runs firmware download and upgrade for a drone or a nest and turns every stage into one progress
 * callback of device type string, percent and OTAUpgradeProgressState. One path downloads with
 * downloadFile, checks the MD5 and hands the file to upgrade while a listener on
 * OTAFirmwareUpgradeManager feeds upgradeStateListening. The other path downloads through
 * OTAUpgradeManger, then starts an UpgradeManager flow at once for a nest, or first switches the
 * drone into upgrade mode and waits for onEnterUpgradeMode. The singleton keeps the current target
 * (type, id, MD5, file, listener) in fields that each new call overwrites, and the later callbacks
 * read them back.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.enums.UpgradeDeviceType
import com.ixteto.drone.sdk.vmodelx.interfaces.OTAFirmwareUpgradeProcessStateListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeErrorStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileUtils
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeModel
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.enums.OTAUpgradeProgressState

import java.io.File
import java.util.HashMap

class SgccUpgradeManager : BaseUpgradeManager() {

    companion object {
        private const val TAG = "Upgrade_log"
        private const val REPORT_INTERVAL = 3 * 1000
        @JvmStatic
        fun getInstance(): SgccUpgradeManager {
            // Holder is a nested object, so the single instance is built the first time
            // getInstance touches it.
            return Holder.instance
        }

        /**
         * Only upgradeStateListening writes this, with the elapsed-realtime clock at each state it
         * does not drop.
         */
        private var lastReportTime = 0L
    }

    private object Holder {
        val instance = SgccUpgradeManager()
    }

    /**
     * Current upgrade target, shared by both download paths and the mode-switch callback; each new
     * startUpgrade or downloadAndUpgrade call overwrites these, and later callbacks use whatever
     * values are current at that moment.
     */
    private var upgradeDroneDevId: String? = null
    private var upgradeMd5: String? = null
    private var upgradeFileUrl: String? = null
    private var upgradeDeviceId: Int? = null
    private var upgradeFileName: String? = null
    private var upgradeDeviceType: UpgradeDeviceType? = null
    private var upgradeFile: File? = null
    /**
     * Set only by downloadAndUpgrade; the mode-switch callback and the nest branch send their
     * upgrade events to this one listener, not to the whole list.
     */
    private var upgradeProgressListener: UpgradeProgressListener? = null
    private var upgradeResultListner: UpgradeResultListener? = null
    /**
     * Receivers of the unified states built by upgradeStateListening; each callback appears at
     * most once because both adders check contains first.
     */
    private var upgradeProgressListeners: MutableList<UpgradeProgressListener> = mutableListOf()


    fun setUpgradeDroneDevId(droneDevId: String?) {
        upgradeDroneDevId = droneDevId
    }

    fun setUpgradeResultListener(listener: UpgradeResultListener) {
        this.upgradeResultListner = listener
    }

    /**
     * 添加升级回调
     */
    fun addUpgradeProgressListener(callback: UpgradeProgressListener) {
        // contains uses equals, so a second add of the same listener object is logged and ignored
        // instead of being called twice.
        if (upgradeProgressListeners.contains(callback)) {
            SDKLog.i(TAG, "addUpgradeProgressListener 已经添加过该监听，不再重复添加。" + callback)
        } else {
            SDKLog.i(TAG, "addUpgradeProgressListener 添加升级进度监听。" + callback)
            upgradeProgressListeners.add(callback)
        }
    }

    /**
     * Last UPLOADING percent that was passed on; -1 means none yet, so the first upload report of
     * a run is never dropped.
     */
    private var lastUploadingPercent = -1

    /**
     * 设备升级流程状态监听，封装成统一的状态回调
     * @param model 升级对象，包含一系列状态
     * @param status 升级状态
     */
    fun upgradeStateListening(model: OTAUpgradeModel, status: OTAUpgradeProgressState) {
        SDKLog.i(TAG, "[onOTAFirmwareUpgradeProcessState] clientType:" + model.clientType + ", status:" + status)
        var upgradePercent = 0
        //处理重复的上传状态
        if (status == OTAUpgradeProgressState.UPLOADING) {
            if (status.progress == lastUploadingPercent) {  //上传状态进度已存在，不做处理
                return
            }
            lastUploadingPercent = status.progress ?: 0
        } else if (status == OTAUpgradeProgressState.UPGRADE_SUCCESS) {
            lastUploadingPercent = -1
        }
        lastReportTime = SystemClock.elapsedRealtime()
        var upgradeProcessState = status
        // Cases are matched by code, not by object identity. Each stage has a fixed percent: check
        // and verify steps give 5 then 10, upload done gives 100, start gives 10, and UPGRADING
        // uses its own progress or 20 when that is null. Any state not listed falls to the empty
        // branch and is sent on with percent 0.
        when (status.code) {
            OTAUpgradeProgressState.CONDITION_CHECK.code -> {
                upgradePercent = 5
            }
            OTAUpgradeProgressState.CONDITION_CHECK_COMPLETED.code -> {
                upgradePercent = 10
            }
            OTAUpgradeProgressState.FILE_VERIFY.code -> {
                upgradePercent = 5
            }
            OTAUpgradeProgressState.FILE_VERIFY_COMPLETED.code -> {
                upgradePercent = 10
            }
            OTAUpgradeProgressState.UPLOADING.code -> {
                upgradePercent = status.progress ?: upgradePercent
            }
            OTAUpgradeProgressState.UPLOAD_COMPLETED.code -> {
                upgradePercent = 100
            }
            OTAUpgradeProgressState.START_UPGRADE.code -> {
                upgradePercent = 10
                // START_UPGRADE and UPGRADING both call onUpgradeStart, so the result listener can
                // get it many times in one upgrade.
                upgradeResultListner?.onUpgradeStart(model, status)
            }
            OTAUpgradeProgressState.UPGRADING.code -> {
                upgradePercent = status.progress ?: 20
                upgradeResultListner?.onUpgradeStart(model, status)
            }
            OTAUpgradeProgressState.UPGRADE_SUCCESS.code -> {
                // The OTA listener is removed before the success callback, so no more states for
                // this run come back into this method.
                removeOtaFirwareUPgradeProcessStateListener()   //取消升级状态监听
                upgradeResultListner?.onUpgradeSuccess(model, status)
                upgradePercent = 100
                SDKLog.i(TAG, "OTAFirmwareUpgradeProcessStateListener 上报升级成功")
                // The upgraded firmware file is deleted only after success has been reported to
                // the result listener.
                model.file.delete()
            }
            OTAUpgradeProgressState.OPERATION_FAILED.code -> {
                SDKLog.i(TAG, "OTAFirmwareUpgradeProcessStateListener 上报升级失败")
                // A timeout is sent to the progress listeners as UPGRADE_FAILED_STATE_ERROR, while
                // onUpgradeFailure still gets the original status. The percent stays 0 for every
                // failure.
                if (status.errorMessage?.upgradeError == UpgradeErrorTypeEnum.UPGRADE_TIME_OUT) {
                    SDKLog.i(TAG, "OTAFirmwareUpgradeProcessStateListener 上报超时")
                    upgradeProcessState = OTAUpgradeProgressState.UPGRADE_FAILED_STATE_ERROR
                }
                upgradeResultListner?.onUpgradeFailure(model, status)
                removeOtaFirwareUPgradeProcessStateListener()   //取消升级状态监听
            }
            else -> {
            }
        }
        upgradeListenerCallback(model.clientType, upgradePercent, upgradeProcessState)
    }

    private fun upgradeListenerCallback(clientType: UpgradeClientTypeEnum, upgradePercent: Int, upgradeProcessState: OTAUpgradeProgressState) {
        // SKY maps to the drone type string and GND to the nest type string; any other client type
        // becomes an empty string, which the listeners still receive.
        val devType = if (clientType == UpgradeClientTypeEnum.CLIENT_TYPE_SKY) {
            UpgradeDeviceType.DRONE.value
        } else if (clientType == UpgradeClientTypeEnum.CLIENT_TYPE_GND) {
            UpgradeDeviceType.NEST.value
        } else {
            ""
        }
        upgradeProgressCallback(devType, upgradePercent, upgradeProcessState)
    }

    /**监听升级上报结果，并转换成统一的结果上报
     *
     */
    object otaUpgradeListener : OTAFirmwareUpgradeProcessStateListener {
        override fun onOTAFirmwareUpgradeProcessState(model: OTAUpgradeModel, status: OTAUpgradeProgressState) {
            SgccUpgradeManager.getInstance().upgradeStateListening(model, status)
        }
    }

    /**
     * 添加升级状态监听
     */
    fun addOTAFirmwareUpgradeProcessStateListener() {
        SDKLog.i(TAG, "添加固件升级监听。")
        OTAFirmwareUpgradeManager.instance.addListener(otaUpgradeListener)
    }

    /**
     * 移除升级状态监听
     */
    fun removeOtaFirwareUPgradeProcessStateListener() {
        SDKLog.i(TAG, "移除固件升级监听。")
        OTAFirmwareUpgradeManager.instance.removeListener(otaUpgradeListener)
    }

    /**
     * Handles only the drone and nest type strings; any other devType does nothing and never calls
     * the callback. The callback given here gets only download and MD5 events; the later upgrade
     * states go to upgradeProgressListeners through upgradeStateListening, and this callback is
     * not added to that list.
     */
    fun startUpgrade(devType: String, firmwareUrl: String, md5: String, deviceId: Int, fileName: String, callback: UpgradeProgressListener) {
        SDKLog.i(TAG, "startUpgrade devType:$devType firmwareUrl:$firmwareUrl md5:$md5 deviceId:$deviceId fileName:$fileName");

        if (devType == UpgradeDeviceType.DRONE.value) {
            upgradeDeviceType = UpgradeDeviceType.DRONE
            upgradeMd5 = md5
            upgradeFileUrl = firmwareUrl
            upgradeDeviceId = deviceId
            upgradeFileName = fileName
            SDKLog.i(TAG, "开始下载飞机文件 $firmwareUrl")
            // The three lambdas handle completion with the downloaded file, failure and download
            // percent, in that order.
            downloadFile(firmwareUrl, {
                callback.onUpgradeProgress(devType, 100, OTAUpgradeProgressState.DOWNLOAD_COMPLETED)
                SDKLog.i(TAG, "飞机固件下载完成")
                // The OTA listener is added before the MD5 check, so a mismatch must remove it
                // again, as the else branch does.
                addOTAFirmwareUpgradeProcessStateListener() //增加升级监听
                if (checkFileMd5(it.absolutePath, md5)) {
                    //开始上报升级状态
                    upgrade(UpgradeClientTypeEnum.CLIENT_TYPE_SKY, it)
                } else {
                    SDKLog.i(TAG, "md5校验失败，升级失败")
                    callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.UPGRADE_FAILED_MD5_ERROR)
                    it.delete()
                    removeOtaFirwareUPgradeProcessStateListener()   //取消升级状态监听
                    SDKLog.i(TAG, "删除飞机升级文件")
                }
            }, {
                SDKLog.i(TAG, "飞机升级文件下载失败")
                callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.DOWNLOAD_FAILED)
            }, {
                SDKLog.i(TAG, "飞机升级文件下载进度：$it")
                callback.onUpgradeProgress(devType, it, OTAUpgradeProgressState.DOWNLOADING)
            })
        } else if (devType == UpgradeDeviceType.NEST.value) {
            // Same flow as the drone branch but with the GND client type. Here the listener is
            // added before the completion log, an order that changes nothing.
            upgradeDeviceType = UpgradeDeviceType.NEST
            upgradeMd5 = md5
            upgradeFileUrl = firmwareUrl
            upgradeDeviceId = deviceId
            upgradeFileName = fileName
            SDKLog.i(TAG, "开始下载机巢文件 $firmwareUrl")
            downloadFile(firmwareUrl, {
                callback.onUpgradeProgress(devType, 100, OTAUpgradeProgressState.DOWNLOAD_COMPLETED)
                addOTAFirmwareUpgradeProcessStateListener() //增加升级监听
                SDKLog.i(TAG, "机巢固件下载完成")
                if (checkFileMd5(it.absolutePath, md5)) {
                    upgrade(UpgradeClientTypeEnum.CLIENT_TYPE_GND, it)
                } else {
                    SDKLog.i(TAG, "md5校验失败，升级失败")
                    callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.UPGRADE_FAILED_MD5_ERROR)
                    it.delete()
                    removeOtaFirwareUPgradeProcessStateListener()   //取消升级状态监听
                    SDKLog.i(TAG, "删除机巢升级文件")
                }
            }, {
                SDKLog.i(TAG, "机巢升级文件下载失败 $it")
                callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.DOWNLOAD_FAILED)
            }, {
                SDKLog.i(TAG, "机巢升级文件下载进度：$it")
                callback.onUpgradeProgress(devType, it, OTAUpgradeProgressState.DOWNLOADING)
            })
        }
    }

    /**
     * Download path for upgrades driven through OTAUpgradeManger. The callback becomes the current
     * upgradeProgressListener and joins the list, so it gets both the direct download events and
     * the fanned-out states. A devType that find does not map to nest or nest app falls to the
     * drone branch after the download.
     */
    fun downloadAndUpgrade(devType: String, deviceId: Int, firmwareUrl: String, md5: String, fileName: String, callback: UpgradeProgressListener) {
        SDKLog.i(TAG, "开始下载文件 $firmwareUrl ");
        //增加监听队列，避免重复添加
        upgradeProgressListener = callback
        if (!upgradeProgressListeners.contains(callback)) {
            upgradeProgressListeners.add(callback)
        }
        upgradeDeviceType = UpgradeDeviceType.find(devType)
        upgradeMd5 = md5
        upgradeFileUrl = firmwareUrl
        upgradeDeviceId = deviceId
        upgradeFileName = fileName
        SDKLog.i(TAG, "downloadAndUpgrade devType:$devType fileName:$fileName sn:$deviceId md5:$md5 sn:$deviceId")
        // The third argument is passed as null; the listener object reports completion, progress
        // and failure.
        OTAUpgradeManger.getInstance().downloadFile(firmwareUrl, fileName, null, object : FileTransmitListener<File> {
            override fun onSuccess(result: File?) {
                SDKLog.i(TAG, "下载成功 " + result)
                // A success with a null file is reported as a download failure.
                if (result != null) {
                    upgradeFile = result
                    callback.onUpgradeProgress(devType, 100, OTAUpgradeProgressState.DOWNLOAD_COMPLETED)
                    callback.onUpgradeFileDownloadSuccess(devType, result)
                    if (upgradeDeviceType == UpgradeDeviceType.NEST) {
                        SDKLog.i(TAG, "机巢固件下载完成 upgradeProgressListener：${upgradeProgressListener.toString()}")
                        // The nest upgrade starts straight from the stored fields; if any of id,
                        // MD5, file or listener is null, the chain stops and nothing is reported.
                        upgradeDeviceId?.let { sn ->
                            upgradeMd5?.let { md5 ->
                                upgradeFile?.let { file ->
                                    upgradeProgressListener?.let { listener ->
                                        startUpgrade(UpgradeDeviceType.NEST.value, sn, file, md5, listener)
                                    }
                                }
                            }
                        }
                    } else if (upgradeDeviceType == UpgradeDeviceType.NEST_APP) {
                        // A nest app download stops here: DOWNLOAD_COMPLETED and
                        // onUpgradeFileDownloadSuccess have already been sent and no upgrade is
                        // started.
                        SDKLog.i(TAG, "机巢app下载完成")
                    } else { //当前为飞机升级，则先切换升级模式
                        SDKLog.i(TAG, "飞机固件下载完成")
                        //增加飞机升级监听
                        switchUpgradeMode(result, devType, md5, callback)
                    }
                } else {
                    callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.DOWNLOAD_FAILED)
                }
            }

            override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                // Example: 512 of 2048 bytes gives 25. With totalLength 0 the division yields NaN
                // or infinity, so the guard below sends 0 instead; a result over 100 is also sent
                // as 0.
                val progress = (sendLength.toDouble() / totalLength * 100).toInt()
                SDKLog.i(TAG, "下载进度 sendLength:$sendLength totalLength:$totalLength speed:$speed progress:$progress")
                if (totalLength > 0 && progress <= 100) {
                    callback.onUpgradeProgress(devType, progress, OTAUpgradeProgressState.DOWNLOADING)
                } else {
                    callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.DOWNLOADING)
                }

            }

            override fun onFailed(code: IIxtetoCode?, msg: String?) {
                SDKLog.i(TAG, "下载失败 " + code + " " + msg)
                callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.DOWNLOAD_FAILED)
            }
        })
    }

    /**
     * Registered by switchUpgradeMode; only onEnterUpgradeMode acts, and the other methods just
     * log.
     */
    private val upgradeVersionListener = object : OTAUpgradeManger.UpgradeVersionListener {
        override fun onEnterUpgradeMode(success: Boolean) {
            SDKLog.i(TAG, "onEnterUpgradeMode,success = " + success + " upgradeDeviceType:" + upgradeDeviceType.toString() + " upgradeSn:" + upgradeDeviceId.toString()
                    + " upgradeMd5:" + upgradeMd5 + " upgradeFile:" + upgradeFile.toString() + " upgradeProgressListener:" + upgradeProgressListener.toString())
            if (!success) {
                // The failure goes to the stored upgradeProgressListener, with an empty type
                // string if no device type is set.
                upgradeProgressListener?.onUpgradeProgress(upgradeDeviceType?.value ?: "", 0, OTAUpgradeProgressState.UPGRADE_FAILED_MODE_ENTER_ERROR)
            }
            if (success) {
                // 进入上传模式,升级
                upgradeDeviceType?.let {
                    upgradeDeviceId?.let { sn ->
                        upgradeMd5?.let { md5 ->
                            upgradeFile?.let { file ->
                                upgradeProgressListener?.let { it1 ->
                                    startUpgrade(it.value, sn, file, md5, it1)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onExitUpgradeMode(success: Boolean) {
            SDKLog.i(TAG, "onExitUpgradeMode, the mode = $success")
        }

        override fun onAppUpgrade(manualCheck: Boolean, upgradeRequired: Boolean, upgradeInfoBean: CheckResponseBean?) {
            SDKLog.i(TAG, "onAppUpgrade manual:$manualCheck needUpgrade:$upgradeRequired bean:$upgradeInfoBean")
        }

        override fun onDeviceUpgrade(responseBeanMap: HashMap<String, CheckResponseBean.Data>) {
            SDKLog.i(TAG, "onDeviceUpgrade beanMap:$responseBeanMap")
        }
    }

    /**
     * The MD5 is checked before the drone is asked to switch modes, so a bad file never changes
     * the device mode.
     */
    private fun switchUpgradeMode(file: File, devType: String, md5: String, callback: UpgradeProgressListener) {
        SDKLog.i(TAG, "switchUpgradeMode");
        // Removing before adding keeps repeated calls from stacking the same listener, which would
        // start the upgrade more than once.
        OTAUpgradeManger.getInstance().removeUpgradeVersionListener(upgradeVersionListener)
        OTAUpgradeManger.getInstance().addUpgradeVersionListener(upgradeVersionListener)
        SDKLog.i(TAG, "文件md5比对");
        if (checkFileMd5(file.absolutePath, md5)) {
            SDKLog.i(TAG, "md5校验成功，进入升级模式")
            OTAUpgradeManger.getInstance().switchUpgradeMode(true)
        } else {
            SDKLog.i(TAG, "md5校验失败，升级失败")
            // On a mismatch the file is deleted and the version listener stays registered; only
            // the failure state reaches the callback.
            callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.UPGRADE_FAILED_MD5_ERROR)
            file.delete()
            SDKLog.i(TAG, "删除升级文件,file:$file")
        }
    }

    /**
     * Maps each UpgradeErrorStateEnum value to a failure state one to one, except that both state
     * error values give UPGRADE_FAILED_STATE_ERROR.
     */
    private fun convertUpgradeErrorState(errorState: UpgradeErrorStateEnum): OTAUpgradeProgressState {
        return when (errorState) {
            UpgradeErrorStateEnum.UPGRADE_UNKNOWN_DEVICE_CLIENT -> OTAUpgradeProgressState.UPGRADE_FAILED_UNKNOWN_DEVICE_CLIENT
            UpgradeErrorStateEnum.UPGRADE_DEVICE_DISCONNECT -> OTAUpgradeProgressState.UPGRADE_FAILED_DEVICE_DISCONNECT
            UpgradeErrorStateEnum.UPGRADE_DEVICE_NOT_EXIST -> OTAUpgradeProgressState.UPGRADE_FAILED_DEVICE_NOT_EXIST
            UpgradeErrorStateEnum.OTA_FILE_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_OTA_FILE_ERROR
            UpgradeErrorStateEnum.UPGRADE_CONDITION_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_CONDITION_ERROR
            UpgradeErrorStateEnum.UPGRADE_MODE_ENTER_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_MODE_ENTER_ERROR
            UpgradeErrorStateEnum.UPGRADE_HIGH_SPEED_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_HIGH_SPEED_ERROR
            UpgradeErrorStateEnum.UPGRADE_NORMAL_SPEED_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_NORMAL_SPEED_ERROR
            UpgradeErrorStateEnum.ENTER_SINGLE_UPGRADE_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_ENTER_SINGLE_UPGRADE_ERROR
            UpgradeErrorStateEnum.CHECK_SINGLE_UPGRADE_STATUS_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_CHECK_SINGLE_UPGRADE_STATUS_ERROR
            UpgradeErrorStateEnum.UPGRADE_UPLOAD_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_UPLOAD_ERROR
            UpgradeErrorStateEnum.UPGRADE_TRANSFER_PROGRESS_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_TRANSFER_PROGRESS_ERROR
            UpgradeErrorStateEnum.UPGRADE_MD5_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_MD5_ERROR
            UpgradeErrorStateEnum.UPGRADE_EXECUTE_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_EXECUTE_ERROR
            UpgradeErrorStateEnum.UPGRADE_STATE_ERROR -> OTAUpgradeProgressState.UPGRADE_FAILED_STATE_ERROR
            UpgradeErrorStateEnum.UPGRADE_STATE_ERROR_FOR_IDLE -> OTAUpgradeProgressState.UPGRADE_FAILED_STATE_ERROR
        }
    }

    /**
     * Runs an UpgradeManager flow and turns its callbacks into states on the given callback. State
     * changes always carry percent 0 and success or finish carry 100. Only the drone and nest type
     * strings start anything.
     */
    private fun startUpgrade(devType: String, deviceId: Int, file: File, md5: String, callback: UpgradeProgressListener) {
        SDKLog.i(TAG, "startUpgrade devType:$devType deviceId:$deviceId file:$file md5:$md5")
        if (devType == UpgradeDeviceType.DRONE.value) {
            SDKLog.i(TAG, "开始飞机升级 deviceId:$deviceId")
            // The drone flow uses the given deviceId with the SKY client type.
            val upgradeManager = UpgradeManager(deviceId).init(UpgradeClientTypeEnum.CLIENT_TYPE_SKY)
            upgradeManager.registerUpgradeListener(object : UpgradeListener {
                //升级状态变化
                override fun onUpgradeStateChange(deviceId: Int, ues: UpgradeErrorStateEnum) {
                    SDKLog.i(TAG, "onUpgradeStateChange $ues deviceId:$deviceId")
                    val upgradeErrorState = convertUpgradeErrorState(ues)    //转换状态码
                    callback.onUpgradeProgress(devType, 0, upgradeErrorState)
                }

                //上传进度
                override fun onUploadPackageProgress(deviceId: Int, totalLength: Long, sendLength: Long, progress: Int, speed: Long) {
                    SDKLog.i(TAG, "onUploadPackageProgress $progress deviceId:$deviceId")
                    callback.onUpgradeProgress(devType, progress, OTAUpgradeProgressState.UPLOADING)
                }

                //升级进度
                override fun onUpgradeProgress(deviceId: Int, progressValue: Int) {
                    SDKLog.i(TAG, "onUpgradeProgress $progressValue deviceId:$deviceId")
                    callback.onUpgradeProgress(devType, progressValue, OTAUpgradeProgressState.UPGRADING)
                }

                //升级结果
                override fun onUpgradeResult(deviceId: Int, urb: UpgradeResultBean) {
                    SDKLog.i(TAG, "onUpgradeResult $urb deviceId:$deviceId")
                    when (urb.result) {
                        ResponseResultEnum.SUCCESS -> {
                            callback.onUpgradeProgress(devType, 100, OTAUpgradeProgressState.UPGRADE_SUCCESS)
                            SDKLog.i(TAG, "升级成功，删除固件包，file:$upgradeFile")
                            // Deletes the file held in the upgradeFile field, not the file
                            // parameter; the two are the same only when both come from the same
                            // downloadAndUpgrade call.
                            upgradeFile?.delete()
                        }
                        ResponseResultEnum.FINISH -> {
                            callback.onUpgradeProgress(devType, 100, OTAUpgradeProgressState.UPGRADE_COMPLETE)
                        }
                        ResponseResultEnum.ERROR -> {
                            val upgradeErrorState = codeForError(urb.errCode)
                            callback.onUpgradeProgress(devType, 0, upgradeErrorState)
                        }
                        else -> {
                            callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.UPGRADE_UNKNOWN)
                        }
                    }
                }
            })
            // The listener is registered before the flow starts, so the first events are not
            // missed.
            upgradeManager.startUpgradeFlow(file, md5)
        } else if (devType == UpgradeDeviceType.NEST.value) {
            SDKLog.i(TAG, "开始机巢升级")
            // The nest flow always uses id 0 with the GND client type, whatever deviceId was
            // passed.
            val upgradeManager = UpgradeManager(0).init(UpgradeClientTypeEnum.CLIENT_TYPE_GND)
            upgradeManager.registerUpgradeListener(object : UpgradeListener {
                override fun onUpgradeStateChange(deviceId: Int, ues: UpgradeErrorStateEnum) {
                    SDKLog.i(TAG, "onUpgradeStateChange $ues deviceId:$deviceId")
                    val upgradeErrorState = convertUpgradeErrorState(ues)    //转换状态码
                    callback.onUpgradeProgress(devType, 0, upgradeErrorState)
                }

                override fun onUploadPackageProgress(deviceId: Int, totalLength: Long, sendLength: Long, progress: Int, speed: Long) {
                    SDKLog.i(TAG, "onUploadPackageProgress $progress deviceId:$deviceId")
                    callback.onUpgradeProgress(devType, progress, OTAUpgradeProgressState.UPLOADING)
                }

                override fun onUpgradeProgress(deviceId: Int, progressValue: Int) {
                    SDKLog.i(TAG, "onUpgradeProgress $progressValue deviceId:$deviceId")
                    callback.onUpgradeProgress(devType, progressValue, OTAUpgradeProgressState.UPGRADING)
                }

                override fun onUpgradeResult(deviceId: Int, urb: UpgradeResultBean) {
                    SDKLog.i(TAG, "onUpgradeResult $urb deviceId:$deviceId")
                    when (urb.result) {
                        ResponseResultEnum.SUCCESS -> {
                            // Unlike the drone branch, a nest success leaves the firmware file in
                            // place.
                            callback.onUpgradeProgress(devType, 100, OTAUpgradeProgressState.UPGRADE_SUCCESS)
                        }
                        ResponseResultEnum.FINISH -> {
                            callback.onUpgradeProgress(devType, 100, OTAUpgradeProgressState.UPGRADE_COMPLETE)
                        }
                        ResponseResultEnum.ERROR -> {
                            val upgradeErrorState = codeForError(urb.errCode)
                            callback.onUpgradeProgress(devType, 0, upgradeErrorState)
                        }
                        else -> {
                            callback.onUpgradeProgress(devType, 0, OTAUpgradeProgressState.UPGRADE_UNKNOWN)
                        }
                    }
                }
            })
            upgradeManager.startUpgradeFlow(file, md5)
        }
    }

    /**
     * Maps the error code in an upgrade result to the matching UPGRADE_ERR_ state; any code not
     * listed becomes UPGRADE_UNKNOWN.
     */
    private fun codeForError(error: UpgradeErrorTypeEnum): OTAUpgradeProgressState {
        return when (error) {
            UpgradeErrorTypeEnum.UPGRADE_ERR_FLY -> OTAUpgradeProgressState.UPGRADE_ERR_FLY
            UpgradeErrorTypeEnum.UPGRADE_ERR_BUSY -> OTAUpgradeProgressState.UPGRADE_ERR_BUSY
            UpgradeErrorTypeEnum.UPGRADE_ERR_MD5 -> OTAUpgradeProgressState.UPGRADE_ERR_MD5
            UpgradeErrorTypeEnum.UPGRADE_ERR_EXIST -> OTAUpgradeProgressState.UPGRADE_ERR_EXIST
            UpgradeErrorTypeEnum.UPGRADE_ERR_LOBAT -> OTAUpgradeProgressState.UPGRADE_ERR_LOBAT
            UpgradeErrorTypeEnum.UPGRADE_ERR_MODEL -> OTAUpgradeProgressState.UPGRADE_ERR_MODEL
            UpgradeErrorTypeEnum.UPGRADE_ERR_SPACE -> OTAUpgradeProgressState.UPGRADE_ERR_SPACE
            UpgradeErrorTypeEnum.UPGRADE_ERR_HEAD -> OTAUpgradeProgressState.UPGRADE_ERR_HEAD
            UpgradeErrorTypeEnum.UPGRADE_ERR_SIGN -> OTAUpgradeProgressState.UPGRADE_ERR_SIGN
            UpgradeErrorTypeEnum.UPGRADE_ERR_SIZE -> OTAUpgradeProgressState.UPGRADE_ERR_SIZE
            UpgradeErrorTypeEnum.UPGRADE_ERR_PACKAGE -> OTAUpgradeProgressState.UPGRADE_ERR_PACKAGE
            UpgradeErrorTypeEnum.UPGRADE_ERR_VERSION -> OTAUpgradeProgressState.UPGRADE_ERR_VERSION
            UpgradeErrorTypeEnum.UPGRADE_ERR_LVERSION -> OTAUpgradeProgressState.UPGRADE_ERR_LVERSION
            UpgradeErrorTypeEnum.UPGRADE_ERR_REFUSE -> OTAUpgradeProgressState.UPGRADE_ERR_REFUSE
            UpgradeErrorTypeEnum.UPGRADE_ERR_SPECIAL -> OTAUpgradeProgressState.UPGRADE_ERR_SPECIAL
            UpgradeErrorTypeEnum.UPGRADE_ERR_NON_SDCARD -> OTAUpgradeProgressState.UPGRADE_ERR_NON_SDCARD
            else -> OTAUpgradeProgressState.UPGRADE_UNKNOWN
        }
    }

    /**
     * Calls each registered listener in the order it was added, with the same three values.
     */
    private val upgradeProgressCallback: (String, Int, OTAUpgradeProgressState) -> Unit = { devType, upgradePercent, upgradeProcessState ->
        SDKLog.i(TAG, "upgradeProgressCallback devType: $devType upgradePercent: $upgradePercent upgradeProcessState: $upgradeProcessState")
        upgradeProgressListeners.forEach { callback ->
            callback.onUpgradeProgress(devType, upgradePercent, upgradeProcessState)
        }
    }

    /**
     * Removing a listener that is not in the list does nothing; the separate
     * upgradeProgressListener field is left as it was.
     */
    fun removeUpgradeProgressListener(callback: UpgradeProgressListener) {
        SDKLog.i(TAG, "removeUpgradeProgressListener 移除升级进度监听。$callback")
        upgradeProgressListeners.remove(callback)
    }


    /**
     * 校验文件MD5
     */
    internal fun checkFileMd5(filePath: String, md5: String): Boolean {
        SDKLog.i(TAG, "checkFileMd5 md5: $md5")
        // The result is compared with the expected value by string equality, so the expected MD5
        // must match the computed string exactly, letter case included.
        val fileMd5 = FileUtils.calculateMD5(filePath)
        SDKLog.i(TAG, "checkFileMd5 计算出文件 md5: $fileMd5")
        return fileMd5 == md5
    }

    fun sendNestUpgradeReportMsg(devType: String, upgradePercent: Int, otaUpgradeState: UpgradeStateEnum) {
    }
}
