/*
 * Stages a detection file for offline AI service use and then uploads it, reporting one combined
 * progress value. The file is first checked for existence and a non-zero length. If a file with
 * the same name is already in the offline_aiservice folder, copyFileEnum decides whether to report
 * the clash, skip, or replace it. Otherwise the file is copied under a ".tmp" name and renamed to
 * its original name. The renamed copy is then uploaded through
 * AiServiceManage.uploadExtendedDetectFile. The copy fills the first half of the progress range
 * and the upload fills the second half.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.cloud.provider.IniStartCloudContentProvider
import com.ixteto.cloud.utils.FileUtils
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.enum_.CopyFileEnum
import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import java.io.File
import kotlinx.coroutines.launch

class OfflineExtendedDetectFileUploader(
    private val file: File,
    private val callback: IAiServiceManage.CompletionFilesCallbackWithProgress<Double>,
    private val copyFileEnum: CopyFileEnum?,
    private val manage: AiServiceManage
) {

    fun execute() {
        // The target is the source's file name with ".tmp" appended, inside the app's
        // offline_aiservice folder.
        var desPath: String = IniStartCloudContentProvider.getApplication()!!.filesDir.absolutePath +
            "/offline_aiservice/" + file.absolutePath.substringAfterLast("/") + ".tmp"

        val fileLength = file.length()
        // A missing file reports a length of 0, so both cases end in the same read-failure code
        // before any copy starts.
        if (!file.exists() || fileLength == 0L) {
            callback.onFailure(IxtetoStatusCode.DEVICE_LOG_FILE_READ_FAIR)
            return
        }

        //判断文件重复
        if (FileUtils.isContentFileName(
                IniStartCloudContentProvider.getApplication()!!.filesDir.absolutePath + "/offline_aiservice/",
                file.name
            )
        ) {
            // The duplicate test depends on the file name only, not its content.
            when (copyFileEnum) {
                CopyFileEnum.UNKONOWN -> {
                    // The clash is reported on the manager's main scope, and the method stops
                    // without copying anything.
                    manage.mainScope.launch {
                        val fileList = ArrayList<File>()
                        fileList.add(file)
                        callback.onFileExisted(fileList)
                    }
                    return
                }

                // The clash counts as success, and the caller gets the source path, not a path
                // inside the offline folder.
                CopyFileEnum.JUMP_OVER -> {
                    val fileList = mutableListOf<String>()
                    fileList.add(file.absolutePath)
                    callback.onSuccess(fileList)
                    return
                }

                // The existing copy is deleted, and execution carries on to the copy below.
                CopyFileEnum.REPLACEMENT -> {
                    File(
                        IniStartCloudContentProvider.getApplication()!!.filesDir.absolutePath +
                            "/offline_aiservice/" + file.absolutePath.substringAfterLast("/")
                    )
                        .delete()
                }

                // With no choice given, the copy goes ahead over the existing name.
                null -> {}
            }
        }

        // 上传对应支持离线模型的 file
        FileUtils.saveFileToDestDir(
            file.absolutePath,
            desPath,
            object : FileUtils.CompletionCallbackWithProgress<Long> {
                override fun onProgressUpdate(progress: Long) {
                    SDKLog.d(
                        "AiServiceManage",
                        "[synOfflineModules][onProgressUpdate] file=$file，progress：$progress"
                    )

                    // Copy progress is halved, so a copy value of 60 is reported as 30.
                    callback.onProgressUpdate(progress / 2.0)
                }

                override fun onSuccess(result: String) {
                    // The ".tmp" copy is given back the source file's name before it is uploaded.
                    val newFilePath = FileUtils.reNameFile(
                        desPath, file.absolutePath.substringAfterLast("/")

                    )

                    manage.uploadExtendedDetectFile(
                        File(newFilePath),
                        object : CommonCallbacks.UpLoadCallbackWithProgress<Int> {
                            override fun onProgressUpdate(progress: Int, speed: Double) {
                                // Upload progress fills the upper half, so an upload value of 40
                                // is reported as 70.
                                callback.onProgressUpdate(50 + progress / 2.0)
                            }

                            override fun onSuccess(file: File?) {
                                val fileList = mutableListOf<String>()
                                // If the upload returns no file, the list holds one empty string
                                // instead.
                                fileList.add(file?.absolutePath ?: "")
                                callback.onSuccess(fileList)
                            }

                            override fun onFailure(error: IIxtetoCode) {
                                callback.onFailure(error)
                            }
                        })
                }

                override fun onFailure(error: IIxtetoCode) {
                    SDKLog.d(
                        "AiServiceManage",
                        "[synOfflineModules][onFailure] file=$file，error：$error"
                    )
                    // A failed copy ends the process, and no upload is attempted.
                    callback.onFailure(error)
                }

            })
    }
}
