/*
 * Copies the given offline model files into the app's offline_aiservice directory on a pool of
 * five threads. Before copying, requested files whose names match existing .tar.gz files there are
 * handled as copyFileEnum says. Copy callbacks add tenth-steps to a shared AtomicLong, and the
 * suspending caller reads it every 500 ms and posts progress through mainScope until the pool
 * terminates. Copied files are collected in uploadFiles. A failed copy stops the pool and reports
 * onFailure, and onSuccess is reported only when every queued file reached uploadFiles.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.cloud.provider.IniStartCloudContentProvider
import com.ixteto.cloud.utils.FileUtils
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.enum_.CopyFileEnum
import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 同步离线模型
 */
internal suspend fun AiServiceManage.synOfflineModules(
    offLineFiles: List<File>?,
    copyFileEnum: CopyFileEnum?,
    callback: IAiServiceManage.CompletionFilesCallbackWithProgress<Double>
) {
    // At most five copies run at once; further files wait in the queue.
    val threadPoolExecutor = ThreadPoolExecutor(5, 5, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
    // Each file adds at most 10 steps (100% / 10) to the shared progress
    val synProcess: AtomicLong = AtomicLong()
    // Matches regular files whose name ends with the suffix. Directories never match.
    fun isTarGzFile(suffix: String, file: File): Boolean {
        return file.isFile && file.name.endsWith(suffix)
    }
    val uploadFiles = CopyOnWriteArrayList<String>()
    fun uploadSingleFile(file: File) {
        // Holds the progress already added to synProcess for this file, always rounded down to a
        // multiple of 10.
        var singleProcess = 0L
        // The copy is written under a .tmp name, so the .tar.gz listing further down does not pick
        // it up while it is incomplete.
        var desPath = "${IniStartCloudContentProvider.application!!.filesDir.absolutePath}/offline_aiservice/${file.absolutePath.substringAfterLast("/")}.tmp"
        FileUtils.saveFileToDestDir(
            file.absolutePath,
            desPath,
            object : FileUtils.CompletionCallbackWithProgress<Long> {
                override fun onProgressUpdate(progress: Long) {
                    // For example, a jump from 0 to 25 adds 2 and sets singleProcess to 20, and a
                    // later 35 adds 1 and sets it to 30. Each addition equals the tens newly
                    // crossed, so nothing is counted twice.
                    if(progress - singleProcess > 10) {
                        synProcess.addAndGet((progress - singleProcess) / 10)
                        singleProcess = progress / 10 * 10
                        SDKLog.d(
                            "AiServiceManage",
                            "[synOfflineModules][onProgressUpdate] file=${file}，synProcess：$synProcess"
                        )
                    }
                }
                override fun onSuccess(result: String) {
                    // Records the result of renaming the .tmp copy to the source file's name.
                    uploadFiles.add(FileUtils.reNameFile(desPath, file.absolutePath.substringAfterLast("/")))
                    // Tops the file up to exactly 10 steps. From singleProcess 30, (100 - 30) / 10
                    // = 7 is added.
                    if(100 - singleProcess > 0) {
                        synProcess.addAndGet((100 - singleProcess) / 10)
                    }
                    SDKLog.d(
                        "AiServiceManage",
                        "[synOfflineModules][onSuccess] file=${file}，，synProcess：$synProcess"
                    )
                }
                override fun onFailure(error: IIxtetoCode) {
                    SDKLog.d(
                        "AiServiceManage",
                        "[synOfflineModules][onFailure] file=${file}，error：$error"
                    )
                    // shutdownNow drops the queued copies and interrupts the running ones, so the
                    // polling loop below ends. uploadFiles then stays short, and onSuccess is not
                    // sent.
                    threadPoolExecutor.shutdownNow()
                    callback.onFailure(error)
                }
            })
    }
    // The directory is created before it is listed. listFiles returns null when the path is not a
    // readable directory.
    val offlineDir = File("${IniStartCloudContentProvider.application!!.filesDir.absolutePath}/offline_aiservice/")
    if (!offlineDir.exists()) {
        offlineDir.mkdirs()
    }
    val tmpFiles = offlineDir.listFiles { file -> isTarGzFile(".tar.gz", file) }
    var waitPutFiles = offLineFiles
    if (tmpFiles != null && tmpFiles.isNotEmpty()) {
        // The requested files whose name matches a .tar.gz file that is already in the offline
        // directory.
        val lastFiles = offLineFiles?.filter { file ->
            tmpFiles.any { tmp-> tmp.name == file.name  }
        }
        SDKLog.d(
            "AiServiceManage",
            "[synOfflineModules][copyFileEnum:$copyFileEnum] lastFiles：${lastFiles?.size}"
        )
        if ((lastFiles?.size ?: 0) > 0) {
            when (copyFileEnum) {
                // UNKONOWN is handled like REPLACEMENT. After the clashing files are deleted,
                // every requested file is copied again.
                CopyFileEnum.UNKONOWN, CopyFileEnum.REPLACEMENT -> {
                    SDKLog.d(
                        "AiServiceManage",
                        "[synOfflineModules][REPLACEMENT] offLineFiles：${offLineFiles!!.size}"
                    )
                    // The old copies in the offline directory go; the requested files stay.
                    FileUtils.delectFiles(tmpFiles.filter { tmp -> lastFiles!!.any { it.name == tmp.name } })
                }
                CopyFileEnum.JUMP_OVER -> {
                    // Files already there are kept as they are; only the others are copied, and
                    // when none is left the caller is told which files were already there.
                    waitPutFiles = offLineFiles?.filter {
                        // lastFiles was filtered from offLineFiles, so contains finds exactly
                        // those clashing File objects.
                        !(lastFiles?.contains(it) ?: false)
                    }
                    if (waitPutFiles.isNullOrEmpty()) {
                        callback.onFileExisted(lastFiles)
                        return
                    }
                }
                else -> {

                }
            }
        }
    }
    // This also covers a null or empty offLineFiles, which skips the clash check above.
    if (waitPutFiles == null || waitPutFiles.isEmpty()) {
        callback.onFailure(IxtetoStatusCode.CLOUD_MODEL_NO_MODULE_UPLOAD)
        return
    }
    waitPutFiles.forEach { file ->
        threadPoolExecutor.execute {
            uploadSingleFile(file)
        }
    }
    // shutdown lets queued tasks run but accepts no new ones. isTerminated can become true only
    // after this call.
    threadPoolExecutor.shutdown()
    // Report overall progress every 500 ms until all copy tasks have finished
    while (!threadPoolExecutor.isTerminated) {
        // The division is on Longs, so with 3 files and synProcess 16 this gives 16 / 3 = 5, which
        // is reported as 50.0, on a 0..100 scale.
        val synProcess = ((synProcess.get()/ waitPutFiles.size) * 10.0)
        // The report is posted through mainScope, so this loop does not wait for the callback and
        // only suspends in delay.
        mainScope.launch {
            callback.onProgressUpdate(synProcess)
        }
        delay(500L)
    }
    // This is reached only after every copy task has ended. A failed copy has already reported
    // onFailure, so success is reported only when every file was copied.
    if (uploadFiles.size == waitPutFiles.size) {
        // The caller receives the renamed destination paths, not the source files.
        callback.onSuccess(uploadFiles)
    }
}
