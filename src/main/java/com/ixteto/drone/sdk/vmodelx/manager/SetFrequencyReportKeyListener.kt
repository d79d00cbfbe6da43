/*
 * A key listener that waits for a reported value whose sequence equals paramSeq and then completes
 * once: it sets the shared flag, cancels its own listening, removes the pending timeout and posts
 * onSuccess with the new value on the UI handler.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlin.jvm.internal.Ref

class SetFrequencyReportKeyListener(private val isCallbackInvoked: Ref.BooleanRef, private val keyManager: KeyManager, private val paramSeq:Int, private val param: Any?, private val cancelListenFlow: () -> Unit, private val timeoutRunnable: Runnable, private val callback: CommonCallbacks.CompletionCallbackWithParam<Any?>?) : CommonCallbacks.KeyListener<Any?> {
    override fun onValueChange(oldValue: Any?, newValue: Any?) {
        if (!isCallbackInvoked.element) {
            val newSeq = keyManager.getSequence(newValue)
            SDKLog.i(
                "MSDK_PROTO",
                "[KeyManager] PayLoad- onValueChange paramSeq=$paramSeq newSeq=$newSeq, param=$param,\n" +
                        "newValue=${newValue}"
            )
            // Other sequences are ignored; for example, with paramSeq 7, a value carrying sequence
            // 6 keeps the listener waiting.
            if (newSeq == paramSeq) {
                isCallbackInvoked.element = true
                cancelListenFlow.invoke()
                keyManager.uiHandler.removeCallbacks(timeoutRunnable)
                keyManager.uiHandler.post {
                    callback?.onSuccess(newValue)
                }
            }
        }
    }

}
