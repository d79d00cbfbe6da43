/*
 * Adapts file-transfer events to a progress callback: success passes the file's absolute path, or
 * null when no file came back. Progress becomes a fraction of bytes moved, and a failure forwards
 * its code to the callback and logs both code and message.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import java.io.File

internal class DownloadMissionAutFileHeaderListener(
    private val callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
) : FileTransmitListener<File> {
    override fun onSuccess(result: File?) {
        callback.onSuccess(result?.absolutePath)
    }

    override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
        // The Double conversion makes this floating division, so 512 of 2048 gives 0.25 rather
        // than 0; the speed value is unused.
        callback.onProgressUpdate(sendLength/totalLength.toDouble())
    }

    override fun onFailed(code: IIxtetoCode, msg: String) {
        // Only the code reaches the caller; the message appears only in the log line below.
        callback.onFailure(code)
        SDKLog.e(
            "MissionManager-missionExe",
            "CloudApiFlightTaskManager " + "downloadMissionAutFileHeader->failed:[code:" + code.code + ";msg:" + msg + "]"
        )
    }

}
