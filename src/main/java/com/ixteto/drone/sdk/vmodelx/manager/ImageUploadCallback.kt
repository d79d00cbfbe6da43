/*
 * Turns each per-image upload result into a progress value for the caller, using counters held on
 * the manager: hasDownloaded counts successes, total counts images still expected, and lastTime
 * limits how often reports go out. Completed uploads are mapped onto 20..100, and each report is
 * posted through the manager's handler.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlin.math.roundToInt

internal class ImageUploadCallback(
    private val manager: AiServiceManage,
    private val callback: CommonCallbacks.CompletionCallbackWithProgress<Int>
) :
    CommonCallbacks.CompletionCallbackWithParam<String> {

    override fun onSuccess(result: String?) {
        // Throttle progress reports to at most one per 100 ms; uploads cover the 20..100 range
        if (SystemClock.elapsedRealtime() - manager.lastTime > 100) {
            // This upload is counted before hasDownloaded is raised below, so with hasDownloaded 4
            // and total 10 the value is (5 / 10 * 80) + 20 = 60.
            val progress = (((manager.hasDownloaded.get() + 1).toDouble() / manager.total.get() * 80).roundToInt()) + 20
            manager.handler.post {
                callback.onProgressUpdate(progress)
                SDKLog.i("AiServiceManage", "hasDownloadedNum:${manager.hasDownloaded.get()},progress:$progress")
            }
            manager.lastTime = SystemClock.elapsedRealtime()
        }
        // The counter rises even when the report was skipped, so the next report includes this
        // upload.
        manager.hasDownloaded.set(manager.hasDownloaded.get() + 1)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        // The failed image drops out of total, so the other uploads can still reach 100. When
        // total reaches 0, 100 is reported directly instead of dividing by zero.
        manager.total.set(manager.total.get() - 1)
        val progress = if (manager.total.get() > 0) ((manager.hasDownloaded.get().toDouble() / manager.total.get() * 80).roundToInt()) + 20 else 100
        manager.handler.post {
            callback.onProgressUpdate(progress)
            SDKLog.i("AiServiceManage", "onFailure hasDownloadedNum:${manager.hasDownloaded.get()},progress:$progress")
        }
        SDKLog.i("AiServiceManage", "upload Aws Cloud failed,error:$error,msg:$msg")
    }
}
