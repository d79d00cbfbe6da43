/*
 * Handles transfer events for one model download: progress goes to the optional callback as a
 * whole percentage, and a finished file is renamed to lastName before success is reported. Each
 * success or failure path also removes localPath from the manager's downLoadModuleList, so the
 * entry is dropped once the download ends either way.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.cloud.utils.FileUtils
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import java.io.File
import kotlin.math.roundToInt

class DownLoadRequestListener(
    private val lastName: String,
    private val listener: CommonCallbacks.CompletionCallbackWithProgress<Int>?,
    private val localPath: String,
    private val manager: AiServiceManage
) : FileTransmitListener<File> {

    override fun onSuccess(result: File?) {
        // A null result, or a file that no longer exists on disk, is reported as a failed
        // download.
        if (result != null && result.exists()) {
            SDKLog.i(
                "AiServiceManage",
                "result.absolutePath:" + result.absolutePath + ",rename:" + lastName
            )
            FileUtils.reNameFile(result.absolutePath, lastName)
            // Success reports localPath, not the path of the renamed file.
            listener?.onSuccess(localPath)
            manager.downLoadModuleList.remove(localPath)
        } else {
            manager.downLoadModuleList.remove(localPath)
            listener?.onFailure(IxtetoStatusCode.FILE_DOWNLOAD_FAILED)
        }

    }

    override fun onProgress(sendLength: Long, totalLength: Long, currentSpeed: Long) {
        listener?.let {
            // The fraction is turned into a percentage rounded to the nearest integer, e.g. 512 of
            // 2048 bytes gives 25.
            it.onProgressUpdate((100.0 * sendLength / totalLength).roundToInt())
        }
    }

    /**
     * Like onSuccess, this path removes localPath from downLoadModuleList.
     */
    override fun onFailed(statusCodeNew: IIxtetoCode?, msg: String) {
        manager.downLoadModuleList.remove(localPath)
        listener?.onFailure(IxtetoStatusCode.FILE_DOWNLOAD_FAILED)
    }


}
