/*
 * Counts outgoing messages by header type and failed requests by kind, keeping a separate set of
 * counters for the drone link and the RC link, chosen by the isRc flag. It also keeps text lists
 * of what timed out or failed. Callers report events through the public methods, and
 * printStatistics writes everything to SDKLog. A disconnect reported to onConnectChange logs the
 * totals, then clears drone-side data only; RC timeout data is cleared only when an RC timeout
 * count passes 2000 during printing. Performance sampling runs separately on an IO coroutine and
 * hands its result to a callback, and get() returns the one shared instance.
 */
package com.ixteto.drone.sdk.statistics

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.HeaderType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class StatisticsUtils {

    /**
     * Drone-side counters; resetDroneData sets every one of these back to zero.
     */
    private var getTimeoutCount = 0
    private var setTimeoutCount = 0
    private var actionTimeoutCount = 0
    private var rosErrorCount = 0
    private var emptyMsgCount = 0
    private var responseMsgCount = 0
    private var requestMsgCount = 0
    private var ackMsgCount = 0
    private var freqReportMsgCount = 0
    private var unknownMsgCount = 0

    /**
     * Every entry starts with ", ", so a list logs as for example ", 5, 7". Entries are appended
     * with no limit until a reset clears them.
     */
    private var rosErrorList = StringBuffer()
    private val getTimeoutList = StringBuffer()
    private val setTimeoutList = StringBuffer()
    private val actionTimeoutList = StringBuffer()
    /**
     * Entries here are appended with no separator, so "pitch" then an empty name logs as
     * "pitchunKnown".
     */
    private var getParameterErrorList = StringBuffer()
    private var setParameterErrorList = StringBuffer()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later samples can still
     * start; the handler prints the stack trace of any uncaught exception.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }
    )

    /**
     * A null message counts as empty. Otherwise the header type picks the counter, and header
     * types not listed fall into the empty else branch and are not counted.
     */
    fun sendSuccess(dcMsg: BaseProtoMsg?, isRc: Boolean) {

        if (dcMsg == null) {
            if (isRc) {
                emptyMsgCountRC++
            } else {
                emptyMsgCount++
            }
            return
        }

        when (dcMsg.headType) {
            HeaderType.RESPONSE -> {
                if (isRc) {
                    responseMsgCountRC++
                } else {
                    responseMsgCount++
                }
            }
            HeaderType.REQUEST -> {
                if (isRc) {
                    requestMsgCountRC++
                } else {
                    requestMsgCount++
                }
            }
            HeaderType.HEAD_TYPE_NEED_REPORT -> {
                if (isRc) {
                    ackMsgCountRC++
                } else {
                    ackMsgCount++
                }
            }
            HeaderType.FIXED_FREQUENCY_REPORT -> {
                if (isRc) {
                    freqReportMsgCountRC++
                } else {
                    freqReportMsgCount++
                }
            }
            HeaderType.UNKNOWN -> {
                if (isRc) {
                    unknownMsgCountRC++
                } else {
                    unknownMsgCount++
                }
            }
            else -> {}
        }
    }

    /**
     * Get and set timeouts record the parameterType, while other timeouts record the msgType
     * itself; msgType 5 on the drone adds ", 5" to actionTimeoutList.
     */
    fun timeOutMsg(dcMsg: BaseProtoMsg, isRc: Boolean) {
        // msgType 1 is counted as a get, 2 as a set, anything else as an action
        when (dcMsg.msgType) {
            1 -> {
                if (isRc) {
                    getTimeoutCountRC++
                    getTimeoutListRC.append(", ${dcMsg.parameterType}")
                } else {
                    getTimeoutCount++
                    getTimeoutList.append(", ${dcMsg.parameterType}")
                }
            }
            2 -> {
                if (isRc) {
                    setTimeoutCountRC++
                    setTimeoutListRC.append(", ${dcMsg.parameterType}")
                } else {
                    setTimeoutCount++
                    setTimeoutList.append(", ${dcMsg.parameterType}")
                }
            }
            else -> {
                if (isRc) {
                    actionTimeoutCountRC++
                    actionTimeoutListRC.append(", ${dcMsg.msgType}")
                } else {
                    actionTimeoutCount++
                    actionTimeoutList.append(", ${dcMsg.msgType}")
                }
            }
        }
    }

    /**
     * Has no isRc flag, so errors from both links share one counter and list. With onMsgResult 3,
     * msgType 2 and parameterType 7, the entry is ", [3-2-7]".
     */
    fun rosErrorMsg(onMsgResult: Int, dcMsg: BaseProtoMsg) {
        rosErrorCount++
        rosErrorList.append(", [$onMsgResult-${dcMsg.msgType}-${dcMsg.parameterType}]")

    }

    /**
     * RC send counters; neither resetRcData nor resetDroneData clears them, so they add up across
     * disconnects.
     */
    private var emptyMsgCountRC: Int = 0
    private var responseMsgCountRC: Int = 0
    private var requestMsgCountRC: Int = 0
    private var ackMsgCountRC: Int = 0
    private var freqReportMsgCountRC: Int = 0
    private var unknownMsgCountRC: Int = 0
    private val getTimeoutListRC = StringBuffer()
    private val setTimeoutListRC = StringBuffer()
    private val actionTimeoutListRC = StringBuffer()
    private var getTimeoutCountRC = 0
    private var setTimeoutCountRC = 0
    private var actionTimeoutCountRC = 0

    /**
     * Not cleared by either reset method.
     */
    private var emptyMsgCheckCount: Int = 0

    /**
     * Replaces the previous value rather than adding to it, so the log shows the latest reported
     * size.
     */
    fun emptyMsgCheck(size: Int) {
        emptyMsgCheckCount = size
    }

    /**
     * A null or empty parameter is recorded as "unKnown". Type 1 goes to the get list, and any
     * other type goes to the set list.
     */
    fun errorOnParameterType(type: Int, parameter: String?) {
        val parameterResult = if (TextUtils.isEmpty(parameter)){
            "unKnown"
        }else {
            parameter
        }
        if (type == 1) {
            getParameterErrorList.append(parameterResult)
            return
        }
        setParameterErrorList.append(parameterResult)
    }

    /**
     * Only a disconnect acts. The totals are logged before the reset, so the log keeps the numbers
     * for the session that just ended.
     */
    fun onConnectChange(isConnected: Boolean) {
        if (!isConnected) {
            try {
                printStatistics()
                resetDroneData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Also clears the ROS error list and both parameter error lists, which have no RC version.
     */
    private fun resetDroneData() {
        getTimeoutCount = 0
        setTimeoutCount = 0
        actionTimeoutCount = 0
        rosErrorCount = 0
        emptyMsgCount = 0
        responseMsgCount = 0
        requestMsgCount = 0
        ackMsgCount = 0
        freqReportMsgCount = 0
        unknownMsgCount = 0

        getTimeoutList.delete(0, getTimeoutList.length)
        setTimeoutList.delete(0, setTimeoutList.length)
        actionTimeoutList.delete(0, actionTimeoutList.length)
        rosErrorList.delete(0, rosErrorList.length)
        getParameterErrorList.delete(0, getParameterErrorList.length)
        setParameterErrorList.delete(0, setParameterErrorList.length)
    }

    /**
     * Logging comes before the limit checks, so values over the limit are written out once before
     * they are cleared. A getTimeoutCount of 2001 clears all drone data, send counts included,
     * while 2000 clears nothing.
     */
    fun printStatistics() {
        try {
            printSend()
            printTimeout()
            printTimeoutDetail()
            if (getTimeoutCount > 2000 || setTimeoutCount > 2000 || actionTimeoutCount > 2000) {
                SDKLog.e(TAG, "too many drone timeout,clear")
                resetDroneData()
            }
            if (getTimeoutCountRC > 2000 || setTimeoutCountRC > 2000 || actionTimeoutCountRC > 2000) {
                SDKLog.e(TAG, "too many RC timeout,clear")
                resetRcData()
            }
            // Triggers only when the drone reset above did not run, because resetDroneData already
            // sets rosErrorCount to zero.
            if (rosErrorCount > 2000) {
                SDKLog.e(TAG, "too many RosError,clear")
                rosErrorCount = 0
                rosErrorList.delete(0, rosErrorList.length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears only the RC timeout counts and lists, not the RC send counters.
     */
    private fun resetRcData() {
        getTimeoutListRC.delete(0, getTimeoutListRC.length)
        setTimeoutListRC.delete(0, setTimeoutListRC.length)
        actionTimeoutListRC.delete(0, actionTimeoutListRC.length)
        getTimeoutCountRC = 0
        setTimeoutCountRC = 0
        actionTimeoutCountRC = 0
    }

    /**
     * Each line puts the drone value beside the RC value for the same counter.
     */
    private fun printSend() {
        SDKLog.i(TAG, "======================================= SendMsg")
        SDKLog.i(
            TAG,
            "responseMsgCount   Drone=$responseMsgCount --- RC=$responseMsgCountRC"
        )
        SDKLog.i(TAG, "requestMsgCount    Drone=$requestMsgCount --- RC=$requestMsgCountRC")
        SDKLog.i(TAG, "ackMsgCount        Drone=$ackMsgCount --- RC=$ackMsgCountRC")
        SDKLog.i(
            TAG,
            "freqReportMsgCount Drone=$freqReportMsgCount --- RC=$freqReportMsgCountRC"
        )
        SDKLog.i(
            TAG,
            "unknownMsgCount    Drone=$unknownMsgCount --- RC=$unknownMsgCountRC"
        )
    }

    private fun printTimeout() {
        SDKLog.i(TAG, "======================================= Timeout")
        SDKLog.i(TAG, "getTimeoutCount     Drone=$getTimeoutCount --- RC=$getTimeoutCountRC")
        SDKLog.i(TAG, "setTimeoutCount     Drone=$setTimeoutCount --- RC=$setTimeoutCountRC")
        SDKLog.i(
            TAG,
            "actionTimeoutCount  Drone=$actionTimeoutCount --- RC=$actionTimeoutCountRC"
        )
        SDKLog.i(TAG, "rosError = $rosErrorCount $rosErrorList")
        SDKLog.i(TAG, "emptyMsgCheckCount   total=$emptyMsgCheckCount" )
    }

    /**
     * Empty lists are skipped. Non-empty lists print with their leading ", " as stored.
     */
    private fun printTimeoutDetail() {
        SDKLog.i(TAG, "======================================= TimeoutDetail")
        if (getTimeoutList.isNotEmpty()) SDKLog.i(TAG, "getTimeoutList      $getTimeoutList")
        if (setTimeoutList.isNotEmpty()) SDKLog.i(TAG, "setTimeoutList      $setTimeoutList")
        if (actionTimeoutList.isNotEmpty()) SDKLog.i(TAG, "actionTimeoutList   $actionTimeoutList")

        if (getTimeoutListRC.isNotEmpty()) SDKLog.i(TAG, "getTimeoutListRC    $getTimeoutListRC")
        if (setTimeoutListRC.isNotEmpty()) SDKLog.i(TAG, "setTimeoutListRC    $setTimeoutListRC")
        if (actionTimeoutListRC.isNotEmpty()) SDKLog.i(TAG, "actionTimeoutListRC $actionTimeoutListRC")
        if (getParameterErrorList.isNotEmpty()) SDKLog.i(TAG, "getParameterError   $getParameterErrorList")
        if (setParameterErrorList.isNotEmpty()) SDKLog.i(TAG, "setParameterError   $setParameterErrorList")
    }

    /**
     * Holds the latest sample. It is written from an IO thread and stays set until the next sample
     * replaces it.
     */
    var appPerformanceInfo: AppPerformanceMonitor.PerformanceInfo? = null

    /**
     * The sample runs on Dispatchers.IO, and the callback is invoked on that thread.
     * elapsedRealtime brackets only the sampling call, so spend is the time it took. The callback
     * receives null both when sampling throws and when it returns null, and only a non-null sample
     * is logged.
     */
    fun printAppPerformance(context: Context?, callback: (AppPerformanceMonitor.PerformanceInfo?) -> Unit) {
        coroutineScope.launch {
            try {
                val timeStart = SystemClock.elapsedRealtime()
                appPerformanceInfo = AppPerformanceMonitor.getPerformanceInfo(context)
                val spend = SystemClock.elapsedRealtime() - timeStart
                appPerformanceInfo?.let {
                    SDKLog.i(
                        TAG,
                        "Performance" +
                                "-pid=${it.pid}, " +
                                "cpu=${it.cpuUsagePercent}, " +
                                "memory=${it.memoryUsageMB}MB, " +
                                "spend=$spend" +
                                " ms, " +
                                "threadCnt=${it.threadInfo.count}" + '\n' + it.threadInfo.threads + " "
                    )
                }
                callback.invoke(appPerformanceInfo)
            } catch (e: Exception) {
                callback.invoke(null)
            }
        }
    }

    companion object {
        private const val TAG = "Statics"

        /**
         * Holder is initialised on first access, so the instance is created lazily. Because it is
         * created during JVM class initialisation, it is created only once, even with concurrent
         * callers.
         */
        fun get(): StatisticsUtils {
            return Holder.instance
        }

        private object Holder {
            val instance = StatisticsUtils()
        }
    }
}
