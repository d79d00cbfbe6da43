/*
 * Manages device log files for the SDK: it builds local storage paths, starts log-list queries and
 * deletes downloaded log files. Downloads of power-on groups or single modules work in three
 * steps. A "MultiPack" request is built from the selected logs and sent in a coroutine, then a
 * java.util.Timer polls on a 2000 ms delay and 1000 ms period. The helpers downloadLogPower and
 * downloadLogModule take a download response and run the transfer. The singleton's timer,
 * packingComplete and taskNum fields are shared by these steps, and each new download resets them.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.ILogManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackParamsRequestBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackRequestBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil
import java.io.File
import java.util.Timer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Has a private constructor, so the only instance is the one that Holder creates.
 */
class DeviceLogManager private constructor() : ILogManager {

    companion object {
        const val TAG = "DeviceLogManager"
        private const val CLASS_NAME = "[DeviceLogManager]"
        /**
         * Shared by every caller of the singleton; when it is null, paths fall back to the app's
         * external files directory plus "/deviceLog".
         */
        private var downPath: String? = null
        val instance: DeviceLogManager
            get() = Holder.instance
    }

    /**
     * Holder is loaded, and the instance built, only the first time the instance getter is read.
     */
    private object Holder {
        val instance = DeviceLogManager()
    }

    /**
     * Replaced rather than reused, because a cancelled java.util.Timer rejects any later schedule
     * call.
     */
    internal var timer = Timer()
    /**
     * Set back to false at the start of every downloadPowerLog and downloadModuleLog call.
     */
    internal var packingComplete = false

    /**
     * Holds the random task id of the most recent pack request, a value from 0 to 10000 inclusive.
     */
    internal var taskNum: Int = 0


    /**
     * A path set through configLogLocalPath wins; otherwise the default directory is returned, and
     * unlike getLogFilePath it creates no folders.
     */
    fun getLogLocalPath(): String {
        val localPath = SDKManager.get().sContext?.getExternalFilesDir(null)?.absolutePath
        return downPath ?: (localPath + "/deviceLog")
    }

    /**
     * Creates the folder levels root, root/serialNum and root/serialNum/index if they are missing,
     * then returns the file path inside them. Example: root "/ext/deviceLog", serialNum "SN1",
     * index 3 and name "a.log" create "/ext/deviceLog/SN1/3" and return
     * "/ext/deviceLog/SN1/3/a.log".
     */
    internal fun getLogFilePath(
        index: Int,
        serialNum: String,
        mode: String,
        name: String
    ): String {
        val localPath = SDKManager.get().sContext?.getExternalFilesDir(null)?.absolutePath
        // This local shadows the companion field, so the qualified name is needed to read the
        // configured value.
        val downPath = DeviceLogManager.downPath ?: (localPath + "/deviceLog")
        val file = File(downPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val filePath = (File(downPath, serialNum))
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        val fileSerialNum = downPath + "/" + serialNum
        val modeFile = File(fileSerialNum, index.toString())
        if (!modeFile.exists()) {
            modeFile.mkdirs()
        }
        val fileIndex = fileSerialNum + "/" + index
        File(fileIndex, mode)
        return fileIndex + "/" + name
    }


    /**
     * Passes the host and port for log network calls to DeviceLogNetApiUtil.
     */
    private fun config(ip: String, port: String) {
        DeviceLogNetApiUtil.setIpAndPort(ip, port)
    }


    /**
     * Takes effect for every later path lookup, because the value is stored in the companion.
     */
    override fun configLogLocalPath(path: String) {
        downPath = path
    }

    override fun queryLogInfoList(
        sn: String,
        deviceType: DeviceLogTypeEnum,
        callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog>
    ) {
        // The work runs in GlobalScope, so it is not tied to any caller lifecycle. Errors go to
        // QueryLogInfoListExceptionHandler together with the callback.
        GlobalScope.launch(QueryLogInfoListExceptionHandler(CoroutineExceptionHandler.Key, callback)) {
            queryLogInfoList(this, deviceType, sn, this@DeviceLogManager, callback)
        }
    }

    /**
     * Wraps a list of links in one DRONE power-on entry. It adds one DRAGONFISH_FCS module per
     * link, using that link's url and name, the given serial and index, and a size of 0. An empty
     * link list gives an entry with no modules.
     */
    internal fun transformDragonFishFcsLog(
        fileUrlList: MutableList<DeviceLogNetApiUtil.Companion.LinkData>,
        deviceSN: String,
        index: Int
    ): DeviceSysOncePowerLog {
        val arrays = mutableListOf<DeviceSysLogModule>()
        val sysLog = DeviceSysOncePowerLog(
            DeviceLogTypeEnum.DRONE,
            deviceSN,
            index,
            System.currentTimeMillis(),
            arrays
        )
        // The list handed to the constructor is filled only after the entry has been created.
        fileUrlList.forEach {
            arrays.add(
                DeviceSysLogModule(
                    DeviceLogTypeEnum.DRONE,
                    deviceSN,
                    index,
                    DeviceLogEnum.DRAGONFISH_FCS,
                    System.currentTimeMillis(),
                    0,
                    it.url,
                    it.name,
                    ""
                )
            )
        }
        return sysLog
    }


    /**
     * Adds up file lengths through every nested folder. listFiles returns null for a non-directory
     * or an unreadable folder, and that level then adds 0. Example: a folder holding a 10-byte
     * file and a subfolder with a 5-byte file gives 15.
     */
    internal fun getFolderSize(folder: File): Long {
        var size: Long = 0
        val files = folder.listFiles()

        if (files != null) {
            for (file in files) {
                size += if (file.isFile) {
                    file.length()
                } else {
                    getFolderSize(file) // 如果遇到文件夹，递归调用自身
                }
            }
        }

        return size
    }


    override fun queryLogRealTimeInfoList(callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog>) {
        GlobalScope.launch(queryLogRealTimeInfoListHandler(callback)) {
            queryLogRealTimeInfoList2(callback)
        }
    }

    override fun downloadPowerLog(
        powerLogs: List<DeviceSysOncePowerLog>,
        callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
    ) {
        // Stops any polling left from an earlier download before the new pack request starts.
        timer.cancel()
        packingComplete = false
        SDKLog.e(TAG, "downloadPowerLog size =${powerLogs.size}")
        val totalSize = 0L

        GlobalScope.launch(downloadPowerLogHandler(callback, this)) {
            SDKLog.i(TAG, "---> downloadPowerLog multiPackageLog start")
            val multiPackageLog = DeviceLogMultiPackRequestBen()
            multiPackageLog.method = "MultiPack"
            // The same random id is kept in the field and sent in the request.
            taskNum = (0..10000).random() // 随机生成一个任务id
            multiPackageLog.taskNum = taskNum
            val packList = mutableListOf<DeviceLogMultiPackParamsRequestBen>()
            powerLogs.forEach {
                // Only the first module of each group decides whether the group is skipped. If a
                // group has an empty moduleList, first() throws, and the exception goes to the
                // coroutine's handler.
                if (it.moduleList.first().type != DeviceLogEnum.POWERON) {
                    //不将开机日志纳入打包条件
                    if (it.moduleList.first().type != DeviceLogEnum.DRAGONFISH_FCS) {
                        // One pack is sent per power-on group. For example, group index 5 with
                        // modules A and B gives seq 5 and moduleName [A.value, B.value].
                        val pack = DeviceLogMultiPackParamsRequestBen()
                        pack.seq = it.index
                        pack.productType = it.type.value
                        val list = mutableListOf<String>()
                        it.moduleList.forEach { module ->
                            list.add(module.type.value)
                        }
                        pack.moduleName = list
                        packList.add(pack)
                    } else {
                        SDKLog.i(TAG, "module log is dragonfish fcs log, pass it.")
                    }
                }
            }
            multiPackageLog.packlist = packList
            val isAllDragonFishFcsPowerLog = isAllDragonFishFcsPowerLog(powerLogs)
            // When every module is DRAGONFISH_FCS, no pack request is sent, but the timer is still
            // scheduled and receives this flag.
            if (isAllDragonFishFcsPowerLog) {
                SDKLog.i(
                    TAG,
                    "---> downloadPowerLog all is dragonfish fcs log."
                )
            } else {
                // Runs as a child of the launched coroutine without being awaited, so the timer
                // below is scheduled right away.
                async {
                    deviceLogMultiPackRespondBen(multiPackageLog)
                }
                SDKLog.i(
                    TAG,
                    "---> downloadPowerLog multiPackageLog finish, packList=${packList.size}"
                )
            }
            timer.cancel()
            // A new Timer is needed here, because a cancelled Timer throws IllegalStateException
            // on schedule.
            timer = Timer()
            timer.schedule(
                downloadPowerLogTimerTask(
                    this@DeviceLogManager,
                    callback,
                    isAllDragonFishFcsPowerLog,
                    powerLogs
                ), 2000, 1000
            )
            SDKLog.d(
                TAG, "downloadPowerLog totalSize =" + (totalSize)
            )
        }
    }

    /**
     * Starts the transfer for power-on groups in GlobalScope and hands the response, the logs and
     * this manager to downloadLogPower2.
     */
    internal fun downloadLogPower(
        powerLogs: List<DeviceSysOncePowerLog>,
        deviceLogMultiDownloadResponseBen: DeviceLogMultiDownloadResponseBen?,
        callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
    ) {
        GlobalScope.launch(downloadLogPowerHandler(callback)) {
            downloadLogPower2(
                deviceLogMultiDownloadResponseBen,
                powerLogs,
                callback,
                this@DeviceLogManager
            )
        }
    }

    override fun downloadModuleLog(
        moduleLogs: List<DeviceSysLogModule>,
        callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
    ) {
        timer.cancel()
        packingComplete = false
        SDKLog.i(TAG, "$CLASS_NAME downloadModuleLog size=" + moduleLogs.size)

        // If the launched coroutine throws, this handler stops polling and reports
        // DEVICE_LOG_PACK_FAIR.
        GlobalScope.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                timer.cancel()
                callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_FAIR)
                SDKLog.e(TAG, "downloadLogModule error e1=" + exception)
            }
        }) {
            SDKLog.i(TAG, "---> downloadModuleLog multiPackageLog start")
            val multiPackageLog = DeviceLogMultiPackRequestBen()
            multiPackageLog.method = "MultiPack"
            taskNum = (0..10000).random() // 随机生成一个任务id
            multiPackageLog.taskNum = taskNum
            val packList = mutableListOf<DeviceLogMultiPackParamsRequestBen>()
            moduleLogs.forEach {
                // POWERON modules are left out of the pack request.
                if (it.type == DeviceLogEnum.POWERON) {
                    //不将开机日志纳入打包条件
                } else {
                    if (it.type != DeviceLogEnum.DRAGONFISH_FCS) {
                        // Each module becomes its own pack, with productType taken from its mode
                        // and a moduleName list holding only its own type.
                        val pack = DeviceLogMultiPackParamsRequestBen()
                        pack.seq = it.index
                        pack.productType = it.mode.value
                        val list = mutableListOf<String>()
                        list.add(it.type.value)
                        pack.moduleName = list
                        packList.add(pack)
                    } else {
                        SDKLog.i(
                            TAG,
                            "downloadModuleLog current module log is dragonfish fcs log, pass it."
                        )
                    }
                }
            }
            multiPackageLog.packlist = packList
            val isAllDragonFishFcsModuleLog = isAllDragonFishFcsModuleLog(moduleLogs)
            if (isAllDragonFishFcsModuleLog) {
                SDKLog.i(
                    TAG,
                    "---> downloadPowerLog all is dragonfish fcs log."
                )
            } else {
                // Runs without being awaited, as in downloadPowerLog, so polling starts 2000 ms
                // later either way.
                async {
                    deviceLogMultiPackRespondBen(multiPackageLog)
                }
                SDKLog.i(
                    TAG,
                    "---> downloadModuleLog multiPackageLog finish, packList=${packList.size}"
                )
            }
            timer.cancel()
            timer = Timer()
            timer.schedule(
                downloadModuleLogTimerTask(this@DeviceLogManager, callback, isAllDragonFishFcsModuleLog, moduleLogs),
                2000,
                1000
            )

        }
    }

    /**
     * Returns true for an empty list, and false at the first module that is not DRAGONFISH_FCS.
     */
    private fun isAllDragonFishFcsModuleLog(moduleLogs: List<DeviceSysLogModule>):Boolean {
        moduleLogs.forEach {
            if (it.type != DeviceLogEnum.DRAGONFISH_FCS) {
                return false
            }
        }
        return true
    }

    /**
     * Checks every module in every group, and an empty list or empty groups give true.
     */
    private fun isAllDragonFishFcsPowerLog(systemLogs: List<DeviceSysOncePowerLog>):Boolean {
        systemLogs.forEach {powerLogs ->
            powerLogs.moduleList.forEach {
                if (it.type != DeviceLogEnum.DRAGONFISH_FCS) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Rounds to three decimals using the default locale, so 1.23456 becomes "1.235", or "1,235"
     * where a comma is the decimal separator.
     */
    private fun Double.format3(): String {
        return String.format("%.3f", this)
    }

    private fun Float.format3(): String {
        return String.format("%.3f", this)
    }

    /**
     * Uses the same failure handling as downloadModuleLog, then hands the response to
     * downloadLogModule2.
     */
    internal fun downloadLogModule(
        moduleLogs: List<DeviceSysLogModule>,
        deviceLogMultiDownloadResponseBen: DeviceLogMultiDownloadResponseBen?,
        callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
    ) {
        SDKLog.i(TAG, "downloadLogModule start, moduleLogs:$moduleLogs")
        GlobalScope.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                timer.cancel()
                callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_FAIR)
                SDKLog.e(TAG, "downloadLogModule error e1=" + exception)
            }
        }) {
            downloadLogModule2(
                deviceLogMultiDownloadResponseBen,
                moduleLogs,
                this@DeviceLogManager,
                callback
            )
        }
    }

    override fun deleteLog(
        powerLog: DeviceSysOncePowerLog,
        callback: CommonCallbacks.CompletionCallback
    ) {
        // Removes each module's local file that exists; onSuccess is called after the loop
        // whatever each delete returns.
        powerLog.moduleList.forEach {
            val file = File(it.localPath)
            if (file.exists()) {
                file.delete()
            }
        }
        callback.onSuccess()
    }

    override fun deleteLog(
        moduleLog: DeviceSysLogModule,
        callback: CommonCallbacks.CompletionCallback
    ) {
        // A missing file is skipped, and the callback still reports success.
        val file = File(moduleLog.localPath)
        if (file.exists()) {
            file.delete()
        }
        callback.onSuccess()
    }

    /**
     * Passes the cancel on to DeviceLogNetApiUtil; the polling timer is not touched here.
     */
    override fun canceldownload() {
        DeviceLogNetApiUtil.cancelDownloadLogFile()
    }
}
