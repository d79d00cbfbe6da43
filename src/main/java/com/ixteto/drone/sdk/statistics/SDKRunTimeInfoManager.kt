/*
 * Keeps the latest drone message and the pending-dispatch count as global state, and notifies one
 * optional listener when a message arrives.
 */
package com.ixteto.drone.sdk.statistics

import android.content.Context

object SDKRunTimeInfoManager {
    private var listener: RuntimeInfoListener? = null
    /**
     * Only one listener is held; setting another replaces it.
     */
    fun setListener(listener: RuntimeInfoListener) {
        this.listener = listener
    }

    fun removeListener() {
        this.listener = null
    }

    var droneReceiveMsg = ""
    var waitDispatchMsgCnt = 0

    fun updateDroneReceiveMsg(msg: String) {
        droneReceiveMsg = msg
        // Only message updates notify; the buffer count changes silently.
        listener?.onRunInfoUpdate()
    }

    fun updateDroneReceiveBufferCount(waitDispatchMsg: Int) {
        waitDispatchMsgCnt = waitDispatchMsg
    }

    fun getProcessInfo(context: Context?, callback: (AppPerformanceMonitor.PerformanceInfo) -> Unit) {

        StatisticsUtils.get().printAppPerformance(context) {
            // A null snapshot is dropped without calling back.
            it?.let(callback)
        }
    }

    fun updateDroneSendMsgCount(sendMsgCount: Int) {

    }

    interface RuntimeInfoListener {
        fun onRunInfoUpdate()
    }

}
