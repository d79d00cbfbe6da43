/*
 * Adapts file-transfer events to a progress callback: success passes the file's absolute path
 * (null without a file), progress becomes a fraction of bytes moved, and failure forwards its
 * code.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import java.io.File

internal class DownloadMissionAutFileListener(
    private val callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
) : FileTransmitListener<File> {
    override fun onSuccess(result: File?) {
        callback.onSuccess(result?.absolutePath)
    }

    override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
        // Dividing by a Double avoids integer truncation: 300 of 1200 gives 0.25.
        callback.onProgressUpdate(sendLength/totalLength.toDouble())
    }

    override fun onFailed(code: IIxtetoCode, msg: String) {
        // The message is dropped and nothing is logged.
        callback.onFailure(code)
    }

}
