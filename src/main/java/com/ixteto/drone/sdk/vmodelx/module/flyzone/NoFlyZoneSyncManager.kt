/*
 * Keeps a queue of per-drone jobs that upload zone files to drones or delete them, and works
 * through it one job at a time from a dedicated HandlerThread. The public push methods add tasks
 * to a shared CopyOnWriteArrayList. Each UPLOAD_TASK message runs executeTask, which takes the
 * first runnable task. Deletions run through the drone's keyManager; uploads run in an IO
 * coroutine that suspends on the MD5 query, file transfer and notify helpers. Every finishing
 * branch posts UPLOAD_TASK again, which keeps the loop going. A second message every 5 s drops
 * tasks whose drone has disconnected. enableNFZ pauses both loops without ending them.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileInfoListDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileMsgDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileUploadBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.CleanNoFlyZoneEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.BaseUploadTask
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DeleteFileTask
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneUploadTask
import com.ixteto.drone.sdk.vmodelx.module.flyzone.callback.FlyZoneUploadCallback
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FileUploadResult
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneThreadUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * As the Handler.Callback, the object receives every message posted to its handler on the
 * HandlerThread it creates in init.
 */
object NoFlyZoneSyncManager : Handler.Callback {
    private const val TAG = "UploadNoFlyZoneManager"

    /**
     * Message code for one pass of executeTask. It is posted by checkHasNoFlyZoneUpload, 1 s after
     * a pass by default and 3 s when the queue is idle.
     */
    private const val UPLOAD_TASK = 1
    /**
     * Message code for the connection check. handleMessage reposts it every 5 s, so it keeps
     * recurring for the object's lifetime.
     */
    private const val CHECK_DRONE_CONNECT_STATUS = 2

    /**
     * Created in init on the HandlerThread's looper. It is the only scheduler for both message
     * loops.
     */
    private var handler: Handler? = null

    /**
     * Shared by caller threads (push methods), the handler thread, IO coroutines and keyManager
     * callbacks. CopyOnWriteArrayList lets firstOrNull, filter and removeAll iterate over a
     * snapshot while other threads add or remove.
     */
    private val uploadTask = CopyOnWriteArrayList<BaseUploadTask>()

    private val gson = Gson()

    /**
     * Checked at the start of every handleMessage. While false, messages are only rescheduled.
     */
    private var enableNFZ = true

    /**
     * Set to true when a TEMP_NO_FLY_ZONE upload starts. Cleared in executeTask once no task is
     * runnable, and only if tmpNFZUploadCallback is set; that is when the drained-queue onSuccess
     * is sent.
     */
    internal var isTempNFZUploading = false

    /**
     * Assigned outside this object. It gets onStartUploading (only if it is a
     * FlyZoneUploadCallback) and a final onSuccess when the temporary-zone queue drains.
     */
    internal var tmpNFZUploadCallback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>? = null

    /**
     * Runs on the first access to the object. It starts the thread, schedules the first connection
     * check after 5 s and the first queue pass after the default 1 s.
     */
    init {
        val thread = HandlerThread(TAG)
        thread.start()
        handler = Handler(thread.looper, this)
        handler?.sendEmptyMessageDelayed(CHECK_DRONE_CONNECT_STATUS, 5000)
        checkHasNoFlyZoneUpload()
    }

    /**
     * 临时禁飞区&限飞区同步开关，默认为true，可通过此方法设置。
     */
    fun enableFlyZone(enable: Boolean) {
        enableNFZ = enable
    }

    /**
     * Always returns true, so the handler treats every message as consumed.
     */
    override fun handleMessage(msg: Message): Boolean {
        // While sync is disabled each message is posted again at its usual interval, so both
        // polling loops carry on once enableFlyZone(true) is called.
        if (!enableNFZ) {
            handler?.sendEmptyMessageDelayed(msg.what, if (msg.what == UPLOAD_TASK) 1000L else 5000L)
            return true
        }
        when (msg.what) {
            UPLOAD_TASK -> {
                executeTask()
            }
            CHECK_DRONE_CONNECT_STATUS -> {
                // Taken from DeviceManager on each check, so a drone that reconnects later is
                // counted again.
                val connectedDrone = getAllConnectedDrone()
                if (connectedDrone.isEmpty()) {
                    // 没有连接的飞机，清除所以需要上传的文件任务
                    uploadTask.clear()
                } else {
                    // 清除队列中没有连接上的飞机任务
                    uploadTask.removeAll {
                        // Only tasks for disconnected drones are removed. Their callbacks are not
                        // notified.
                        !it.drone.isConnected
                    }
                }
                // Rescheduled unconditionally, so the check repeats every 5 s whatever the queue
                // holds.
                handler?.sendEmptyMessageDelayed(CHECK_DRONE_CONNECT_STATUS, 5000)
            }
        }
        return true
    }

    /**
     * 执行上传任务。
     */
    private fun executeTask() {
        // Tasks are scanned in insertion order. Push methods remove duplicates and append the new
        // task, so a resubmitted job moves to the end.
        val task = uploadTask.firstOrNull { it.canUpload() }
        if (task == null) {
            // Reached whenever no task is runnable, including when the queue is empty. The flag
            // guard makes the drained notice fire once per temporary-zone upload round.
            if (isTempNFZUploading && tmpNFZUploadCallback != null) {
                // 临时禁飞区所有飞机都同步完成
                isTempNFZUploading = false
                FlyZoneThreadUtils.launchMain {
                    tmpNFZUploadCallback?.onSuccess()
                }
            }
            // An idle queue is polled every 3 s, so tasks pushed meanwhile start within about that
            // delay.
            checkHasNoFlyZoneUpload(3000)
            return
        }
        // A task that is neither DeleteFileTask nor FlyZoneUploadTask matches no branch, and no
        // further UPLOAD_TASK is posted from this pass.
        if (task is DeleteFileTask) {
            // 直接执行删除任务
            if (task.fileType == FileTypeEnum.AUTHORIZED_ZONE) {
                // 执行清空授权禁飞区指令
                clearAuthFlyZone(task)
            } else {
                // 执行删除文件指令
                deleteTempNoFlyZone(task, task.fileType)
            }
        } else if (task is FlyZoneUploadTask) {
            // A missing file is removed from the queue and reported to the task's callback.
            if (task.file.exists() && task.file.isFile) {
                // 文件存在
                val fileTypeName = task.getFileTypeName()
                // The handler thread returns at once. No new UPLOAD_TASK is posted until
                // startUploadNoFlyZone or the error lambda finishes, so only one upload runs at a
                // time.
                FlyZoneThreadUtils.launchIO({
                    if (task.fileType == FileTypeEnum.TEMP_NO_FLY_ZONE) {
                        isTempNFZUploading = true
                        FlyZoneThreadUtils.launchMain {
                            (tmpNFZUploadCallback as? FlyZoneUploadCallback)?.onStartUploading()
                        }
                    }
                    startUploadNoFlyZone(task, task.file, task.fileType)
                }, {
                    // The error lambda reposts the pass, so an exception such as a failed file
                    // open does not stall the queue. The task stays queued.
                    SDKLog.e(TAG, "上传${fileTypeName}异常 : ${it.message}")
                    checkHasNoFlyZoneUpload()
                })
            } else {
                // The task is dropped before its callback fires, so a retry from the callback is
                // queued fresh.
                uploadTask.remove(task)
                FlyZoneThreadUtils.launchMain {
                    task.callback?.onFailure(IxtetoStatusCode.SYSTEM_ERROR)
                }
                checkHasNoFlyZoneUpload()
            }
        }
    }

    /**
     * 删除文件任务，包括临时禁飞区和限飞区文件
     * @param fileType  对应的删除类型
     * @param drone     飞机对象
     * @param callback  回调
     */
    fun pushDeleteTask(fileType: FileTypeEnum, drone: IIxtetoDroneDevice, callback: CommonCallbacks.CompletionCallback? = null) {
        // Only the main remote controller queues tasks. As in pushZoneByType, the callback
        // receives a failure otherwise.
        if (!DeviceManager.get().isMainRC) {
            SDKLog.e(TAG, "非主遥控器,pushDeleteTask : $fileType , ${drone.droneSn}")
            callback?.onFailure(IxtetoStatusCode.SYSTEM_ERROR, "非主遥控器")
            return
        }
        // The new task replaces any queued delete of the same type for the same drone. Unlike
        // pushZoneByType, the replaced task's callback is not notified.
        val task = DeleteFileTask(drone, fileType, callback)
        SDKLog.i(TAG, "添加一个删除${task.getFileTypeName()}文件任务 : ${fileType} , ${drone.droneSn}")
        uploadTask.removeAll { it is DeleteFileTask && it.drone == drone && it.fileType == fileType }
        uploadTask.add(task)
        SDKLog.i(TAG, "pushDeleteTask ${task.getFileTypeName()} 当前任务总数 : ${uploadTask.size}")
    }

    /**
     * 上传临时禁飞区文件
     */
    fun pushNoFlyZone(drone: IIxtetoDroneDevice, file: File, callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>? = null) {
        pushZoneByType(drone, file, FileTypeEnum.TEMP_NO_FLY_ZONE, callback)
    }

    /**
     * 上传限飞区文件
     */
    fun pushFlyZone(drone: IIxtetoDroneDevice, file: File, callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>? = null) {
        pushZoneByType(drone, file, FileTypeEnum.FLY_ZONE, callback)
    }

    /**
     * 上传授权禁飞区文件
     */
    fun pushAuthZone(drone: IIxtetoDroneDevice, file: File, callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>? = null) {
        pushZoneByType(drone, file, FileTypeEnum.AUTHORIZED_ZONE, callback)
    }

    /**
     * Shared by the three typed push methods. At most one upload per drone and file type stays
     * queued; the latest call wins.
     */
    fun pushZoneByType(drone: IIxtetoDroneDevice, file: File, fileType: FileTypeEnum, callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>? = null) {
        if (!DeviceManager.get().isMainRC) {
            SDKLog.e(TAG, "非主遥控器, pushZoneInner $fileType : ${drone.droneSn} , ${file.absolutePath}")
            callback?.onFailure(IxtetoStatusCode.SYSTEM_ERROR)
            return
        }
        val task = FlyZoneUploadTask(drone, fileType, file, callback)
        SDKLog.i(TAG, "添加一个${task.getFileTypeName()}上传任务 : ${drone.droneSn} ,  ${file.absolutePath}")
        // Earlier uploads of the same type to the same drone are cancelled. Each gets
        // REPEAT_REQUEST on its callback (on the caller's thread) before it leaves the queue.
        val repeatTasks = uploadTask.filter {
            it is FlyZoneUploadTask && it.fileType == fileType && it.drone == drone
        }
        if (repeatTasks.isNotEmpty()) {
            for (uploadTask in repeatTasks) {
                SDKLog.w(TAG, "Task repeat, cancel the old task: ${uploadTask.fileType}, SN = ${uploadTask.drone.droneSn}")
                (uploadTask as FlyZoneUploadTask).callback?.onFailure(IxtetoStatusCode.REPEAT_REQUEST)
            }
            uploadTask.removeAll(repeatTasks.toSet())
        }
        uploadTask.add(task)
        SDKLog.i(TAG, "${task.getFileTypeName()} 当前任务总数 : ${uploadTask.size}")
    }

    /**
     * Posts one delayed queue pass. Several calls can leave several UPLOAD_TASK messages pending,
     * and each one runs its own pass.
     */
    private fun checkHasNoFlyZoneUpload(millis: Long = 1000) {
        handler?.sendEmptyMessageDelayed(UPLOAD_TASK, millis)
    }

    /**
     * 删除飞机临时禁飞区
     */
    private fun deleteTempNoFlyZone(task: DeleteFileTask, fileType: FileTypeEnum) {
        SDKLog.d(TAG, "deleteTempNoFlyZone. ${task.drone.droneSn} , fileType : $fileType")
        val key = KeyTools.createKey(CommonKey.keyFileDelete)
        // TEMP_NO_FLY_ZONE maps to the tempNoFlyZone directory. Every other type that reaches this
        // method maps to authorizedZone.
        val fileMsgDataBean = FileMsgDataBean(
            fileType.value,
            if (fileType == FileTypeEnum.TEMP_NO_FLY_ZONE) "/microftp/tempNoFlyZone/"
            else "/microftp/authorizedZone/"
        )
        task.drone.keyManager.performAction(
            key, fileMsgDataBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
                override fun onSuccess(result: Void?) {
                    SDKLog.d(TAG, "deleteTempNoFlyZone  ${task.drone.droneSn} , fileType : $fileType")
                    FlyZoneThreadUtils.launchMain {
                        task.callback?.onSuccess()
                    }
                    // Set on success and on failure alike. On failure the task is not removed, so
                    // it leaves the queue only through the connection check or a replacing push.
                    task.isUploadSuccess = true
                    uploadTask.remove(task)
                    checkHasNoFlyZoneUpload()
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.d(TAG, "deleteTempNoFlyZone ! error :$error  $msg  , ${task.drone.droneSn} , fileType : $fileType")
                    FlyZoneThreadUtils.launchMain {
                        task.callback?.onFailure(error, msg)
                    }
                    task.isUploadSuccess = true
                    checkHasNoFlyZoneUpload()
                }
            })
    }

    /**
     * 删除飞机授权禁飞区
     */
    private fun clearAuthFlyZone(task: DeleteFileTask) {
        SDKLog.i(TAG, "clearAuthFlyZone：${task.drone.droneSn}")
        val key = KeyTools.createKey(CommonKey.keyDroneCleanNoflyZone)
        // Sends AUTHORIZED_NOFLY as the clean target instead of a file path. Success and failure
        // handling match deleteTempNoFlyZone.
        task.drone.keyManager.performAction(
            key, CleanNoFlyZoneEnum.AUTHORIZED_NOFLY,
            object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
                override fun onSuccess(result: Void?) {
                    SDKLog.i(TAG, "clearAuthFlyZone success")
                    FlyZoneThreadUtils.launchMain {
                        task.callback?.onSuccess()
                    }
                    task.isUploadSuccess = true
                    uploadTask.remove(task)
                    checkHasNoFlyZoneUpload()
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "clearAuthFlyZone  error：$error, $msg")
                    FlyZoneThreadUtils.launchMain {
                        task.callback?.onFailure(error, msg)
                    }
                    // As in the delete path, a failed clear is marked but stays in the queue.
                    task.isUploadSuccess = true
                    checkHasNoFlyZoneUpload()
                }
            })
    }

    /**
     * 上传禁飞区配置文件，如果与本地文件MD5一样都不上传了
     */
    private suspend fun startUploadNoFlyZone(task: FlyZoneUploadTask, file: File, fileType: FileTypeEnum) {
        val drone = task.drone
        // 获取飞机已有文件的MD5
        val droneFileMD5 = getDroneFileInfo(drone, fileType)?.lowercase(Locale.ROOT)
        // 获取本机文件MD5
        val fileMD5 = FileUtils.getFileMD5String(FileInputStream(file)).lowercase(Locale.ROOT)
        val fileTypeName = task.getFileTypeName()
        SDKLog.i(TAG, "1 : 本地${fileTypeName}文件MD5 : ${fileMD5} , 飞机${fileTypeName}文件MD5 : ${droneFileMD5}")
        if (droneFileMD5 == fileMD5) {
            task.isUploadSuccess = true
            // Unlike the other paths, this success callback runs directly on the IO coroutine
            // rather than through launchMain.
            task.callback?.onSuccess()
            checkHasNoFlyZoneUpload()
            uploadTask.remove(task)
            return
        }
        // 上传文件
        SDKLog.i(TAG, "2 : 上传${fileTypeName}文件 : ${file.absoluteFile} , ${task}")
        // first reports whether the transfer succeeded. second is the drone-side path parsed from
        // the upload response, or "" if parsing failed.
        val pair = uploadFile(file, fileType, task)
        // 刷新无人机文件机制
        if (pair.first) {
            SDKLog.i(TAG, "3 : 上传${fileTypeName}文件成功,通知飞机已上传文件 , ${task}")
            // The task leaves the queue only after the drone acknowledges the notify. Otherwise it
            // stays queued, although its callback already received onSuccess from uploadFile.
            if (notifyDroneFileUpload(task.drone, fileType, pair.second)) {
                task.isUploadSuccess = true
                uploadTask.remove(task)
            }
            checkHasNoFlyZoneUpload()
        } else {
            checkHasNoFlyZoneUpload()
        }
    }

    /**
     * 获取飞机临时禁飞区文件MD5
     * 只查询临时禁飞区，其他类型返回空字符串
     */
    private suspend fun getDroneFileInfo(drone: IIxtetoDroneDevice, fileType: FileTypeEnum): String? {
        // Suspends until keyManager answers. The isActive checks skip resuming after cancellation
        // or a repeated callback.
        return suspendCancellableCoroutine { contin ->
            if (fileType != FileTypeEnum.TEMP_NO_FLY_ZONE) {
                // 其他类型文件，都进行直接覆盖上传
                contin.resume("")
            } else {
                // Only TEMP_NO_FLY_ZONE reaches this when, so only its first branch is taken.
                val path = when (fileType) {
                    FileTypeEnum.TEMP_NO_FLY_ZONE -> "/microftp/tempNoFlyZone/"
                    FileTypeEnum.AUTHORIZED_ZONE -> "/microftp/authorizedZone/"
                    FileTypeEnum.FLY_ZONE -> "/microftp/flyZone/"
                    else -> "/microftp/electricBarrier/"
                }
                val fileMsgDataBean = FileMsgDataBean(fileType.value, path)
                val key = KeyTools.createKey(CommonKey.keyGetFileInfo)
                drone.keyManager.performAction(key, fileMsgDataBean,
                    object : CommonCallbacks.CompletionCallbackWithParam<FileInfoListDataBean?> {
                        override fun onSuccess(result: FileInfoListDataBean?) {
                            // Only the first entry's MD5 is used. An empty list or null result
                            // yields null, which forces an upload.
                            val fileMD5 = result?.fileInfoList?.firstOrNull()?.fileMd5
                            SDKLog.i(TAG, "getDroneFileInfo onSuccess $fileMD5")
                            if (contin.isActive) contin.resume(fileMD5)
                        }

                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "getDroneFileInfo onFailure msg : $msg")
                            if (contin.isActive) contin.resume(null)
                        }
                    })
            }
        }
    }

    private suspend fun uploadFile(file: File, fileType: FileTypeEnum, task: FlyZoneUploadTask): Pair<Boolean, String> {
        return suspendCancellableCoroutine { contin ->
            val fileTypeName = task.getFileTypeName()
            SDKLog.i(TAG, "开始上传${fileTypeName}文件 : ${file.absoluteFile} , fileType : ${fileType} , ${task.drone.droneSn}")
            task.drone.fileServiceManager.uploadNoFlyZoneFile(file, fileType, object : FileTransmitListener<String> {
                override fun onSuccess(result: String) {
                    // The default keeps the transfer counted as successful when the response JSON
                    // cannot be parsed; the path is then "".
                    var resultPair = Pair(true, "")
                    SDKLog.i(TAG, "2.上传${fileTypeName}文件成功 : ${file.absoluteFile} , fileType : ${fileType} , result : $result")
                    try {
                        val uploadResult = gson.fromJson(result, FileUploadResult::class.java)
                        resultPair = Pair(true, uploadResult.`object` ?: "")
                    } catch (e: Exception) {
                        SDKLog.e(TAG, "2.上传${fileTypeName}文件解析失败 : " +
                                "${file.absoluteFile} , fileType : ${fileType} , result : $result")
                    }
                    // Success is reported when the transfer ends, before notifyDroneFileUpload
                    // runs.
                    FlyZoneThreadUtils.launchMain {
                        task.callback?.onSuccess()
                    }
                    if (contin.isActive) {
                        contin.resume(resultPair)
                    }
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    SDKLog.i(TAG, "2.上传${fileTypeName}文件进度 : ${file.absoluteFile} , fileType : ${fileType} , sendLength : $sendLength , totalLength : $totalLength , speed : $speed")
                    FlyZoneThreadUtils.launchMain {
                        // The value is a percentage, for example 512 of 2048 bytes gives 25. If
                        // totalLength is 0, the Double division makes NaN or Infinity, which toInt
                        // turns into 0 or Int.MAX_VALUE.
                        task.callback?.onProgressUpdate((sendLength.toDouble() * 100 / totalLength).toInt())
                    }
                }

                override fun onFailed(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "2.上传${fileTypeName}文件失败 : ${file.absoluteFile} , fileType : ${fileType} , msg : $msg")
                    FlyZoneThreadUtils.launchMain {
                        // Only the code is forwarded; msg goes to the log alone. The task stays
                        // queued for a later pass.
                        task.callback?.onFailure(code)
                    }
                    if (contin.isActive) {
                        contin.resume(Pair(false, ""))
                    }
                }
            })
        }
    }

    /**
     * Tells the drone where the uploaded file sits. Returns true only when keyManager reports
     * success; any failure resumes with false.
     */
    private suspend fun notifyDroneFileUpload(drone: IIxtetoDroneDevice, fileType: FileTypeEnum, path: String): Boolean {
        return suspendCancellableCoroutine { contin ->
            val key = KeyTools.createKey(CommonKey.keyFileUpload)
            SDKLog.i(TAG, "3.通知飞机已上传相关文件: ${drone.droneSn},  fileType: ${fileType} path: $path")
            drone.keyManager.performAction(key, FileUploadBean(fileType.value, path),
                object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
                    override fun onSuccess(result: Void?) {
                        SDKLog.i(TAG, "3.通知飞机已上传相关文件 onSuccess")
                        if (contin.isActive) contin.resume(true)

                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "3.通知飞机已上传相关文件 error: $msg")
                        if (contin.isActive) contin.resume(false)
                    }
                })
        }
    }

    private fun getAllConnectedDrone(): Array<IIxtetoDroneDevice> {
        // Filters DeviceManager's current device list on isConnected. Returns an empty array when
        // no drone is connected.
        return DeviceManager.get().droneDevices.filter { it.isConnected }.toTypedArray()
    }
}
