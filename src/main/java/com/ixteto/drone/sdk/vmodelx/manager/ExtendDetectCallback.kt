/*
 * Applies the extended detection capabilities to the manager: it replaces the manager's detection
 * list, marks extended detection as initialized, records the model id, cancels and clears the
 * manager's timer and task, then pushes the new state to each registered report callback. A
 * failure is only logged.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectCapBean

class ExtendDetectCallback(private val manager: AiServiceManage) :
    CommonCallbacks.CompletionCallbackWithParam<ExtendedDetectCapBean> {
    override fun onSuccess(newValue: ExtendedDetectCapBean?) {
        manager.hasInitExtended = true
        manager.extendedDetectList.clear()
        // A null or empty capList leaves the list empty after the clear above, while
        // hasInitExtended is still set to true.
        if (newValue?.capList != null && !newValue?.capList.isNullOrEmpty()) {
            newValue?.capList?.let { manager.extendedDetectList.addAll(it) }
        }
        SDKLog.i("AiServiceManage", "reTryObtainExtendDetect:$newValue")
        // With a null bean or a null model id, toString stores the text "null".
        manager.currentModelId = newValue?.modelId.toString()
        manager.timer?.cancel()
        manager.timerTask?.cancel()
        manager.timer = null
        manager.timerTask = null
        // The callback collection is copied under its own lock and the copy is walked outside it;
        // entries whose get() returns null are skipped.
        synchronized(manager.aiReportInfoCallback) { manager.aiReportInfoCallback.toList() }.forEach {
            it.get()?.onUpdateAiServiceInfo(
                manager.extendedDetectList,
                manager.hasInitExtended,
                manager.currentModelId
            )
        }
    }

    /**
     * A failure changes no manager state, so the timer, its task and hasInitExtended stay as they
     * were.
     */
    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.i("AiServiceManage", "error:$error,msg:$msg")
    }

}
