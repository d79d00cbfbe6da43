/*
 * Sends one offline sync progress value to the callback only while it is below 100, and logs every
 * value.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage

class OfflineProgressNotifier(
    private val progress: Double,
    private val callback: IAiServiceManage.CompletionFilesCallbackWithProgress<Double>
) {
    operator fun invoke() {
        // For example, 99.5 is forwarded, while 100.0 is only logged.
        if (progress < 100) {
            callback.onProgressUpdate(progress)
        }
        SDKLog.d("AiServiceManage", "[synOfflineModules]progress：$progress")
    }
}
