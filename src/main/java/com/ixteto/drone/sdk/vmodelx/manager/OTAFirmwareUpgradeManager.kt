/*
 * Runs an over-the-air firmware upgrade for a batch of models and reports each step to registered
 * listeners. checkProduct gathers version and serial data from the remote controller and the drone
 * and asks an online service which products have updates, and downLoadProductFile fetches a file.
 * For each model, enterUpGradeProcess builds an upgrade manager, queries the device state, checks
 * the upgrade conditions and enters upgrade mode, and every step goes through setProcessState.
 * When progress callbacks arrive, a handler thread polls the device state every 5 s until it
 * reports FINISH or IDLE. A single processState field, the file list, the counters and the
 * per-model result map are shared by all of these paths.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IOTAFirmwareUpgradeManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IUpgradeManager
import com.ixteto.drone.sdk.vmodelx.interfaces.OTAFirmwareUpgradeProcessStateListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeStateEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileUtils
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeErrorMessage
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeModel
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProductRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProsRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.ObservableMap
import com.ixteto.drone.sdk.vmodelx.module.upgrade.enums.OTAUpgradeProgressState
import com.ixteto.drone.sdk.vmodelx.utils.FirmwareUpdateNetApi
import com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import com.ixteto.drone.sdk.vmodelx.utils.UpgradeException
import java.io.File
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A singleton, reached through the companion's instance and created lazily by Holder. It is also
 * the Handler.Callback for its own handler thread, so the delayed poll messages come back into
 * handleMessage.
 */
@Deprecated("毁弃")
class OTAFirmwareUpgradeManager : IOTAFirmwareUpgradeManager, Handler.Callback {

    /**
     * This is a single field for every model, so it always holds the state that setProcessState
     * set last, whichever model that was. startFirmwareUpgrade treats IDLE, UPGRADE_SUCCESS and
     * OPERATION_FAILED as free to start a new batch, and any other value as busy.
     */
    private var processState: OTAUpgradeProgressState = OTAUpgradeProgressState.IDLE //状态

    /**
     * Created on first use in startHandlerToCheckUpgradeResult and then reused for every later
     * poll.
     */
    private var mHandler: Handler? = null
    private var mHandlerThread: HandlerThread? = null

    /**
     * Replaced for each model in enterUpGradeProcess. The query, check and enter calls use it with
     * !!, so enterUpGradeProcess must run first. Otherwise the NullPointerException is thrown
     * inside retryOnException, which retries it and then wraps it in a plain Exception.
     */
    private var mUpgradeManager: IUpgradeManager? = null


    // retry maximum number
    private val RETRY_TIME_UPLOAD: Int = 3

    private val COMMON_SLEEP_TIME: Long = 1000

    // sleep millis secs
    private val UPLOAD_SLEEP_TIME: Long = 1*1000

    // max retry times
    private val RETRY_MAX_COUNTS: Int = 5

    /**
     * Keyed by the model, so lookups depend on OTAUpgradeModel's equals and hashCode. Filled in
     * registerUpgradeResult.
     */
    private val resultCallMap: HashMap<OTAUpgradeModel, CommonCallbacks.KeyListener<UpgradeResultBean>> =
        HashMap()
    /**
     * Per-model outcome: 0 means registered and still pending, 1 means its success has already
     * been counted, and 2 means it failed. The timeout task in startTimer only touches entries
     * that are still 0.
     */
    private val upgradeResult: HashMap<OTAUpgradeModel, Int> = HashMap()

    private val upgradeProgressCallMap: HashMap<OTAUpgradeModel, CommonCallbacks.KeyListener<Int>> =
        HashMap()

    /**
     * The batch queue. currentUpgradeIndex points at the next model to start. Calls made during a
     * busy run append to the end of this list.
     */
    private val fileList: MutableList<OTAUpgradeModel> =
        Collections.synchronizedList(ArrayList<OTAUpgradeModel>())
    /**
     * Example: a fresh start with 2 models sets upgradeAllCount to 2 and the index to 0. A call
     * with 3 more models while the run is busy raises upgradeAllCount to 5 and the list size to 5.
     * upgradeSucessCount rises only in the result listener.
     */
    private var upgradeAllCount = 0
    private var upgradeSucessCount = 0
    private var currentUpgradeIndex = 0


    /**
     * The 25-minute watchdog from startTimer. The result listener cancels it and sets it to null
     * once every model has succeeded.
     */
    private var timer: Timer? = null

    private var upLoadProgress: Double = 0.0

    private val mStatusListener: MutableList<OTAFirmwareUpgradeProcessStateListener> = CopyOnWriteArrayList<OTAFirmwareUpgradeProcessStateListener>()
    /**
     * The contains check makes adding the same listener twice a no-op.
     */
    override fun addListener(l: OTAFirmwareUpgradeProcessStateListener) {
        if (!mStatusListener.contains(l)) {
            mStatusListener.add(l)
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    override fun removeListener(l: OTAFirmwareUpgradeProcessStateListener) {
        if (mStatusListener.contains(l)) {
            mStatusListener.remove(l)
        }
    }

    /**
     * The Message.what code for the delayed state poll, handled in handleMessage.
     */
    private val checkUpgradeResultMsg = 1
    /**
     * The model the poll loop is checking. Only one model is polled at a time, and a later
     * queryUpgradeState call replaces it.
     */
    private var checkUpgradeResultModel: OTAUpgradeModel? = null

    companion object {
        const val TAG = "TAFirmwareUpgradeManager"
        val instance: OTAFirmwareUpgradeManager
            get() = Holder.instance
    }

    private object Holder {
        val instance: OTAFirmwareUpgradeManager = OTAFirmwareUpgradeManager()
    }


    /**
     * Starts a new batch, or queues more models if a run is active. A fresh start clears the
     * previous batch, loads the given models and launches only the model at index 0. Exceptions
     * thrown by the upgrade steps propagate to the caller.
     */
    override suspend fun startFirmwareUpgrade(fileModels: Array<OTAUpgradeModel>) {
        // In the busy case, the models are only appended and counted. An empty array is accepted
        // here and adds nothing, because the empty-input check below applies only to a fresh
        // start.
        if (!(OTAUpgradeProgressState.IDLE == processState ||
                    OTAUpgradeProgressState.UPGRADE_SUCCESS == processState ||
                    OTAUpgradeProgressState.OPERATION_FAILED == processState)
        ) {
            upgradeAllCount += fileModels.size
            fileList.addAll(fileModels)
            return
        }
        if (fileModels.isEmpty()) {
            SDKLog.i(TAG, "can not startFirmwareUpgrade  file is null")
            throw Exception("can not startFirmwareUpgrade  file is null")
        }

        // Order matters. dataInit empties the previous batch, and dataResize reads fileList.size,
        // so it must come after addAll. The counter then equals the number of new models.
        dataInit()
        fileList.addAll(fileModels)
        dataResize()
        enterUpGradeProcess()
    }

    /**
     * Builds a version-check request from the connected devices and maps each answer back to the
     * product it was asked for. It throws at once if there is no network connection.
     */
    override suspend fun checkProduct(): ObservableMap<String, CheckResponseBean.Data> {
        val sContext = SDKManager.get().sContext
        if (!OtaNetApiUtil.getInstance().isNetworkConnected(sContext)) {
            throw Exception(" No network ")
        }
        // The remote controller's items come first, then the drone's items, which getVersions
        // marks with dataSource = 1. Either list is empty if its query failed or returned nothing.
        val droneVersionItemBeans = getVersions()
        var rcVersion = ""
        var droneVersion = ""
        var rcType = ""
        var rcComponentSN = ""
        var droneComponentSN = ""
        // Each matching item overwrites the previous value. If several SYSTEM_PACK items share the
        // same dataSource, the last one wins.
        droneVersionItemBeans.forEach {
            when (it.componentID) {
                DroneComponentIdEnum.SYSTEM_PACK -> {
                    // dataSource 1 comes only from the drone list in getVersions. Every other
                    // SYSTEM_PACK item is treated as the remote controller's, and it also supplies
                    // rcType.
                    if (it.dataSource == 1) {
                        droneVersion = it.softwareVersion ?: ""
                        SDKLog.i(TAG, "droneVersion is $droneVersion")
                    } else {
                        rcVersion = it.softwareVersion ?: ""
                        SDKLog.i(TAG, "rcVersion is $rcVersion")
                        it.strComponentModel?.apply {
                            rcType = this@apply
                            SDKLog.i(TAG, "rcType is $rcType")
                        }
                    }
                }

                else -> {}
            }
            when (it.componentID) {
                DroneComponentIdEnum.FCS -> {
                    droneComponentSN = it.componentSN ?: ""
                    SDKLog.i(TAG, "droneComponentSN is $droneComponentSN")
                }

                DroneComponentIdEnum.COMPONENT_ID_SYS_MANAGER_660_RC -> {
                    rcComponentSN = it.componentSN ?: ""
                    SDKLog.i(TAG, "rcComponentSN is $rcComponentSN")
                }

                else -> {

                }
            }
        }
        if (TextUtils.isEmpty(rcComponentSN)) {
        }
        if (TextUtils.isEmpty(droneComponentSN)) {
        }

        val checkProsRequestBean = CheckProsRequestBean()
        // The remote controller entry is always sent, and always first. The drone entry is added
        // only when a drone system version was found, so the request has one or two products.
        val checkProduct = if (droneVersion.isNotEmpty()) {
            listOf(
                CheckProductRequestBean("", rcVersion, rcType, rcComponentSN, false, ""),
                CheckProductRequestBean("", droneVersion, "", droneComponentSN, false, "")
            )
        } else {
            listOf(CheckProductRequestBean("", rcVersion, rcType, rcComponentSN, false, ""))
        }

        checkProsRequestBean.prods = checkProduct
        val response = FirmwareUpdateNetApi.checkProducts(checkProsRequestBean)
        val observableArrayList = ObservableMap<String, CheckResponseBean.Data>()
        // Answers are matched to requests by position: response item 0 belongs to the first
        // request. A null answer at an index is skipped, so the map can hold fewer entries than
        // requests were sent.
        checkProsRequestBean.prods.forEachIndexed { index, checkProductBean ->
            val data = response.data?.get(index)
            if (data != null) {
                observableArrayList.put(checkProductBean.product_model, data)
            }
        }
        return observableArrayList
    }

    override fun downLoadProductFile(
        url: String,
        downloadCallback: FileTransmitListener<File>,
    ): S3DownloadInterceptor {
        // The name is taken from the URL before it is decoded, so any percent-escapes in the name
        // stay as they are. Only the download address is decoded.
        var fileName = fetchOtaUrlFileName(url)
        val decode = URLDecoder.decode(url)
        return FirmwareUpdateNetApi.downloadFile(decode, fileName, downloadCallback)
    }

    /**
     * 解析出文件名
     */
    private fun fetchOtaUrlFileName(url: String): String {
        var fileName: String
        val endIndex = url.indexOf('?')
        val beginIndex = url.lastIndexOf('/', endIndex)
        fileName = if (endIndex != -1 && beginIndex != -1) {
            url.substring(beginIndex + 1, endIndex)
        } else {
            url.substring(url.lastIndexOf('/') + 1)
        }
        SDKLog.i(TAG,"fetchOtaUrlFileName fileName = $fileName")
        return fileName
    }

    override fun cancelDownLoad(downloadInterceptor: S3DownloadInterceptor) {
        downloadInterceptor.cancel()
    }


    /**
     * Starts one model: it takes the next model from fileList, builds its upgrade manager, and
     * then runs state query, condition check and enter in that order. Every failure path sets
     * OPERATION_FAILED before it throws.
     */
    private suspend fun enterUpGradeProcess() {
        SDKLog.i(TAG, "enterUpGradeProcess")
        // Once the index passes upgradeAllCount, there is nothing left to start, and the call
        // returns without changing state.
        if (currentUpgradeIndex >= upgradeAllCount) {
            SDKLog.i(
                TAG,
                "enterUpGradeProcess currentUpgradeIndex:$currentUpgradeIndex upgradeAllCount:$upgradeAllCount"
            )
            return
        }
        val upgradeModel = fileList[currentUpgradeIndex]
        // The index advances before any work is done, so a model that fails is not picked up again
        // by the next call.
        currentUpgradeIndex += 1
        val clientType = upgradeModel.clientType
        // Both branches build the manager the same way from the model's clientType; only the log
        // line differs.
        if (clientType == UpgradeClientTypeEnum.CLIENT_TYPE_GND) {
            mUpgradeManager =
                UpgradeManager(0).init(clientType)
            SDKLog.i(TAG, "升级地面端")
        } else {
            mUpgradeManager =
                UpgradeManager(0).init(clientType)
            SDKLog.i(TAG, "升级天空端")
        }
        // This is registered before the first setProcessState so that the model's upgradeResult
        // entry (0) exists before any callback or the timeout task reads it.
        registerUpgradeResult(upgradeModel)
        try {
            setProcessState(upgradeModel, OTAUpgradeProgressState.CONDITION_CHECK)
            SDKLog.i(TAG, "enterUpGradeProcess CONDITION_CHECK")
            //get state
            val upgradeState = getUpgradeState(upgradeModel)
            SDKLog.i(TAG, "getUpgradeState " + upgradeState.name)
            setProcessState(upgradeModel, OTAUpgradeProgressState.CONDITION_CHECK_COMPLETED)
            SDKLog.i(TAG, "enterUpGradeProcess CONDITION_CHECK_COMPLETED")

            //传输中状态，直接进入升级流程
            if (upgradeState == UpgradeStateEnum.TRANSFER) {
                startUpGradeProcess(upgradeModel)
                return
            } else if (upgradeState == UpgradeStateEnum.EXECUTING) {
                SDKLog.i(TAG, "can not upgrade upgradeState " + upgradeState.name)
                val errorType = OTAUpgradeProgressState.OPERATION_FAILED
                errorType.setErrorMessage(
                    OTAUpgradeErrorMessage(
                        UpgradeErrorTypeEnum.UPGRADE_ERR_BUSY.value,
                        "can not upgrade upgradeState " + upgradeState.name,
                        UpgradeErrorTypeEnum.UPGRADE_ERR_BUSY
                    )
                )
                setProcessState(upgradeModel, errorType)
                SDKLog.e(TAG, "can not  upgrade upgradeState " + upgradeState.name)
                throw Exception("can not  upgrade upgradeState " + upgradeState.name)
            }
            //可以升级，检查升级条件
            val condition = getUpgradeCondition(upgradeModel)
            if (UpgradeErrorTypeEnum.UPGRADE_ERR_NONE != condition) {
                SDKLog.i(TAG, "upgrade condition not satisfied:  $condition")
                val errorType = OTAUpgradeProgressState.OPERATION_FAILED
                errorType.setErrorMessage(
                    OTAUpgradeErrorMessage(
                        condition.value,
                        "can not upgrade upgradeState " + upgradeState.name,
                        condition
                    )
                )
                setProcessState(upgradeModel, errorType)
                SDKLog.e(TAG, "upgrade condition not satisfied:  $condition")
                throw Exception("upgrade condition not satisfied:  $condition")
            }

            //enter
            enterUpgrade(upgradeModel)
            startUpGradeProcess(upgradeModel)
        } catch (e: Exception) {
            SDKLog.e(TAG, "enterUpGradeProcess exception:  ${e.message}")
            throw e
        }
    }

    /**
     * 去查询升级状态
     */
    private fun queryUpgradeState(model: OTAUpgradeModel) {
        if (checkUpgradeResultModel != model) {
            SDKLog.i(TAG, "timerToQueryUpgradeState model:$model")
            checkUpgradeResultModel = model
        }
        startHandlerToCheckUpgradeResult()
    }


    /**
     * The handler is created only in the same branch that creates the thread. Clearing pending
     * messages first keeps at most one check queued, so each call moves the check 5000 ms out.
     * Progress callbacks that arrive faster than every 5 s therefore keep postponing it.
     */
    private fun startHandlerToCheckUpgradeResult() {
        if (mHandlerThread == null) {
            SDKLog.i(TAG, "startHandler create handlerThread")
            mHandlerThread = HandlerThread("OTAFirmwareUpgradeManager")
            mHandlerThread!!.start()
            if (mHandler == null) {
                SDKLog.i(TAG, "startHandler create Handler")
                mHandler = Handler(mHandlerThread!!.looper, this)
            }
        }
        SDKLog.i(TAG, "startHandler send message")
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.sendEmptyMessageDelayed(checkUpgradeResultMsg, 5000)
    }

    /**
     * 注册升级结果
     */
    private fun registerUpgradeResult(upgradeModel: OTAUpgradeModel) {
        val upgradeProgressListener: CommonCallbacks.KeyListener<Int> =
            object : CommonCallbacks.KeyListener<Int> {
                override fun onValueChange(oldValue: Int?, newValue: Int) {
                    val errorType = OTAUpgradeProgressState.UPGRADING
                    // The progress value is set on UPGRADING itself before it is passed to
                    // setProcessState.
                    errorType.progress = newValue
                    setProcessState(upgradeModel, errorType)
                    SDKLog.i(TAG, "upgrade result onValueChange:$newValue")
                    // Any progress value of 0 or more starts or refreshes the 5 s state poll for
                    // this model.
                    if (newValue >= 0) {
                        //进入升级状态，轮询查询升级状态
                        queryUpgradeState(upgradeModel)
                    }
                }
            }
        val upgradeResultListener: CommonCallbacks.KeyListener<UpgradeResultBean> =
            object : CommonCallbacks.KeyListener<UpgradeResultBean> {
                override fun onValueChange(
                    oldValue: UpgradeResultBean?,
                    newValue: UpgradeResultBean,
                ) {
                    SDKLog.i(
                        TAG, "upgrade UpgradeResultBean result: ${newValue.result}  errCode: ${newValue.errCode}" +
                                "   errDesc: ${newValue.errDesc}"
                    )
                    if (newValue.result == ResponseResultEnum.SUCCESS) {
                        val errorType = OTAUpgradeProgressState.UPGRADE_SUCCESS
                        setProcessState(upgradeModel, errorType)
                    } else {
                        val errorType = OTAUpgradeProgressState.OPERATION_FAILED
                        errorType.setErrorMessage(
                            OTAUpgradeErrorMessage(
                                newValue.errCode.value,
                                newValue.errDesc,
                                newValue.errCode
                            )
                        )
                        // Marking a failure as 2 keeps it out of the success count below and out
                        // of the timeout task.
                        upgradeResult[upgradeModel] = 2
                        setProcessState(upgradeModel, errorType)
                    }
                    val integer = upgradeResult[upgradeModel]
                    // Only the first success for a model is counted, because the entry then
                    // becomes 1. Example: with upgradeAllCount 2, a success for A moves A from 0
                    // to 1 and the count to 1, and a repeat success for A changes nothing. Then a
                    // success for B makes the count 2.
                    if (integer != null && integer == 0) {
                        upgradeSucessCount += 1
                        upgradeResult[upgradeModel] = 1
                    }
                    // When every model in the batch has succeeded, the watchdog timer is no longer
                    // needed.
                    if (upgradeSucessCount == upgradeAllCount) {
                        timer?.cancel()
                        timer = null
                    }
                }
            }
        resultCallMap[upgradeModel] = upgradeResultListener
        upgradeResult[upgradeModel] = 0
        upgradeProgressCallMap[upgradeModel] = upgradeProgressListener
    }

    private suspend fun startUpGradeProcess(upgradeModel: OTAUpgradeModel) {
        upgradeModel.file
    }


    /**
     * Runs block up to maxRetries times and returns its first successful result. It waits
     * delayBetweenRetries after every failure, including the last, so with the defaults five
     * failures take about 5 × 400 = 2000 ms of waiting before it throws.
     */
    suspend fun <T> retryOnException(
        maxRetries: Int = RETRY_MAX_COUNTS,
        delayBetweenRetries: Long = 400,
        block: suspend () -> T
    ): T {
        var lastException: Throwable? = null

        repeat(maxRetries) {
            try {
                // 尝试执行操作
                return block()
            } catch (e: Throwable) {
                // Throwable is caught, so errors such as NullPointerException are retried like any
                // other failure.
                lastException = e

                // 等待一段时间后重试
                delay(delayBetweenRetries)
            }
        }

        // 所有尝试均失败
        SDKLog.e(TAG, "Retry failed after $maxRetries attempts", lastException)
        // After all attempts fail, an UpgradeException is rethrown as is; any other last error is
        // kept as the cause of the thrown Exception.
        (lastException as? UpgradeException)?.let { throw it }
        throw Exception("Retry failed after $maxRetries attempts", lastException)
    }

    /**
     * Asks the device for its upgrade state, with retries. An UpgradeException keeps its own error
     * code. Any other failure, which after retryOnException is the wrapped "Retry failed"
     * Exception, is reported with code -104 and UPGRADE_REPEAT_ERROR. In both cases the exception
     * is rethrown after listeners have been notified.
     */
    private suspend fun getUpgradeState(upgradeModel: OTAUpgradeModel): UpgradeStateEnum {
        try {
            return retryOnException { FirmwareUpdateNetApi.performUpgradeStateQuery(mUpgradeManager!!) }
        } catch (e1: UpgradeException) {
            setUpgradeExceptionProcessState(upgradeModel, e1)
            SDKLog.e(TAG, "getUpgradeState e1:$e1")
            throw e1
        } catch (e2: Exception) {
            SDKLog.e(TAG, "getUpgradeState e2:" + e2.message)
            val errorType = OTAUpgradeProgressState.OPERATION_FAILED
            errorType.setErrorMessage(
                OTAUpgradeErrorMessage(
                    -104,
                    e2.message ?: "",
                    UpgradeErrorTypeEnum.UPGRADE_REPEAT_ERROR
                )
            )
            setProcessState(upgradeModel, errorType)
            throw e2
        }
    }

    /**
     * Unlike the state query, the condition query is tried once, with no retry. Errors are mapped
     * the same way as in getUpgradeState.
     */
    private suspend fun getUpgradeCondition(upgradeModel: OTAUpgradeModel): UpgradeErrorTypeEnum {
        try {
            return FirmwareUpdateNetApi.performUpgradeQuery(mUpgradeManager!!)
        } catch (e1: UpgradeException) {
            setUpgradeExceptionProcessState(upgradeModel, e1)
            throw e1
        } catch (e2: Exception) {
            SDKLog.e(TAG, "getUpgradeCondition e2:" + e2.message)
            val errorType = OTAUpgradeProgressState.OPERATION_FAILED
            errorType.setErrorMessage(
                OTAUpgradeErrorMessage(
                    -104,
                    e2.message ?: "",
                    UpgradeErrorTypeEnum.UPGRADE_REPEAT_ERROR
                )
            )
            setProcessState(upgradeModel, errorType)
            throw e2
        }
    }


    /**
     * Reports FILE_VERIFY, sends the MD5 of the model's file (or "" if it could not be computed)
     * together with the given name to the device, and reports FILE_VERIFY_COMPLETED only if the
     * check succeeded.
     */
    private suspend fun fileUpgradeCheck(upgradeModel: OTAUpgradeModel, name: String) {
        setProcessState(upgradeModel, OTAUpgradeProgressState.FILE_VERIFY)
        val md5sum = FileUtils.md5sum(upgradeModel.file)
        try {
            retryOnException {
                FirmwareUpdateNetApi.performUpgradeCheck(
                    mUpgradeManager!!,
                    md5sum ?: "",
                    name
                )
            }
        } catch (e1: UpgradeException) {
            setUpgradeExceptionProcessState(upgradeModel, e1)
            throw e1
        } catch (e2: Exception) {
            SDKLog.i(TAG, e2.message.toString())
            val errorType = OTAUpgradeProgressState.OPERATION_FAILED
            errorType.setErrorMessage(
                OTAUpgradeErrorMessage(
                    -104,
                    e2.message ?: "",
                    UpgradeErrorTypeEnum.UPGRADE_REPEAT_ERROR
                )
            )
            setProcessState(upgradeModel, errorType)
            throw e2
        }
        setProcessState(upgradeModel, OTAUpgradeProgressState.FILE_VERIFY_COMPLETED)
    }


    /**
     * Only an UpgradeException is caught here, and it is just logged; no state is reported. Any
     * other exception propagates to the caller.
     */
    private suspend fun upDateUpgradeProgress(upgradeModel: OTAUpgradeModel, errorCode: Int) {
        try {
            FirmwareUpdateNetApi.performUpgradeTransfer(mUpgradeManager!!, errorCode)
        } catch (e: UpgradeException) {
            SDKLog.e(TAG, e.message.toString())
        }
    }

    /**
     * Switches the device into upgrade mode, with retries. Failures are reported the same way as
     * in getUpgradeState before being rethrown.
     */
    private suspend fun enterUpgrade(upgradeModel: OTAUpgradeModel) {
        try {
            retryOnException { FirmwareUpdateNetApi.performUpgradeEnter(mUpgradeManager!!) }
        } catch (e1: UpgradeException) {
            setUpgradeExceptionProcessState(upgradeModel, e1)
            throw e1
        } catch (e2: Exception) {
            SDKLog.i(TAG, e2.message.toString())
            val errorType = OTAUpgradeProgressState.OPERATION_FAILED
            errorType.setErrorMessage(
                OTAUpgradeErrorMessage(
                    -104,
                    e2.message ?: "",
                    UpgradeErrorTypeEnum.UPGRADE_REPEAT_ERROR
                )
            )
            setProcessState(upgradeModel, errorType)
            throw e2
        }
    }

    /**
     * Queries the remote controller and the drone at the same time and waits for both. A failed or
     * empty result becomes an empty list, so this never fails because of one device.
     */
    private suspend fun getVersions() = coroutineScope<List<DroneVersionItemBean>> {
        // 并发获取设备信息
        val rcDeferred = async { rcDeviceInfo(this@OTAFirmwareUpgradeManager) }
        val droneDeferred = async { droneDeviceInfo(this@OTAFirmwareUpgradeManager) }
        // 合并结果
        val observableArrayList = ArrayList<DroneVersionItemBean>()

        // 获取和修改 rcDefVersions
        val rcDefVersions = rcDeferred.await().getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.toMutableList() ?: mutableListOf()

        // 获取 droneDefVersions
        val droneDefVersions = droneDeferred.await().getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.toMutableList() ?: mutableListOf()

        // 修改 dataSource
        droneDefVersions.forEach { it.dataSource = 1 }

        // 合并列表
        observableArrayList.addAll(rcDefVersions)
        observableArrayList.addAll(droneDefVersions)
        return@coroutineScope observableArrayList
    }


    /**
     * Arms a one-shot watchdog. Any earlier timer is cancelled first, so only the latest one can
     * fire.
     */
    private fun startTimer() {
        timer?.cancel()
        timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                timer?.cancel()
                // The task runs on the Timer's own thread. It reports UPGRADE_TIME_OUT only for
                // models whose result is still 0, leaving succeeded (1) and failed (2) models
                // alone.
                if (upgradeAllCount != upgradeSucessCount) {
                    upgradeResult.forEach { (i, j) ->
                        if (j == 0) {
                            val errorType = OTAUpgradeProgressState.OPERATION_FAILED
                            errorType.setErrorMessage(
                                OTAUpgradeErrorMessage(
                                    UpgradeErrorTypeEnum.UPGRADE_TIME_OUT.value,
                                    "upgrade time out",
                                    UpgradeErrorTypeEnum.UPGRADE_TIME_OUT
                                )
                            )
                            setProcessState(i, errorType)
                        }
                    }
                }
            }
        }
        // 1000 × 60 × 25 = 1,500,000 ms, which is 25 minutes.
        val date = 1000 * 60 * 25L
        timer?.schedule(timerTask, date)
    }

    /**
     * Resets the counters for a fresh batch. It must run after the new models are added, since it
     * counts fileList.
     */
    private fun dataResize() {
        upgradeAllCount = fileList.size
        upgradeSucessCount = 0
        currentUpgradeIndex = 0
    }

    /**
     * Drops the previous batch's queue, listeners and results. It does not touch processState or
     * the timer.
     */
    private fun dataInit() {
        fileList.clear()
        resultCallMap.clear()
        upgradeResult.clear()
        upgradeProgressCallMap.clear()
        unregisterUpgradeResult()
    }

    private fun unregisterUpgradeResult() {
    }

    /**
     * Reports an UpgradeException as OPERATION_FAILED, keeping its numeric code and mapping that
     * code back to an UpgradeErrorTypeEnum via findEnum.
     */
    private fun setUpgradeExceptionProcessState(
        upgradeModel: OTAUpgradeModel,
        e1: UpgradeException,
    ) {
        SDKLog.i(TAG, e1.message.toString())
        val errorType = OTAUpgradeProgressState.OPERATION_FAILED
        errorType.setErrorMessage(
            OTAUpgradeErrorMessage(
                e1.errorCode.code,
                e1.message ?: "",
                UpgradeErrorTypeEnum.findEnum(e1.errorCode.code)
            )
        )
        setProcessState(upgradeModel, errorType)
    }

    /**
     * The single path for state changes. It logs the state, stores it as the manager-wide
     * processState that startFirmwareUpgrade checks, and notifies every listener with the model it
     * applies to.
     */
    private fun setProcessState(
        upgradeModel: OTAUpgradeModel,
        processState: OTAUpgradeProgressState,
    ) {
        SDKLog.i(
            TAG,
            "setProcessState type " + upgradeModel.clientType + ", ProcessState: " + processState + " progress: " + processState.progress + " error:  " + (processState.errorMessage?.message
                ?: "")
        )
        this.processState = processState
        // This iterates a snapshot of the list, so listeners added or removed during a callback
        // take effect from the next state change.
        for (listener in mStatusListener) {
            listener.onOTAFirmwareUpgradeProcessState(upgradeModel, processState)
        }
    }


    /**
     * Returns null when no local remote device is available.
     */
    internal fun getRemoteKeyManager(): IKeyManager? {
        val localRemoteDevice = DeviceManager.getDeviceManager().getLocalRemoteDevice()
        return localRemoteDevice?.keyManager
    }

    /**
     * Returns null while no drone is connected, before looking up the first drone device.
     */
    internal fun getKeyManager(): IKeyManager? {
        if (!isDroneConnect()) return null
        val firstDroneDevice = DeviceManager.getDeviceManager().getFirstDroneDevice()
        return firstDroneDevice?.keyManager
    }

    private fun isDroneConnect(): Boolean = DeviceManager.getDeviceManager().isConnected()

    /**
     * Every message is reported as handled, including ones with an unknown code.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            checkUpgradeResultMsg -> {
                checkUpgradeProgress()
            }
        }
        return true
    }

    /**
     * One step of the poll loop, run on a GlobalScope coroutine off the handler thread. The loop
     * ends only when the device reports FINISH or IDLE. Any other state, and any exception,
     * schedules another check 5 s later.
     */
    private fun checkUpgradeProgress() {
        if (checkUpgradeResultModel != null) {
            GlobalScope.launch {
                // The model is read again inside the coroutine because another queryUpgradeState
                // may have replaced it since the check was scheduled.
                val upgradeModel = checkUpgradeResultModel ?: return@launch
                try {
                    val upgradeState = getUpgradeState(upgradeModel)
                    SDKLog.i(TAG, "timerToQueryUpgradeState upgradeState:${upgradeState.name}")
                    if (upgradeState != UpgradeStateEnum.FINISH && upgradeState != UpgradeStateEnum.IDLE) {
                        //每5s 循环查询
                        startHandlerToCheckUpgradeResult()
                        return@launch
                    }
                    // Reaching FINISH or IDLE is reported as success. This is separate from the
                    // success the result listener reports, so listeners may be told
                    // UPGRADE_SUCCESS twice for the same model.
                    setProcessState(upgradeModel, OTAUpgradeProgressState.UPGRADE_SUCCESS)
                } catch (e: Exception) {
                    // A failed query has already reported OPERATION_FAILED through
                    // getUpgradeState, yet polling continues, so a later check can still report
                    // success.
                    SDKLog.e(TAG, "checkUpgradeProgress e:$e")
                    //失败也重试
                    startHandlerToCheckUpgradeResult()
                }
            }
        }
    }
}
