/*
 * Sits between AiServiceManage's upload and an optional caller listener. It passes every event on
 * unchanged, and on success it first records this callback's modelId as the manager's current
 * model.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import java.io.File

internal class UploadModuleCallback(
    private val listener: CommonCallbacks.UpLoadCallbackWithProgress<Int>?,
    private val manage: AiServiceManage,
    private val modelId: String
) : CommonCallbacks.UpLoadCallbackWithProgress<Int> {
    override fun onSuccess(file: File?) {
        // The model id is set before the listener is told, so the listener already sees the new
        // current model, and it is set even when no listener is attached.
        manage.currentModelId = modelId
        listener?.onSuccess(file)
    }

    override fun onFailure(error: IIxtetoCode) {
        listener?.onFailure(error)
    }


    override fun onProgressUpdate(progress: Int, speed: Double) {
        listener?.onProgressUpdate(progress, speed)
    }

}
