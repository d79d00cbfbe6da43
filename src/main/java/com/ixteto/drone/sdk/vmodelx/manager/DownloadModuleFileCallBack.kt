/*
 * Forwards download events to an optional FileTransmitListener; with no listener every event is
 * dropped, and failures are logged before they are forwarded.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.http.ProgressCallBack
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import java.io.File

/**
 * Adapts ProgressCallBack to FileTransmitListener and maps the HTTP result code through
 * IxtetoStatusCode.
 */
class DownloadModuleFileCallBack(
    private val listener: FileTransmitListener<File>?
) : ProgressCallBack<File>() {
    override fun onSuccess(response: File?) {
        listener?.onSuccess(response)
    }

    override fun onFailure(code: Int, e: Throwable) {
        SDKLog.d("AiServiceManage", "[AiServiceManage][downloadMediaFile][code]$code[errorMsg]${e.message}")
        // The listener gets the status code looked up from the integer result code, not the raw
        // code itself.
        listener?.onFailed(IxtetoStatusCode.getIxtetoStatusCodeByResult(code), e.message)
    }

    override fun Progress(sendLength: Long, totalLength: Long) {
        // ProgressCallBack supplies no transfer speed, so 0 is always passed as the current speed.
        listener?.onProgress(sendLength, totalLength, 0L)
    }
}
