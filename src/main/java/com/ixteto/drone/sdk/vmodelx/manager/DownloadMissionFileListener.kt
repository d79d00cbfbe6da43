/*
 * Adapts file-download events to a progress callback: success passes the file's absolute path
 * (null without a file), progress becomes a fraction of bytes moved, and failure forwards its
 * code.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import java.io.File

internal class DownloadMissionFileListener(
    private val callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
) : FileTransmitListener<File> {
    override fun onSuccess(result: File?) {
        callback.onSuccess(result?.absolutePath)
    }

    override fun onProgress(sendLength: Long, totalLength: Long, currentSpeed: Long) {
        // Converting to Double keeps the fraction: 750 of 1000 gives 0.75, not 0.
        callback.onProgressUpdate(sendLength / totalLength.toDouble())
    }

    override fun onFailed(code: IIxtetoCode, msg: String) {
        // The message is dropped; only the code is forwarded.
        callback.onFailure(code)
    }

}
