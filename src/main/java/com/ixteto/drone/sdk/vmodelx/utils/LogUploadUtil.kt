/*
 * Builds a zip of one device's logs and uploads it to a log server in chunks. uploadLogs clears
 * that device's staging folder and hands off to uploadFile, which runs the steps in order: get a
 * sequence number, copy module logs into staging, write meta.json, zip everything, hash it, ask
 * the server to prepare, split the zip into parts, upload the parts concurrently, then confirm
 * with the collected ETags. Each phase, progress update and failure goes to the LogUploadCallback.
 * uploadConfirmCancel reads the shared fields currentUploadLogId, isCancelUpload and mLogCallsMap
 * to abort a running upload and tell the server.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.os.Build
import android.os.SystemClock
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.log.LogPrepareResponseBean
import com.ixteto.drone.sdk.vmodelx.module.log.LogResultBaseBean
import com.ixteto.drone.sdk.vmodelx.module.log.LogResultBean
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

//日志上传工具类
class LogUploadUtil {

    /**
     * Assigned in uploadFile after the zip and MD5 are ready, just before prepareUpload. Until
     * then uploadConfirmCancel has no id and reports a no-log-id failure instead of calling the
     * server.
     */
    internal var currentUploadLogId : String? = null

    /**
     * uploadLogs sets this to false. uploadConfirmCancel sets it to true. It is checked after
     * hashing, when the prepare response arrives, and when a chunk fails, so a cancelled run stops
     * quietly instead of reporting failures.
     */
    private var isCancelUpload = false

    companion object {
        /**
         * Written into meta.json as base_info.version.
         */
        const val VERSION : String = "0.1"
    }

    internal val TAG: String = "LogUploadUtil"
    /**
     * Carries out every server call here: sequence number, prepare, chunk upload, confirm and
     * cancel. init forwards the country codes to it.
     */
    private var mLogNetApiUtil: LogNetApiUtil = LogNetApiUtil()

    /**
     * Description：分片大小  5M
     *
     */
    internal val chunkSize = 5 * 1024 * 1024.toLong()
    /**
     * prepareUpload rejects any chunk size below this value, which is 5 * 1024 * 1024 = 5,242,880
     * bytes. Because chunkSize has the same value, the normal path passes the check.
     */
    private val minChunkSize = 5 * 1024 * 1024.toLong()

    //保存上传文件的Call
    val mLogCallsMap = ConcurrentHashMap<String, Call>()
    /**
     * Drives the simulated progress shown while the zip is built. writeLogZipSpeedMock swaps in a
     * new Timer each time, because a cancelled java.util.Timer cannot be scheduled again.
     */
    internal var timer: Timer = Timer()
    /**
     * Resolved once, on first access. Only the parent directory is created here; the zip file
     * itself is not.
     */
    private val downloadedZipPath: String by lazy {
        val filePath = SDKManager.get().sContext?.getExternalFilesDir(null)?.absolutePath + "/LogCat.zip"
        val f = File(filePath)
        if (!f.parentFile.exists()) {
            f.parentFile.mkdirs()
        }
        filePath
    }
    /**
     * Staging root. It holds the <sn>/ copies of each device's logs and meta.json. Only its parent
     * is created here; the folder itself appears when a child path is made.
     */
    private val uploadDirectoryPath: String by lazy {
        val filePath = SDKManager.get().sContext?.getExternalFilesDir(null)?.absolutePath + "/LogUpload"
        val f = File(filePath)
        if (!f.parentFile.exists()) {
            f.parentFile.mkdirs()
        }
        filePath
    }
    /**
     * Destination of the final zip, under LogUpload/DestZip. Creating DestZip also creates
     * LogUpload.
     */
    private val destZipPathName: String by lazy {
        val filePath = uploadDirectoryPath + "/DestZip/" + "logUpload.zip"
        val f = File(filePath)
        if (!f.parentFile.exists()) {
            f.parentFile.mkdirs()
        }
        filePath
    }
    /**
     * Chunk files go here. splitZipFile empties and recreates the folder on every split, and a
     * confirmed upload clears it again.
     */
    internal val splitDirectoryPath: String by lazy {
        val filePath = SDKManager.get().sContext?.getExternalFilesDir(null)?.absolutePath + "/splitFiles/"
        val f = File(filePath)
        if (!f.parentFile.exists()) {
            f.parentFile.mkdirs()
        }
        filePath
    }

    /**
     * Only forwards the country codes to the network helper.
     */
    fun init(userCountryCode : String, registerCountryCode : String){
        mLogNetApiUtil.init(userCountryCode, registerCountryCode)
    }
    /**
     * Deletes LogUpload/<sn> first, so copies left by an earlier run for the same serial do not
     * end up in the new zip. The second existence check only logs.
     */
    fun uploadLogs(log: DeviceLog, callback: LogUploadCallback) {
        val zipPathName = destZipPathName
        isCancelUpload = false
        val path = uploadDirectoryPath + "/" + log.sn //当前飞机下
        val file = File(path)
        if (file.exists()) {
            val delete = file.deleteRecursively()
            SDKLog.i(TAG, "zip log uploadLogs delete: $delete $path ")
        }
        if (File(path).exists()) {
            SDKLog.i(TAG, "zip log uploadLogs delete 2 is exists")
        }
        uploadFile(log, zipPathName, callback)
    }

    /**
     * Runs the full upload pipeline. The LogUploadCallback gets onSuccess only after the server
     * confirms with retcode 0. Any earlier failure is reported through onFailed. A cancel noticed
     * before the chunks are sent ends the run with no callback at all.
     */
    fun uploadFile(log: DeviceLog, pathName: String, callback: LogUploadCallback) {
        mLogNetApiUtil.genSeqNo(object :CommonCallbacks.CompletionCallbackWithParam<LogResultBean>{
            override fun onSuccess(t: LogResultBean?) {
                callback.onPhaseSuccessed(UploadPhase.UploadPhaseGenSeqNo)
                // clearFolder also deletes a plain file, so this removes the zip left by a
                // previous run before the new one is written.
                clearFolder(pathName)
                // Starts the fake speed reports. Both the exception path and the success path
                // below cancel the timer once zipping ends.
                writeLogZipSpeedMock(callback)
                // The id is 10 random lowercase letters or digits followed by the current epoch
                // milliseconds, for example ten characters and then 13 digits.
                val logId: String = generateRandomString(10) + System.currentTimeMillis()
                // A null response or result becomes an empty sequence number, which is still
                // written into meta.json.
                val currentSeq: String = t?.result ?: ""
                try {
                    // 写入描述文件和日志文件。生成zip文件。
                    writeLogZipPre(log, pathName)
                    // writeMetaJsonAndZip always writes to destZipPathName and ignores its path
                    // argument, so pathName has to be that same path. uploadLogs passes exactly
                    // that path.
                    writeMetaJsonAndZip(log, pathName, currentSeq, logId)
                } catch (e: Exception) {
                    // Catches failures from copying or zipping, including a missing real-time log
                    // source or a missing staging folder. The fake progress is stopped before the
                    // failure is reported.
                    timer.cancel()
                    SDKLog.i(TAG, "zip log Exception:" + e)
                    callback.onFailed("zip log error:" + e.message)
                    return
                }
                // 计算md5
                val file = File(pathName)
                // 获取新的MD5
                val md5: String? = calculateMD5(file)
                //准备文件结束 关闭新速度请求
                timer.cancel()
                // A cancel during zipping ends the run here, before any server state exists for
                // this log id.
                if (isCancelUpload) {
                    return
                }
                currentUploadLogId = logId
                SDKLog.i(TAG, "uploadFile logId:${logId}")
                // Passes the zip size, chunk size and MD5 to the server, which answers with one
                // upload URL per part.
                prepareUpload(pathName, logId, chunkSize, md5 ?: "", object :
                    PrepareUploadCallback {
                    override fun onSuccess(result: LogPrepareResponseBean?) {
                        // The cancel may arrive while prepare is in flight. Returning here stops
                        // the chunk upload from starting.
                        if (isCancelUpload) {
                            return
                        }
                        if (result == null) {
                            callback.onFailed("log Prepare Response null,detail:" + result)
                            return
                        }
                        if (result.success()) {
                            // 3、日志准备（配置） 开始上传
                            callback.onPhaseSuccessed(UploadPhase.UploadPhasePrepare)
                            // 开始分片上传
                            // 获取文件的大小
                            val length = file.length()
                            // 将大的zip文件分片为5m的小zip文件
                            var zipFiles: List<String>? = null
                            // splitDirectoryPath is a non-null String, so this block always runs.
                            splitDirectoryPath?.let {
                                zipFiles = splitZipFile(pathName, it, chunkSize)
                            }
                            // 批量上传
                            if (zipFiles?.isNotEmpty() == true) {
                                val splitDir = splitDirectoryPath
                                if (splitDir?.isNotEmpty() == true) {
                                    val resultBean = result.result
                                    // Starts all part uploads and returns at once. The listener
                                    // below fires later, from the network callbacks.
                                    concurrentUpload(
                                        length,
                                        resultBean,
                                        zipFiles!!, object : FileTransmitListener<String> {
                                            override fun onSuccess(result: String) {
                                                // The joined ETag string is empty only if no part
                                                // reported success before this listener fired.
                                                if (result.isEmpty()) {
                                                    SDKLog.i(TAG, "eTags异常:" + result)
                                                    callback.onFailed("eTags error:" + result)
                                                    return
                                                }
                                                if (logId.isEmpty()) {
                                                    SDKLog.i(TAG, "logId异常:" + logId)
                                                    callback.onFailed("logId error:" + logId)
                                                    return
                                                }
                                                SDKLog.i(TAG, "上传完成 onSuccess:" + result)
                                                callback.onPhaseSuccessed(UploadPhase.UploadPhaseUpload)
                                                // 4、确认文件（配置）
                                                uploadConfirm(logId, result, logId, object :
                                                    CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean> {
                                                    override fun onSuccess(t: LogResultBaseBean?) {
                                                        SDKLog.i(TAG, "confirmUpload ${t}")
                                                        // Only retcode 0 counts as confirmed. A null
                                                        // response also takes the failure branch.
                                                        if (t?.retcode == 0) {
                                                            callback.onPhaseSuccessed(UploadPhase.UploadPhaseConfirm)
                                                            //清空文件夹
                                                            clearFolder(splitDir)
                                                            // 这个回调才会显示上传成功
                                                            callback.onSuccess(logId)
                                                        } else {
                                                            callback.onFailed("upload Confirm error:" + t?.retcode + " returnMsg:" + t?.retmsg)
                                                        }
                                                    }

                                                    override fun onFailure(error: IIxtetoCode, msg: String) {
                                                        callback.onFailed("upload Confirm failure:" + msg + " code:" + error.code)
                                                    }
                                                })
                                            }

                                            override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                                                callback.onProgress(sendLength, totalLength, speed)
                                            }

                                            // concurrentUpload already drops chunk failures that
                                            // happen after a cancel, so anything arriving here
                                            // belongs to a live upload.
                                            override fun onFailed(error: IIxtetoCode, message: String) {
                                                SDKLog.i(TAG, "putLogFile onFailed:" + message)
                                                callback.onFailed(message)
                                            }
                                        })
                                } else {
                                    callback.onFailed("split Directory Path null,detail:" + splitDir)
                                }
                            } else {
                                callback.onFailed("split File Path null,detail:" + zipFiles)
                            }
                        } else {
                            // 准备失败
                            callback.onFailed(
                                "log Prepare Response error,retcode:" + result.retcode + ",retmsg:" + result.retmsg + ",urls:" + result.result.upload_urls
                            )
                        }
                    }

                    // Receives both the local validation failures (code -1) and server failures,
                    // which are reported as the message alone.
                    override fun onFailure(errorCode: Int, msg: String) {
                        callback.onFailed(msg)
                    }
                })
            }
            override fun onFailure(error: IIxtetoCode, msg: String) {
                callback.onFailed(msg)
            }
        },5)
    }

    /**
     * Sets the cancel flag first, so callbacks triggered by the cancelled calls see it. Then it
     * cancels every stored chunk Call and tells the server to drop this log id. Without a current
     * id, the flag is still set, no server call is made, and the callback gets the no-log-id
     * status.
     */
    fun uploadConfirmCancel(callback: CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>?){
        isCancelUpload = true

        currentUploadLogId?.let { logId ->
            SDKLog.i(TAG, "uploadConfirmCancel logId:${logId}")
            // Iterating the keys of a ConcurrentHashMap tolerates entries added or removed by
            // upload threads while the loop runs.
            val keys = mLogCallsMap.keys()
            for (key in keys) {
                val value = mLogCallsMap[key]
                value?.cancel()
            }
            mLogNetApiUtil.logCancel(logId, object : CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>{
                override fun onSuccess(t: LogResultBaseBean?) {
                    SDKLog.i(TAG, "uploadConfirmCancel onSuccess ${t}")
                    callback?.onSuccess(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String) {
                    SDKLog.i(TAG, "uploadConfirmCancel onFailure $msg  ${error.code}")
                    callback?.onFailure(error, msg)
                }
            })
        }?:kotlin.run {
            // Only reached when currentUploadLogId is null.
            callback?.onFailure(IxtetoStatusCode.DEVICE_LOG_NO_ID, IxtetoStatusCode.DEVICE_LOG_NO_ID.msg)
            return
        }
    }
    /**
     * 日志准备
     * @param filePath 文件路径
     * @param logId 日志ID
     * @param chunkSize 分片大小
     * @param md5 文件md5
     * @param callback 准备结果回调
     */
    internal fun prepareUpload(
        filePath: String,
        logId: String,
        chunkSize: Long,
        md5: String,
        callback: PrepareUploadCallback?
    ) {
        // Checks run in a fixed order, chunk size, then log id, then file existence. The first one
        // that fails reports code -1 and no request is sent.
        if (chunkSize < minChunkSize) {
            SDKLog.i(TAG, "chunkSize异常:$chunkSize")
            callback?.onFailure(-1, "chunkSize异常:$chunkSize")
            return
        }
        if (logId.isEmpty()) {
            SDKLog.i(TAG, "logId异常:$logId")
            callback?.onFailure(-1, "logId异常:$logId")
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            SDKLog.i(TAG, "filePath:$filePath 文件不存在")
            callback?.onFailure(-1, "filePath:$filePath 文件不存在")
            return
        }
        // The zip's length in bytes, sent as the total size. The server uses it with chunkSize to
        // decide how many part URLs to return.
        val medium = file.length()
        // The numeric argument is passed through unchanged. The MD5 may be "" when hashing failed.
        mLogNetApiUtil.logPrepare(logId, medium, chunkSize, 86400, md5, object :
            CommonCallbacks.CompletionCallbackWithParam<LogPrepareResponseBean> {

            override fun onSuccess(t: LogPrepareResponseBean?) {
                callback?.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String) {
                // Reduces the error object to its integer code, because PrepareUploadCallback
                // takes an Int.
                callback?.onFailure(error.code, msg)
            }
        }, 5)
    }

    /**
     * @param zipPath 完整的zip文件
     * @param destDir 分片的文件要放的位置
     * @param chunkSize 分片大小
     */
    internal fun splitZipFile(
        zipPath: String,
        destDir: String,
        chunkSize: Long = 5 * 1024 * 1024
    ): List<String> {
        // Returns the part file paths in order. Any failure gives an empty list, or, on a read
        // error, the parts written so far.
        val zipFile = File(zipPath)
        if (!zipFile.exists()) {
            SDKLog.i(TAG, "$zipPath 文件不存在")
            return emptyList()
        }
        //首先清空文件夹
        clearFolder(destDir)
        // 确保分片文件存放的文件夹存在或者创建它
        val splitFileDir = File(destDir)
        if (!splitFileDir.exists()) {
            SDKLog.i(TAG, "$destDir 为空，创建文件夹")
            splitFileDir.mkdirs()
        }
        // 计算将会被分割成的文件数量
        val totalParts = Math.ceil(zipFile.length().toDouble() / chunkSize).toInt()
        val inputStream = FileInputStream(zipFile)
        // One buffer of a full chunk's size is reused for every read. Full chunks are written
        // straight from it.
        val buffer = ByteArray(chunkSize.toInt()) // 缓冲区大小为分片大小
        var zipFiles = emptyList<String>()
        for (i in 0 until totalParts) {
            // 读取一块数据
            var bytesRead: Int
            // Each pass reads up to one chunk from where the previous read stopped.
            bytesRead = try {
                inputStream.read(buffer, 0, chunkSize.toInt())
            } catch (e: IOException) {
                // The loop stops and the stream is closed below, so the parts already saved are
                // still returned.
                e.printStackTrace()
                // 如果读取过程中发生异常，则退出循环
                break
            }

            // 构建分片文件的路径
            val partFileName = destDir + "/zip" + i + ".bin"

            // A short read happens on the last part. Only the bytes actually read are copied into
            // a right-sized array, so stale data from the previous chunk is not written.
            if (bytesRead < chunkSize) {
                // 如果读取的数据小于chunkSize，说明是最后一个分片
                val tempBuf = ByteArray(bytesRead)
                System.arraycopy(buffer, 0, tempBuf, 0, bytesRead)
                SDKLog.i(TAG, "tempBuf" + i + ":" + bytesRead + " " + tempBuf)
                // 将数据写入分片文件
                val result = saveChunkToFile(tempBuf, partFileName)
                // A chunk that fails to save makes the whole split return an empty list.
                if (result) {
                    // Appending keeps the list in part order, which concurrentUpload relies on
                    // when it indexes by part_no.
                    zipFiles = zipFiles + partFileName
                } else {
                    SDKLog.i(TAG, "tempBuf" + i + " saveFail " + partFileName)
                    inputStream.close()
                    return emptyList()
                }
            } else {

                // Logs the array reference, not its contents.
                SDKLog.i(TAG, "buffer" + i + ":" + chunkSize + " " + buffer)
                // 将数据写入分片文件
                val result = saveChunkToFile(buffer, partFileName)
                if (result) {
                    zipFiles = zipFiles + partFileName
                } else {
                    SDKLog.i(TAG, "buffer" + i + " saveFail " + partFileName)
                    inputStream.close()
                    return emptyList()
                }
            }
        }
        // 关闭输入流
        inputStream.close()
        return zipFiles
    }

    /**
     * Deletes a file or a whole directory tree. A missing path does nothing. Failed deletions are
     * ignored, so callers cannot tell whether anything was left behind.
     */
    internal fun clearFolder(folderPath: String) {
        val folder = File(folderPath)
        if (!folder.exists()) {
            return
        }
        if (folder.isDirectory) {
            // 递归调用，遍历当前文件夹下的所有文件和子文件夹
            folder.listFiles()?.forEach { file ->
                clearFolder(file.absolutePath)
            }
        }
        // 删除文件夹内的所有文件和子文件夹后，删除空文件夹
        folder.delete()
    }

    /**
     * Returns false on API levels below 26 without writing anything, so splitting, and with it the
     * whole upload, fails on those devices. use closes the stream even if write throws.
     */
    private fun saveChunkToFile(chunk: ByteArray, fileName: String): Boolean {
        return try {
            // 仅Android 8.0及以上版本写入分片，否则视为失败
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                FileOutputStream(fileName).use { fos ->
                    fos.write(chunk)
                }
            } else {
                return false
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            SDKLog.i(TAG, "saveChunkToFile Exception:" + e)
            // 处理异常
            false
        }
    }

    /**
     * 批量上传
     */
    internal fun concurrentUpload(
        totalAllLength: Long,
        resultBean: LogPrepareResponseBean.ResultBean,
        splitFilePath: List<String>,
        listener: FileTransmitListener<String>?
    ) {
        // These locals are captured by every part's callbacks and shared between them, so counts,
        // ETags and progress add up across all parts.
        var successCount = 0;
        // Each URL is paired with the part file whose index is part_no - 1. A URL whose part_no is
        // outside 1..size has no file and is skipped.
        val uploadUrls = resultBean.upload_urls
        var newEtag = ""
        var isFirst = true// 第一次回调必定更新进度
        var lastSendLength = 0L// 上次更新的length
        var lastUpdateTime = SystemClock.elapsedRealtime()// 上次更新进度的时间戳
        var allSpeed = 0L
        val lengthMap = ConcurrentHashMap<String, Long>()
        // Drops the Call handles from any previous run, so a cancel only aborts this run's
        // requests.
        mLogCallsMap.clear()
        uploadUrls?.forEach { uploadUrlsBean ->
            SDKLog.i(TAG, "uploadUrlsBean:" + uploadUrlsBean)
            if (uploadUrlsBean.part_no - 1 >= 0 && uploadUrlsBean.part_no - 1 < splitFilePath.size) {
                val file = File(splitFilePath[uploadUrlsBean.part_no - 1])
                // Every part starts at 0 in the map, so the progress sum covers all parts even
                // before some of them report.
                lengthMap[file.path] = 0L
                if (file.exists()) {
                    SDKLog.i(TAG, "开始上传 " + file.length())
                    val call = mLogNetApiUtil.uploadFile(file, uploadUrlsBean.url, 0, object : FileTransmitListener<String?> {
                        override fun onSuccess(result: String?) {
                            // A server ETag can arrive wrapped in double quotes. Only the bare
                            // value goes into the confirm string.
                            val etag = removeQuotes(result ?: "")
                            SDKLog.i(TAG, "uploadFile onSuccess:" + etag)
                            if (newEtag.isEmpty()) {
                                // Builds "partNo:etag" pairs joined by semicolons, in the order
                                // parts finish. If part 2 finishes before part 1, the result is
                                // "2:e2;1:e1".
                                newEtag = "${uploadUrlsBean.part_no}:${etag}"
                            } else {
                                newEtag = newEtag + ";${uploadUrlsBean.part_no}:${etag}"
                            }
                            // Completion fires once the number of successes reaches the number of
                            // URLs the server returned, whether or not those URLs were all matched
                            // to files.
                            successCount++
                            if (successCount >= resultBean.upload_urls.size) {
                                SDKLog.i(TAG, "concurrentUpload onSuccess:" + newEtag)
                                listener?.onSuccess(newEtag)
                            }
                        }

                        override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                            // Stores this part's sent bytes first, so even throttled calls feed
                            // the next aggregated report.
                            lengthMap[file.path] = sendLength
                            // 300毫秒间隔进行速度进度更新
                            val millisecond = SystemClock.elapsedRealtime() - lastUpdateTime
                            // The first call always reports. After that, reports come at most once
                            // every 300 ms across all parts.
                            if (millisecond < 300 && !isFirst) {
                                return
                            }
                            isFirst = false
                            // 更新更新时间
                            lastUpdateTime = SystemClock.elapsedRealtime()
                            // 获取当前的length
                            var currentAllLength = 0L
                            lengthMap.forEach {
                                currentAllLength += it.value
                            }
                            // 计算(KB/S)
                            val speedDouble = ((currentAllLength - lastSendLength) / 1024.0) / millisecond * 1000
                            // Fraction sent, used only in the debug log.
                            val allSend = currentAllLength / totalAllLength.toDouble()
                            allSpeed = speedDouble.toLong()
                            // 更新为最新的值
                            lastSendLength = currentAllLength
                            // Reports the total sent across parts against the whole zip's length.
                            // The per-part speed passed in is not used.
                            listener?.onProgress(lastSendLength, totalAllLength, allSpeed)
                            SDKLog.d("DeviceLogManager", "upload speed =" + allSpeed + " kb/s， progress=" + allSend.toString())
                        }

                        override fun onFailed(error: IIxtetoCode, message: String) {
                            // Cancelling the calls makes them fail. Those failures are swallowed
                            // once the cancel flag is set.
                            if (!isCancelUpload) {
                                SDKLog.i(TAG, "putLogFile onFailed:" + message)
                                listener?.onFailed(error, message)
                            }
                        }
                    })
                    // Keyed by URL so uploadConfirmCancel can abort the request. If the helper
                    // returns no Call, that part cannot be cancelled.
                    call?.let { mLogCallsMap[uploadUrlsBean.url] = it }
                }
            }
        }
    }

    /**
     * Strips only '"' characters at either end. Inner quotes and other characters stay.
     */
    private fun removeQuotes(str: String): String {
        return str.trim('"')
    }

    /**
     * 上传确认
     */
    internal fun uploadConfirm(
        logId: String,
        eTags: String,
        workNo: String,
        callback: CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>?
    ) {
        // Passes the confirm request and its result straight through, adding only logging.
        SDKLog.i(TAG, "confirmUpload logId:${logId}，eTags:${eTags}")
        mLogNetApiUtil.logConfirm(logId, eTags, workNo, object : CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>{
            override fun onSuccess(t: LogResultBaseBean?) {
                SDKLog.i(TAG, "logConfirm onSuccess ${t}")
                callback?.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String) {
                SDKLog.i(TAG, "logConfirm onFailure $msg  ${error.code}")
                callback?.onFailure(error, msg)
            }
        })
    }

    /**
     * 文件在压缩为zip之前需要做一些预设置
     * 将需要上传的日志拷贝到 上传目录/设备sn(/模块索引) 下
     * 实时日志单独压缩为zip
     */
    internal fun writeLogZipPre(log: DeviceLog, destZipPath: String) {
        // Lays out LogUpload/<sn> to match the data paths that createMetaJson writes. APP files go
        // directly under <sn>, other modules go under <sn>/<index>, and REALTIME modules become a
        // zip named after the module. POWERON modules are skipped here. They appear in meta.json
        // only as on_time entries.
        for (deviceLogModule in log.powerLogList) {
            for (module in deviceLogModule.moduleList) {
                if (module.needUpload()) {
                    if (module.type == DeviceLogEnum.POWERON) continue
                    val dir = uploadDirectoryPath + "/" + log.sn
                    val f = File(dir)
                    // Creates LogUpload, the parent of <sn>. The <sn> folder itself is created by
                    // the mkdirs below, or by copyTo for APP files.
                    if (!f.parentFile.exists()) {
                        f.parentFile.mkdirs()
                    }
                    var zipFilePath = dir
                    // Non-APP modules are grouped by module index. This must stay in step with the
                    // "./sn/index/..." paths in createMetaJson.
                    if (module.type != DeviceLogEnum.APP) {
                        zipFilePath += ("/" + module.index)
                        val folder = File(zipFilePath)
                        if(!folder.exists()){
                            folder.mkdirs()
                        }else{
                            // delete only removes an empty directory. Files already copied into
                            // the same index folder during this pass therefore stay.
                            folder.delete()
                            folder.mkdirs()
                        }
                    }
                    SDKLog.d(
                        TAG,
                        "zip log info:${module.name},localPath:${module.localPath} zipPath ${zipFilePath}"
                    )
                    // Real-time logs are zipped, not copied. The target is named module.name, the
                    // same name createMetaJson puts in the data path.
                    if (module.type == DeviceLogEnum.REALTIME) {
                        realTimeLogToZip(module.localPath, zipFilePath + "/" + module.name)
                        continue
                    }
                    // 要拷贝的文件路径
                    val sourcePath = File(module.localPath)
                    val targetPath = zipFilePath + "/" + sourcePath.name
                    val targetFile = File(targetPath)
                    // A target with the same name is already in place, so this module's file is
                    // not copied again.
                    if(targetFile.exists()){
                        SDKLog.d(TAG, "zip log filePath isExit: $targetPath")
                        continue
                    }else {
                        targetFile.delete()
                    }
                    // copyTo throws if the source is missing or the target appears in the
                    // meantime. uploadFile catches it and reports a zip failure.
                    sourcePath.copyTo(File(targetPath))
                }
            }
        }
    }

    /**
     * Recursive copy that replaces existing target files. Directories are created as needed.
     */
    private fun copyFolder(sourceDirPath: String, targetDirPath: String) {
        val sourceDir = File(sourceDirPath)
        val targetDir = File(targetDirPath)
        // 确保目标目录存在
        targetDir.mkdirs()

        sourceDir.listFiles()?.forEach { file ->
            val targetFile = File(targetDir, file.name)
            if (file.isDirectory) {
                // 递归复制子目录
                copyFolder(file.absolutePath, targetFile.absolutePath)
            } else {
                // 复制文件
                if (targetFile.exists()) {
                    targetFile.delete()
                }
                file.copyTo(targetFile, overwrite = true)
            }
        }
    }

    // 实时日志压缩，不携带路径
    private fun realTimeLogToZip(sourcePath: String, targetPath: String) {

        // Every file found under the source, at any depth, is stored under its bare name with no
        // folders. A source that is a plain file has no listing, so the zip is written with no
        // entries.
        val sourceFile = File(sourcePath)
        if (!sourceFile.exists()) {
            // This is not caught here; uploadFile catches it and reports a failure.
            throw RuntimeException("目标文件不存在")
        }
        val zipOutputStream = FileOutputStream(targetPath)
        val zipStream = ZipOutputStream(zipOutputStream)

        zipFolder(sourceFile, "", zipStream, false)

        zipStream.close()
        zipOutputStream.close()
    }

    // 日志打包
    private fun deviceLogToZip(log: DeviceLog, metaJson: String, targetPath: String) {
        // Writes the upload zip: the whole <sn> tree under the prefix "<sn>/", with directory
        // entries, and meta.json at the root. If no module was staged, <sn> does not exist and
        // this throws, which uploadFile reports as a failure.
        val sourcePath = uploadDirectoryPath + "/" + log.sn
        val sourceFile = File(sourcePath)
        val metaJsonFile = File(metaJson)
        if (!sourceFile.exists() || !metaJsonFile.exists()) {
            throw RuntimeException("目标文件不存在")
        }
        val zipOutputStream = FileOutputStream(targetPath)
        val zipStream = ZipOutputStream(zipOutputStream)
        // 添加文件夹
        zipFolder(sourceFile, log.sn + "/", zipStream, true)
        // 添加metaJson文件
        zipFile(metaJsonFile, zipStream, "", true)

        zipStream.close()
        zipOutputStream.close()
    }

    /**
     * With isDroneLog true, relative paths are kept and each subfolder gets its own directory
     * entry. With false, all files are flattened to their names. Entry order follows listFiles and
     * is not sorted.
     */
    private fun zipFolder(
        folder: File,
        parentPath: String,
        zipOutputStream: ZipOutputStream,
        isDroneLog: Boolean
    ) {
        folder.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                if (isDroneLog) {
                    // Directory entry names end with a separator. On Android that is '/', as zip
                    // entry names expect.
                    val fileName = parentPath + file.name + File.separator
                    var entry: ZipEntry? = null
                    entry = ZipEntry(fileName)
                    zipOutputStream.putNextEntry(entry)
                }
                // 如果是文件夹，递归调用
                zipFolder(
                    file,
                    parentPath + file.name + File.separator,
                    zipOutputStream,
                    isDroneLog
                )
            } else {
                // 如果是文件，压缩到ZIP中
                zipFile(file, zipOutputStream, parentPath, isDroneLog)
            }
        }
    }

    /**
     * Streams the file into a new entry in 1 KiB blocks. putNextEntry on the next call closes this
     * entry, and close on the stream closes the last one.
     */
    private fun zipFile(
        file: File,
        zipOutputStream: ZipOutputStream,
        parentPath: String = "",
        isDroneLog: Boolean
    ) {
        val buffer = ByteArray(1024)
        val fileInputStream = FileInputStream(file)
        var entry: ZipEntry? = null
        if (isDroneLog) {
            entry = ZipEntry(parentPath + file.name)
        } else {
            entry = ZipEntry(file.name)
        }
        zipOutputStream.putNextEntry(entry)

        var length: Int
        // read returns -1 at end of file, which ends the loop. It does not return 0 here because
        // the buffer is never empty.
        while (fileInputStream.read(buffer).also { length = it } > 0) {
            zipOutputStream.write(buffer, 0, length)
        }

        fileInputStream.close()
    }

    // 上传速度模拟器 间隔1s向callback返回
    internal fun writeLogZipSpeedMock(callback: LogUploadCallback) {
        // Cancels any earlier timer before scheduling, so two simulated progress streams never run
        // at once. Reports progress 0 of 1 with a random speed of 100 to 200, once per second
        // starting immediately, on the timer's thread.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val speed = (100..200).random()
                callback.onProgress(0, 1, speed.toLong())
            }
        }, 0, 1000) // 每秒执行一次
    }

    // 写入meta.json并打包为zip文件
    internal fun writeMetaJsonAndZip(log: DeviceLog, destZipPath: String, seqNo: String, logid: String): Int {
        // Returns 0 either way. When meta.json cannot be written, zipping is skipped and the
        // missing zip is caught later by prepareUpload.
        val metaFile: File? = createMetaJson(log, metaJsonPathName(), seqNo, logid)
        if (null == metaFile) {
            SDKLog.i(TAG, "writeMetaJson jsonFile为空")
            return 0
        }
        SDKLog.i(TAG, "writeMetaJsonToNewZip完成")
        // Calls metaJsonPathName again to get the same LogUpload/meta.json path that was just
        // written.
        deviceLogToZip(log, metaJsonPathName(), destZipPathName)
        return 0
    }

    /**
     * 生成指定位数的随机字符串。
     * @param length 生成字符串的长度
     * @return 指定长度的随机字符串（包含数字和小写字母）
     */
    internal fun generateRandomString(length: Int): String {
        // Draws from 36 characters (a to z, 0 to 9) using java.util.Random.
        val charPool: List<Char> = ('a'..'z') + ('0'..'9')
        val random = Random()
        return (1..length)
            .map { random.nextInt(charPool.size) }
            .map(charPool::get)
            .joinToString("")
    }

    // 【1】json
    data class MetaJsonObject(
        var droneSn: String, var model: String, var remoteControlSn: String,
        var appModel: String = Build.MODEL, var appOs: Int = 1,
        var uploadTime: Long = System.currentTimeMillis() / 1000,
        var fileMd5: String, var seqNo: String, var version: String,
        var type: String = "102"
    )

    /**
     * Writes meta.json. It holds base_info plus one more key, the type code, whose object contains
     * log_data (modules merged by type, with a count), log_spec (serial, OS, phone model, device
     * model) and log_mult_spec (all power-on times). Returns null on write failure.
     */
    private fun createMetaJson(log: DeviceLog?, pathName: String, seqNo: String, logid: String): File? {
        if (null == log) {
            SDKLog.i(TAG, "createMetaJson log为空")
            return null
        }
        // 日志序号
        // 手机日志 型号 版本 版本号
        var type = "102"
        // 设备信息1 飞机
        if (log.type == DeviceLogTypeEnum.DRONE) {
            // DRONE maps to "102", RC to "104" and APP to "103". Any other type keeps the default
            // "102".
            type = "102"
        } else if (log.type == DeviceLogTypeEnum.RC) {
            type = "104"
        } else if (log.type == DeviceLogTypeEnum.APP) {
            type = "103"
        }

        val baseInfo = JSONObject()
        /**
         * Upload time in whole epoch seconds.
         */
        baseInfo.put("upload_time", System.currentTimeMillis() / 1000)
        baseInfo.put("seqno", seqNo)
        baseInfo.put("version", VERSION)
        baseInfo.put("type", type)
        baseInfo.put("log_id", logid)
        /**
         * Fixed key/value pairs describing the device and the phone that uploads.
         */
        val logSpec  = JSONArray()
        val sn = JSONObject()
        sn.put("key", "sn")
        sn.put("value", log.sn)
        val appOs = JSONObject()
        appOs.put("key", "app_os")
        appOs.put("value", 1)
        val appModel = JSONObject()
        appModel.put("key", "app_model")
        appModel.put("value", Build.MODEL)
        val model = JSONObject()
        model.put("key", "model")
        model.put("value", log.deviceType)

        logSpec.put(sn)
        logSpec.put(appOs)
        logSpec.put(appModel)
        logSpec.put(model)

        val logMultSpec = JSONArray()
        val turnOnTimeArray = JSONObject()
        val turnOnTimeParams = JSONArray()

        val json = JSONObject()
        json.put("base_info", baseInfo)

        val logData = JSONObject()
        // 数组 对象中包含对象
        val moduleDataArray = JSONArray()
        //这里需要注意一个power子logFile列表中的file都是同名的poweron模块，要用map把这些module合并
        var needUploadNums = 0
        /**
         * Keyed by module type name, so each type appears once in data, with one path entry per
         * included module. Two APP modules from two power cycles give one APP object whose path
         * holds two entries.
         */
        val allNeedUploadModules = mutableMapOf<String, JSONObject>()
        for (deviceLogModule in log.powerLogList) {
            // The label lets the skip cases below move on to the next module.
            f@ for (it in deviceLogModule.moduleList) {
                if (it.needUpload()) {
                    if (it.type == DeviceLogEnum.POWERON) {
                        // A module with an empty type name is left out of both data and log_nums.
                        if (it.type.name.length <= 0) {
                            SDKLog.i(TAG, "createMetaJson log Module type 为空")
                            continue@f
                        }
                        val moduleName = it.type.name

                        // jsonArray对象
                        var moduleTypeJsonObject: JSONObject?
                        var pathArray = JSONArray()
                        // When the type is already present, the new path entry is appended to its
                        // existing array. Otherwise a new type object is created and added to data
                        // once.
                        val existObject = allNeedUploadModules[moduleName]
                        if (null != existObject) {
                            pathArray = existObject.getJSONArray("path")
                            moduleTypeJsonObject = existObject
                        } else {
                            moduleTypeJsonObject = JSONObject()
                            moduleTypeJsonObject.put("name", it.type.name)
                            moduleTypeJsonObject.put("type", it.type.type)
                            moduleDataArray.put(moduleTypeJsonObject)
                            allNeedUploadModules[moduleName] = moduleTypeJsonObject
                        }

                        // POWERON entries carry only their on_time spec. No file is attached,
                        // since writeLogZipPre does not stage them.
                        val pathObj = JSONObject()
                        val spec = JSONArray()
                        val time = JSONObject()
                        time.put("key", "on_time")
                        time.put("value", it.time)
                        spec.put(time)
                        pathObj.put("spec", spec)

                        pathArray.put(pathObj)
                        moduleTypeJsonObject.put("path", pathArray)
                    } else {
                        val logFile = File(it.localPath)
                        // Modules whose local file is missing are left out of meta.json and of
                        // log_nums.
                        if (!logFile.exists()) {
                            continue@f
                        }
                        if (it.type.name.length <= 0) {
                            SDKLog.i(TAG, "createMetaJson log Module type 为空")
                            continue@f
                        }
                        val moduleName = it.type.name

                        // jsonArray对象
                        var moduleTypeJsonObject: JSONObject?
                        var pathArray = JSONArray()
                        val existObject = allNeedUploadModules[moduleName]
                        if (null != existObject) {
                            pathArray = existObject.getJSONArray("path")
                            moduleTypeJsonObject = existObject
                        } else {
                            moduleTypeJsonObject = JSONObject()
                            moduleTypeJsonObject.put("name", it.type.name)
                            moduleTypeJsonObject.put("type", it.type.type)
                            moduleDataArray.put(moduleTypeJsonObject)
                            allNeedUploadModules[moduleName] = moduleTypeJsonObject
                        }

                        val pathObj = JSONObject()
                        val spec = JSONArray()
                        val time = JSONObject()
                        time.put("key", "on_time")
                        time.put("value", it.time)
                        spec.put(time)
                        pathObj.put("spec", spec)

                        // These paths match where writeLogZipPre placed each file inside the zip,
                        // relative to the zip root.
                        if (it.type == DeviceLogEnum.APP) {
                            pathObj.put("data", "./" + log.sn + "/" + logFile.name)
                        } else if (it.type == DeviceLogEnum.REALTIME){
                            pathObj.put("data", "./" + log.sn + "/"+ it.index + "/" + it.name)
                        } else {
                            pathObj.put("data", "./" + log.sn + "/"+ it.index + "/" + logFile.name)
                        }

                        pathArray.put(pathObj)
                        moduleTypeJsonObject.put("path", pathArray)
                    }
                    // Counts every module included above, POWERON ones too.
                    needUploadNums++
                }
            }
            // Records each power-log entry's time, even for entries that contributed no module.
            turnOnTimeParams.put(deviceLogModule.time)
        }
        logData.put("data", moduleDataArray)
        logData.put("log_nums", needUploadNums)
        val logObject = JSONObject()
        logObject.put("log_data", logData)
        logObject.put("log_spec", logSpec)
        turnOnTimeArray.put("key", "turn_on_time")
        turnOnTimeArray.put("value", turnOnTimeParams)
        logMultSpec.put(turnOnTimeArray)
        logObject.put("log_mult_spec", logMultSpec)

        /**
         * The log object is stored under the type code, for example "102" for a drone.
         */
        json.put(type, logObject)
        val file = File(pathName)
        var jsonString = ""
        try {
            jsonString = json.toString()
            SDKLog.i(TAG, "createMetaJson JSON  $jsonString")
            // Overwrites any earlier meta.json. Exceptions other than the two caught below reach
            // uploadFile's catch.
            file.writeText(jsonString)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // JSON文件未找到
            SDKLog.i(TAG, "createMetaJson JSON file not found: ${e.message}")
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            // IO异常
            SDKLog.i(TAG, "createMetaJson IO exception during JSON file write: ${e.message}")
            return null
        }
        return file
    }

    /**
     * Kept directly under LogUpload, outside <sn>, so zipping the <sn> tree never includes it
     * twice. Creating the parent also creates LogUpload.
     */
    private fun metaJsonPathName(): String {
        val filePath = uploadDirectoryPath + "/" + "meta.json"
        val f = File(filePath)
        if (!f.parentFile.exists()) {
            f.parentFile.mkdirs()
        }
        return filePath
    }

    /**
     * Reads the file in 1 KiB blocks and returns the digest as 32 lowercase hex characters. Any
     * read failure, including a missing file, returns null.
     */
    internal fun calculateMD5(file: File): String? {
        val digest = MessageDigest.getInstance("MD5")
        try {
            FileInputStream(file).use { inputStream ->
                val buffer = ByteArray(1024)
                var bytesRead = inputStream.read(buffer)
                while (bytesRead > 0) {
                    digest.update(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SDKLog.i(TAG, "calculateMD5 Exception:" + e)
            return null
        }
        val hash = digest.digest()
        return hash.joinToString("") { "%02x".format(it) }
    }

    //日志准备回调
    interface PrepareUploadCallback {
        /**
         * errorCode is -1 for prepareUpload's local checks. Otherwise it is the code from the
         * server call's error.
         */
        fun onSuccess(result: LogPrepareResponseBean?)
        fun onFailure(errorCode: Int, msg: String)
    }
}
