/*
 * Tracks whether one device keeps sending heartbeats and reports code 1 (connected), 2 (timed out)
 * or 3 (offline) to a listener. Messages pass through handleRead. For an active drone, each one
 * marks it connected and restarts a 10 s timeout on a main-thread Handler; when the timeout fires,
 * the state goes back to disconnected. Once connected, resetTimerChecker restarts the timer at
 * most once per 2 s. doActive must be called before handleRead tracks anything, and doInactive
 * reports offline, cancels the timer and clears the state.
 */
package com.ixteto.drone.sdk.pbprotocol

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import ixteto.protocol.MessageTypeOuterClass
import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.constants.Constants
import com.ixteto.drone.sdk.pbprotocol.interaction.listener.IProtoConnectListener
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg

class HeartbeatProcessor(val deviceId: Int, val type: Type) {
    companion object {
        private const val TAG = "MSDK_PROTO"
        private const val CLASS_NAME = "HeartbeatProcessor"

        //10s内都没有心跳，则认为断开了
        const val TIMEOUT_DRONE = 10_000L
    }

    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var lastUpdate: Long = 0L
    private var hasConnected = false

    /**
     * Null until doActive or doInactive runs; handleRead treats null the same as false.
     */
    private var mActiveStatus: Boolean? = null
    private val heartPhone: Int = MessageTypeOuterClass.MessageType.HEARTBEAT_PHONE.number

    fun resetTimerChecker() {
        if (!hasConnected) {
            hasConnected = true
            // 1: connected
            this.mConnectListener?.onConnectChanged(
                1,
                deviceId,
                null
            )
            SDKLog.e(TAG, "$CLASS_NAME DeviceManager 2 [CONNECTED-Called] [$deviceId]")
        } else {
            //hasConnected=true的情况下，即时快速执行了resetTimerChecker，但2s钟之后也是需要执行此逻辑的
            if (SystemClock.elapsedRealtime() - lastUpdate < 2000) return
        }


        // Example: calls at 0 ms and 1500 ms leave the timeout due at 10000 ms, and a call at 2500
        // ms moves it to 12500 ms.
        mHandler.removeCallbacks(timeoutRunnable)
        mHandler.postDelayed(timeoutRunnable, TIMEOUT_DRONE)
        lastUpdate = SystemClock.elapsedRealtime()
    }

    /**
     * Fires only after 10 s with no timer restart. Clearing hasConnected makes the next heartbeat
     * report connected again.
     */
    private val timeoutRunnable = Runnable {
        hasConnected = false
        // 2: disconnected after heartbeat timeout
        this.mConnectListener?.onConnectChanged(
            2,
            deviceId,
            null
        )
        SDKLog.i(TAG, "$CLASS_NAME [DISCONNECT-Called] [$deviceId]")
    }

    private fun cancelTimer() {
        mHandler.removeCallbacks(timeoutRunnable)
    }

    private var mConnectListener: IProtoConnectListener? = null

    fun setConnectStateListener(listener: IProtoConnectListener) {
        this.mConnectListener = listener
    }

    fun removeConnectStateListener() {
        this.mConnectListener = null
    }

    fun doActive() {
        if (type == Type.DEV_DRONE) {
            SDKLog.i("NetDeviceSetManager", "HeartbeatProcess id :${deviceId} doActive...")
        }
        mActiveStatus = true
    }

    fun doInactive() {
        // The listener gets code 3 before the state is cleared.
        allToOffline()
        cancelTimer()
        hasConnected = false
        // Zeroing lastUpdate keeps the 2 s throttle from skipping the first timer restart after
        // reactivation.
        lastUpdate = 0L
        mActiveStatus = false

        if (type == Type.DEV_DRONE) {
            SDKLog.i("NetDeviceSetManager", "HeartbeatProcess id :${deviceId} doInactive !!!...")
        }
    }

    private fun allToOffline() {
        //通知离线
        this.mConnectListener?.onConnectChanged(
            3,
            deviceId,
            null
        )
    }

    fun getHeartMsg(): BaseProtoMsg? {
        if (this.type == Type.DEV_REMOTER) {
            // Remoter processors produce no heartbeat message.
            return null;
        }
        val msg = BaseProtoMsg.obtainHeartMsg()
        msg.targetDeviceId = deviceId
        // Each heartbeat takes a new sequence number from Constants.
        msg.messageSequence = Constants.getSequence()
        return msg
    }

    fun handleRead(data: BaseProtoMsg): BaseProtoMsg? {
        if (LogCfg.DEBUG) {
            SDKLog.i(
                TAG,
                "$CLASS_NAME[heartBeatProcess]activeStatus=$mActiveStatus type=$type msgType=${data.msgType}"
            )
        }
        // Only an active drone processor tracks connection; every other case passes the data
        // through untouched.
        if (mActiveStatus == true && type == Type.DEV_DRONE) {
            // Reports connected here, attaching the message when it is a phone heartbeat.
            // resetTimerChecker then sees hasConnected as true and only restarts the timer.
            if (!hasConnected) {
                hasConnected = true
                this.mConnectListener?.onConnectChanged(
                    1,
                    deviceId,
                    if (data.msgType == heartPhone) data else null
                )
                SDKLog.i(TAG, "$CLASS_NAME 1 [CONNECTED-Called] [$deviceId]")
            }
            resetTimerChecker()
        }
        // Phone heartbeats are consumed as null, and other messages are returned for further
        // handling.
        return if (data.msgType == heartPhone) null else data
    }
}
