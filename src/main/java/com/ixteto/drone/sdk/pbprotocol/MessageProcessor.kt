/*
 * Moves outgoing protocol messages through a bounded send pipeline and matches incoming replies to
 * the requests that are waiting for them. send filters repeats and offers each message to a
 * waiting queue, then calls promoteAndExecute. Under mLock, that method drains as many messages as
 * there are free running slots into processMessages, which hands each one to the ROS2 bridge or to
 * the socket service; messages that carry a monitor then move to an ACK wait list. handleRead
 * resolves RESPONSE headers against that list, answers REQUEST and NEED_REPORT headers with
 * generated responses, and forwards reports to a single listener, while timeoutCheck expires stale
 * waiting entries and returns how long to wait before the next check. When SDKConfig.isRunOnDrone
 * is set, incoming requests go to processCloudApiMsg, which updates shared view models or an
 * ICloudApiService and acknowledges the message types and parameters it recognises.
 */
package com.ixteto.drone.sdk.pbprotocol

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import ixteto.protocol.IxtetoMessageOuterClass
import ixteto.protocol.CommandCenter
import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MessageTypeOuterClass
import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.cloudapi.BWEPriorityEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiBwePriorityViewModel
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiDroneRtmpViewModel
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiDroneUpCloudEnableViewModel
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiRtmpConfigBean
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiServiceType
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiSetServiceInfoDataBean
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiSetServiceInfoViewModel
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiVideoDisplayInfoViewModel
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiViewModelFactory
import com.ixteto.drone.sdk.pbprotocol.cloudapi.RCVideoDisplayInfo
import com.ixteto.drone.sdk.pbprotocol.cloudapi.RCVideoDisplayInfosNtfy
import com.ixteto.drone.sdk.pbprotocol.cloudapi.RtmpLensType
import com.ixteto.drone.sdk.pbprotocol.cloudapi.RtmpType
import com.ixteto.drone.sdk.pbprotocol.constants.Constants
import com.ixteto.drone.sdk.pbprotocol.convert.PayloadRspTypeConvert
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.HeaderType
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.PayloadMessage
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.PayloadConvert
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.statistics.StatisticsUtils
import com.ixteto.sdk.nativeros2.Ros2Bridge
import com.google.protobuf.BoolValue
import com.google.protobuf.MessageLite
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.collections.ArrayDeque

/**
 * A message passes through up to three collections in order: mMsgQueue (waiting), mRunningMsgQueue
 * (handed to a transport, result pending) and mAckWaiting (sent, awaiting a RESPONSE). The two
 * ArrayDeques are guarded by mLock, and socketService supplies the transport, the link type and
 * the drone/RC checks used below.
 */
class MessageProcessor(private val socketService: ProtoSocketService) {

    /**
     * Caps the size of mRunningMsgQueue; each pass of promoteAndExecute drains at most maxRequests
     * minus the current running count, so with 256 allowed and 250 running only 6 messages move
     * per pass.
     */
    private val maxRequests = MAX_QUEUE_SIZE

    /**
     * Guards mRunningMsgQueue and mAckWaiting, which are touched from the caller's thread, the
     * main-thread handler and the socket service's send callback.
     */
    private val mLock = Any()

    /**
     * Unbounded and thread-safe, so offer never rejects for capacity and send needs no lock to add
     * to it; WARN_QUEUE_SIZE only produces a log line.
     */
    private val mMsgQueue: LinkedBlockingQueue<BaseProtoMsg> = LinkedBlockingQueue()

    /**
     * Holds messages passed to a transport whose send has not completed yet; the ROS2 branches add
     * and remove a message within the same loop iteration, while the socket branch removes it only
     * in its completion callback.
     */
    private val mRunningMsgQueue = ArrayDeque<BaseProtoMsg>()

    /**
     * Holds sent messages that have a monitor, with mGenerateTime reset to the send time; entries
     * leave on a matching response or when timeoutCheck finds them expired.
     */
    private val mAckWaiting = ArrayDeque<BaseProtoMsg>()
    /**
     * Counts APP_HEARTBEAT responses that matched no waiting request; it is reset after passing
     * 20, so the extra error line appears once per 21 unmatched heartbeats.
     */
    private var unmatchedHeartbeatCount = 0

    /**
     * Re-entry guard: if send is called from inside a running pass (for example from a monitor
     * callback in processMessages, which runs under the reentrant mLock), the nested
     * promoteAndExecute returns at once and the outer pass's finally block reposts MSG_PROCESS.
     */
    private val processing = AtomicBoolean(false)

    // received message sequence numbers
    private val sequenceRecord = SequenceIdList()

    /**
     * Time of the last sequence added to sequenceRecord; when more than 10 s have passed, the
     * record is cleared before the next duplicate check.
     */
    private var lastAddSeq =  SystemClock.elapsedRealtime()

    /**
     * Counts sends that passed the duplicate check since lastStatsTime; it is logged and reset
     * once per STATS_WINDOW_MS.
     */
    private var msgCountInWindow = 0

    /**
     * Running total of null entries removed from mAckWaiting by timeoutCheck; nothing here resets
     * it, and each new value is reported to StatisticsUtils.
     */
    private var nullCount = 0


    /**
     * Start of the current send-frequency window used by send.
     */
    private var lastStatsTime = SystemClock.elapsedRealtime()

    /**
     * Bound to the main looper, so deferred passes run on the main thread; MSG_PROCESS triggers
     * processNext, and every message is reported as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        if (MSG_PROCESS == it.what) {
            processNext()
            true
        } else {
            true
        }

    }

    /**
     * Order matters: the duplicate check runs first, so a dropped message is neither counted nor
     * queued, and its monitor receives REPEAT_REQUEST instead. In the rate log the seconds come
     * from integer division: 40 sends over 5200 ms are logged as "40/5s".
     */
    fun send(msg: BaseProtoMsg) {
        // drop repeated requests
        if (checkDuplicateMessage(msg)) return

        // count sent messages
        msgCountInWindow++

        // queue the message
        mMsgQueue.offer(msg)
        // Runs the drain on the caller's thread; if a pass is already in progress it returns
        // without draining, and that pass's finally block schedules another one through the
        // handler.
        promoteAndExecute()

        // queue size warning
        if (mMsgQueue.size >= WARN_QUEUE_SIZE) {
            // Only a warning: nothing is rejected at this size, and the queue keeps growing.
            SDKLog.w(TAG, "${CLASS_NAME}[$hashCode] Queue size full warning, size=${mMsgQueue.size}")
        }

        // send frequency statistics
        val currentTime = SystemClock.elapsedRealtime()
        // The window closes only when strictly more than 5000 ms have passed; the count is logged
        // before both fields are reset for the next window.
        if (currentTime - lastStatsTime > STATS_WINDOW_MS) {
            SDKLog.i(TAG, "${CLASS_NAME}[$hashCode] send msg frequency: $msgCountInWindow/${(currentTime - lastStatsTime)/1000}s")
            msgCountInWindow = 0
            lastStatsTime = currentTime
        }
    }

    /**
     * Performs one drain pass. Example: with 250 running and 30 waiting, left is 6, so 6 messages
     * go to processMessages and the 24 still waiting trigger a handler retry from the finally
     * block. With no free slot, it instead removes running messages older than 5 s.
     */
    private fun promoteAndExecute() {
        if (processing.get()) {
            SDKLog.d(TAG, "${CLASS_NAME}[$hashCode] Processing, wait next time")
            return
        }

        // The flag is set before mLock is taken and cleared in finally, so a processMessages
        // exception cannot leave the pipeline stuck in the processing state.
        processing.set(true)
        try {
            synchronized(mLock) {
                // Zero or below only when mRunningMsgQueue has reached MAX_QUEUE_SIZE, which sends
                // the pass into the stale-message branch.
                val left = maxRequests - mRunningMsgQueue.size
                val tmp = ArrayList<BaseProtoMsg>()

                if (left > 0) {
                    // move waiting messages while there is room
                    mMsgQueue.drainTo(tmp, left)
                    if (tmp.isNotEmpty()) {
                        // Logs only under load: left drops below 150 once more than 106 messages
                        // are running (256 - 120 = 136 would log).
                        if (left < 150) {
                            SDKLog.i(TAG, "${CLASS_NAME}[$hashCode] Processing msg: size=${tmp.size}, left=$left")
                        }
                        // Called while holding mLock, so socket send callbacks, which also take
                        // mLock, wait until this whole batch has been dispatched.
                        processMessages(tmp)
                    } else {
                        SDKLog.i(TAG, "${CLASS_NAME}[$hashCode] Processing tmp is empty")
                    }
                } else {
                    // running queue is full: drop stale running messages
                    val currentTime = SystemClock.elapsedRealtime()
                    // Counts the running messages removed because they are older than 5000 ms.
                    var count = 0

                    val iterator = mRunningMsgQueue.iterator()
                    while (iterator.hasNext()) {
                        val msg = iterator.next()
                        // Age is measured from mGenerateTime as it stood when the message was
                        // queued, because it is reset only when the message moves to mAckWaiting;
                        // a removed message gets no monitor callback.
                        if (currentTime - msg.mGenerateTime > 5000) {
                            iterator.remove()
                            count++
                            SDKLog.w(TAG, "${CLASS_NAME}[$hashCode] Remove timeout running msg: type=${msg.msgType}")
                        }
                    }

                    // Freed slots lead to a handler retry; if nothing was stale, the pass only
                    // logs every running message, and no slot opens until a send callback removes
                    // one.
                    if (count > 0) {
                        SDKLog.i(TAG, "${CLASS_NAME}[$hashCode] Cleared $count timeout msgs, retry processing")
                        // retry through the handler
                        handler.sendEmptyMessage(MSG_PROCESS)
                    } else {
                        SDKLog.w(TAG, "${CLASS_NAME}[$hashCode] Queue is busy! running=${mRunningMsgQueue.size}, waiting=${mMsgQueue.size}")

                        mRunningMsgQueue.forEach { msg ->
                            SDKLog.d(TAG, "${CLASS_NAME}[$hashCode] Running msg: type=${msg.msgType}, time=${currentTime - msg.mGenerateTime}ms")
                        }
                    }

                }
            }
        } finally {
            // The flag is cleared before the check so the posted processNext can pass its own
            // guard, and the check also catches messages offered by other threads while this pass
            // held the flag.
            processing.set(false)

            // schedule another pass if messages are still waiting
            if (mMsgQueue.isNotEmpty()) {
                handler.sendEmptyMessage(MSG_PROCESS)
            }
        }
    }


    /**
     * Routes each drained message in priority order: the take-photo message goes through the ROS2
     * camera action, other messages on a drone link go through the ROS2 proto bridge, and
     * everything else goes through the socket service. Only messages with a monitor are moved to
     * mAckWaiting, so monitor-less sends are fire-and-forget.
     */
    private fun processMessages(messages: List<BaseProtoMsg>) {
        messages.forEach { msg ->
            val ixtetoMessage = msg.ixtetoMessage
            // A message whose ixtetoMessage is null is skipped. It enters no queue and its monitor
            // is never called.
            if (ixtetoMessage != null) {
                // Added before the transport is called, so clearAll can still fail the message
                // with DEVICE_DISCONNECTED if the link drops before its send callback runs.
                mRunningMsgQueue.add(msg)
                // Applies only when Constants.comunicateWithRos2 is set. This message is answered
                // directly from the camera action result and never enters mAckWaiting, so no
                // timeout applies to it.
                if (msg.msgType == CAMERA_START_TAKE_PHOTO_MSG && Constants.comunicateWithRos2){
                    // take the photo through the ROS2 service
                    SDKLog.i("ROS_DEBUG", "$CLASS_NAME[${this.hashCode()}] \u68c0\u6d4b\u5230\u62cd\u7167\u6d88\u606f\uff0c\u8c03\u7528ROS2 Service\u8fdb\u884c\u62cd\u7167")
                    val result = Ros2Bridge.getInstance().callCameraAction(CAMERA_ACTION_START_TAKE_PHOTO, intArrayOf())
                    // Zero counts as success, and onSuccess receives the request as both the sent
                    // message and the reply; any other value is passed unchanged to onFailed as
                    // the error code.
                    if (result == 0) {
                        SDKLog.i("ROS_DEBUG", "$CLASS_NAME[${this.hashCode()}] ROS2\u62cd\u7167\u6210\u529f\uff0cresult_code=$result")
                        // report success to the sender
                        msg.msgMonitor?.onSuccess(msg, msg)
                    } else {
                        SDKLog.e("ROS_DEBUG", "$CLASS_NAME[${this.hashCode()}] ROS2\u62cd\u7167\u5931\u8d25\uff0cresult_code=$result")
                        // report failure to the sender
                        msg.msgMonitor?.onFailed(msg, result)
                    }
                    // Removed within the same iteration, so a running slot is held only while the
                    // camera action runs.
                    mRunningMsgQueue.remove(msg)
                } else if (socketService.type == Type.DEV_DRONE && Constants.comunicateWithRos2){
                    // on the drone with ROS2 enabled, send through the ROS2 bridge with the target device id
                    val result = Ros2Bridge.getInstance().sendProtoMessageToSmcWithDeviceType(
                        1.toByte(),
                        msg.targetDeviceId,
                        ixtetoMessage.toByteArray()
                    )
                    // The bridge result is only logged: the message still goes to mAckWaiting when
                    // it has a monitor, so without a response it ends through timeoutCheck.
                    SDKLog.d("ROS_DEBUG", "$CLASS_NAME[${this.hashCode()}] Send proto message to Ros2Bridge success:$result type=${msg.msgType}, seq=${msg.messageSequence}")
                    // wait for the ACK
                    if (msg.msgMonitor != null) {
                        // Reset so that the ACK timeout in timeoutCheck counts from the moment of
                        // sending, not from message creation or queueing.
                        msg.mGenerateTime = SystemClock.elapsedRealtime()
                        mAckWaiting.add(msg)
                        SDKLog.i("ROS_DEBUG", "$CLASS_NAME[${this.hashCode()}] Add to waiting: msgType=${msg.msgType}, seq=${msg.messageSequence}")
                    }
                    mRunningMsgQueue.remove(msg)
                } else{
                    // send, then add to the wait list
                    socketService.sendMsgAsync(ixtetoMessage, msg) { _ ->
                        synchronized(mLock) {
                            // Runs in the socket service's completion callback and takes mLock, so
                            // it waits for any drain pass in progress. The callback's argument is
                            // ignored, so the message moves to the wait list whatever the send
                            // result was.
                            msg.apply {
                                if (msgMonitor != null) {
                                    mGenerateTime = SystemClock.elapsedRealtime()
                                    mAckWaiting.add(this)
                                    SDKLog.i(TAG, "$CLASS_NAME[$hashCode]waitList-add: msgType=${msgType},seq=${messageSequence},size=${mAckWaiting.size}")
                                }
                            }
                            // Frees the running slot, but no new pass is started here; the next
                            // send or a pending MSG_PROCESS picks up any waiting messages.
                            mRunningMsgQueue.remove(msg)
                        }
                    }
                }
            }
        }
    }

    // Drop a repeated request of the same type within REQUEST_INTERVAL
    private fun checkDuplicateMessage(msg: BaseProtoMsg): Boolean {
        // Only messages whose isRepeatLimit() is true are filtered; all others always pass.
        if (!msg.isRepeatLimit()) return false

        // A message is a repeat when it is not a RESPONSE and some entry in mAckWaiting has the
        // same msgType and parameterType and has waited under 400 ms. Example: an entry stamped at
        // 1000 blocks the same request at 1300, while at 1400 the age is 400, not under 400, so it
        // is allowed. Messages still waiting or running are not compared.
        return synchronized(mLock) {
            val now = SystemClock.elapsedRealtime()
            val duplicate = mAckWaiting.any { waiting ->
                waiting != null &&
                        msg.headType != HeaderType.RESPONSE &&
                        waiting.msgType == msg.msgType &&
                        waiting.parameterType == msg.parameterType &&
                        now - waiting.mGenerateTime < REQUEST_INTERVAL
            }

            if (duplicate) {
                SDKLog.w(TAG, "$CLASS_NAME[$hashCode] Duplicate dropped: type=${msg.msgType}")
                // The monitor is called while mLock is held, and true tells send to drop the
                // message.
                msg.msgMonitor?.onFailed(msg, IxtetoStatusCode.REPEAT_REQUEST.code)
                true
            } else {
                false
            }
        }
    }

    /**
     * Runs on the main thread. It removes any further pending MSG_PROCESS so that a burst of posts
     * collapses into one pass, and it skips when nothing is waiting or a pass is running, because
     * that pass reposts from its finally block.
     */
    private fun processNext(){
        if (!mMsgQueue.isEmpty() && !processing.get()) {
            SDKLog.i(TAG, "$CLASS_NAME[$hashCode] [promoteAndExecute] start to process in handler")
            handler.removeMessages(MSG_PROCESS)
            promoteAndExecute()
        }
    }

    /**
     * Expires waiting entries and returns the delay in ms until the earliest remaining one is due,
     * clamped to 100..3500. Example: with limit 3500, an entry 1000 ms old gives 2500 and one 3600
     * ms old is failed and removed, so 2500 is returned. Since the minimum starts at TIME_OUT_ACK,
     * a 30 s entry never lengthens the result past 3500.
     */
    fun timeoutCheck(): Long{
        var minWakeTime = TIME_OUT_ACK
        synchronized(mLock) {
            val iter = mAckWaiting.iterator()
            while (iter.hasNext()) {  // remove seq message
                val item = iter.next()
                // Null entries are removed and counted rather than timed out, so they cannot fail
                // the scan of the entries after them.
                if(item == null ){
                    nullCount ++
                    iter.remove()
                    SDKLog.e(ERROR_TAG, "$CLASS_NAME[$hashCode][timeoutCheck] waitList-rm-null: msg is null, Count=$nullCount}")
                    StatisticsUtils.get().emptyMsgCheck(nullCount)
                } else {
                    // Each entry is wrapped on its own, so an exception from getTimeOutMax or a
                    // monitor is logged and the scan goes on; an entry that threw before its
                    // removal stays in the list.
                    try {
                        val curTime = SystemClock.elapsedRealtime()
                        val diffTime = curTime - item.mGenerateTime
                        val timeOutMax = getTimeOutMax(item)
                        //delay time
                        val delay = timeOutMax - diffTime
                        // Zero or less means the limit has been reached. The monitor receives
                        // PROTO_RESPONSE_TIMEOUT while mLock is still held, and the timeout is
                        // reported with whether this is an RC link.
                        if (delay <= 0 ){
                            iter.remove()
                            SDKLog.e(TAG, "$CLASS_NAME[$hashCode][sendMsg-timeout] waitList-rm-timeout: msgType=${item.msgType},seq=${item.messageSequence},size=${mAckWaiting.size} $item")
                            item.msgMonitor?.onFailed(item, IxtetoStatusCode.PROTO_RESPONSE_TIMEOUT.code)
                            StatisticsUtils.get().timeOutMsg(item, socketService.isRC())
                        }else{
                            // update wait time
                            minWakeTime = minOf(minWakeTime, delay)
                        }
                    } catch (e: Exception){
                         SDKLog.e(ERROR_TAG, "$CLASS_NAME[$hashCode][sendMsg-timeout] Exception:${e.message}")
                    }
                }
            }
        }
        // minimum checking interval
        if (minWakeTime < 100L) {
            // A floor of 100 ms stops the caller from rescheduling almost at once when an entry is
            // just about due.
            minWakeTime = 100L
        } else if (minWakeTime > TIME_OUT_ACK) {
            minWakeTime= TIME_OUT_ACK
        }
        return minWakeTime
    }

    /**
     * Picks the ACK limit by message type: 30 s for the upgrade query, state, enter and check
     * messages; 10 s for file-status, upgrade-execute and paddle-retract messages; and 3.5 s for
     * everything else. The high-speed airlink type gets 30 s when bizType equals "ota" ignoring
     * case, and 10 s otherwise.
     */
    private fun getTimeOutMax(item: BaseProtoMsg): Long{
        val msgType = item.msgType
        return if (msgType == MessageTypeOuterClass.MessageType.UPGRADE_STATE_QUERY_MSG_VALUE
            || msgType == MessageTypeOuterClass.MessageType.UPGRADE_QUERY_MSG_VALUE
            || msgType == MessageTypeOuterClass.MessageType.UPGRADE_ENTER_MSG_VALUE
            || msgType == MessageTypeOuterClass.MessageType.UPGRADE_CHECK_MSG_VALUE) {
            LONG_TIME_OUT_CHECK_ACK
        } else if(msgType == MessageTypeOuterClass.MessageType.QUERY_FILE_STATUS_VALUE
            || msgType == MessageTypeOuterClass.MessageType.UPGRADE_EXECUTE_MSG_VALUE
            ||msgType == MessageTypeOuterClass.MessageType.NEST_RETRACT_PADDLE_CONTROL_MSG_VALUE){
            MEDIA_TIME_OUT_CHECK_ACK
        }else if(msgType == MessageTypeOuterClass.MessageType.AIRLINK_CONTROL_HIGH_SPEED_MSG_VALUE ){
            // Logged each time timeoutCheck evaluates such an entry, so it repeats on every check
            // while one is waiting.
            SDKLog.i(TAG, "$CLASS_NAME[$hashCode][timeoutCheck][waiting size=${mAckWaiting.size}]")
            if("ota".equals(item.bizType, true)){
                LONG_TIME_OUT_CHECK_ACK
            }else{
                MEDIA_TIME_OUT_CHECK_ACK
            }
        } else {
            TIME_OUT_ACK
        }
    }

    // FIXED_FREQUENCY_REPORT logging
    private  var lastTime = 0L
    /**
     * Message types whose ids are collected into msgLog when a fixed-frequency report arrives on a
     * drone link.
     */
    private val ID_LIST = arrayListOf(MessageTypeOuterClass.MessageType.GIMBAL_HEART_BEAT_MSG_VALUE)
    /**
     * Grows by one "type-" token per matching report until the periodic flush in handleRead resets
     * it.
     */
    private var msgLog = ""


    /*
        Handles a received protocol message
     */
    fun handleRead(data: BaseProtoMsg): BaseProtoMsg? {
        // Returns null when the message was fully consumed: a response completing a waiting
        // request, any FIXED_FREQUENCY_REPORT, or, when not running on a drone, a NEED_REPORT
        // whose sequence is 0 or whose link is not a drone. Every other path returns the message
        // itself, including unmatched responses, incomplete pieces and duplicate reports.
        when (data.headType) {
            HeaderType.REQUEST -> {
                // Off the drone, the request is answered with an empty response built from its
                // header before the listener sees it; on the drone, processCloudApiMsg sends its
                // own acknowledgement and the listener is not called.
                if (!SDKConfig.isRunOnDrone) {
                    val respMsg = makeMsgByHeader(data)
                    respMsg.createIxtetoMessage()
                    send(respMsg)
                    notifyListener(data)
                } else {
                    // handle cloud API message
                    processCloudApiMsg(data)
                }
            }
            HeaderType.RESPONSE -> {
                // The whole scan runs under mLock, so a send callback cannot add to the wait list
                // mid-iteration and timeoutCheck cannot remove an entry as it is being matched.
                synchronized(mLock) {
                    val iter = mAckWaiting.iterator()
                    var found = false // whether a matching message was found
                    while (iter.hasNext()) {
                        val item = iter.next()
                        if(LogCfg.DEBUG){
                            SDKLog.i(TAG, "$CLASS_NAME[$hashCode] mAckWaiting(msgType=${item.msgType}, seq=${item.messageSequence})")
                        }
                        if(item == null){
                            SDKLog.e(ERROR_TAG, "$CLASS_NAME[$hashCode]response msg is null error.}")
                        }
                        // Matching uses BaseProtoMsg's equals, so what counts as the same request
                        // is defined there rather than in this loop.
                        if (item == data) {
                            found = true
                            // pieced message
                            if (data.totalPiece > 1 && data.curPiece > 0) {
                                // For pieced replies, each piece's bytes are stored in the waiting
                                // entry's pieceMap under curPiece, so a repeated piece overwrites
                                // its slot. data shares that same map, which lets
                                // isReceiveAllPiece see every piece collected so far; until it
                                // returns true, the entry stays waiting and the method returns
                                // data.
                                if (data.ixtetoMessage != null) {
                                    val piece = data.ixtetoMessage?.data
                                    if (piece != null) {
                                        if (item.pieceMap == null) {
                                            item.pieceMap = mutableMapOf()
                                        }
                                        (item.pieceMap as? MutableMap<Int, ByteArray>)?.put(data.curPiece, piece.value.toByteArray())
                                        data.pieceMap = item.pieceMap
                                    }
                                }
                                // all pieces received
                                if (data.isReceiveAllPiece()) {
                                    iter.remove()
                                    SDKLog.w(TAG, "$CLASS_NAME[$hashCode] waitList-rm-piece: msgType=${item.msgType},seq=${item.messageSequence},size=${mAckWaiting.size}")
                                    item.msgMonitor?.onSuccess(item, data)
                                    // Returning inside synchronized releases mLock; the monitor
                                    // has already received the response carrying the full
                                    // pieceMap.
                                    return null
                                }
                            } else {
                                // complete message, callback directly
                                iter.remove()
                                SDKLog.w(TAG, "$CLASS_NAME[$hashCode] waitList-rm-success: msgType=${item.msgType},seq=${item.messageSequence},size=${mAckWaiting.size}")
                                item.msgMonitor?.onSuccess(item, data)
                                return null
                            }
                        }
                    }

                    // Every unmatched response is logged, and heartbeats also get a counted log
                    // line every 21 misses.
                    if (!found) {
                        if(data.msgType == MessageTypeOuterClass.MessageType.APP_HEARTBEAT_VALUE){
                            unmatchedHeartbeatCount += 1
                            if(unmatchedHeartbeatCount > 20){
                                SDKLog.e(ERROR_TAG, "$CLASS_NAME[$hashCode] receive msg but not found in waitQueue,count=$unmatchedHeartbeatCount,msg=$data}")
                                unmatchedHeartbeatCount = 0
                            }
                        }
                        SDKLog.e(ERROR_TAG, "$CLASS_NAME[$hashCode] receive msg but not found in waitQueue,msg=$data}")
                    }
                }
            }
            HeaderType.HEAD_TYPE_NEED_REPORT -> {
                if (!SDKConfig.isRunOnDrone) {
                    // The acknowledgement is sent before the duplicate filter runs, so a repeated
                    // report is still acknowledged even though the listener does not see it again.
                    val respMsg = makeMsgByHeader(data)
                    respMsg.createIxtetoMessage()
                    SDKLog.i(TAG, "$CLASS_NAME[$hashCode][HEAD_TYPE_NEED_REPORT] msgType:${data.msgType} seq=${data.messageSequence}")
                    send(respMsg)
                    try {
                        // duplicate message check
                        if (Math.abs(SystemClock.elapsedRealtime() - lastAddSeq) > 10_000) {
                            SDKLog.i(TAG, "$CLASS_NAME[$hashCode][HEAD_TYPE_NEED_REPORT] clear sequenceRecord for over 10s.")
                            sequenceRecord.clear()
                        }
                        // Sequence 0 and non-drone links are not deduplicated; such a report is
                        // passed on and consumed here.
                        if (data.messageSequence == 0 || !socketService.isDrone()) {
                            notifyListener(data)
                            return null
                        } else {
                            if (sequenceRecord.contains(data.messageSequence)) {
                                SDKLog.e(TAG, "$CLASS_NAME[$hashCode][HEAD_TYPE_NEED_REPORT] duplicate message(msgType=${data.msgType}, messageSequence =${data.messageSequence} size=${sequenceRecord.size()}")
                                // A duplicate is returned without notifying the listener, and its
                                // timestamp is not refreshed.
                                return data
                            }else{
                                lastAddSeq = SystemClock.elapsedRealtime()
                                sequenceRecord.add(data.messageSequence)
                            }
                        }

                        notifyListener(data)
                    }catch (e: Exception){
                        SDKLog.e(TAG, "$CLASS_NAME[$hashCode][HEAD_TYPE_NEED_REPORT] exception :$e")
                    }
                } else {
                    // reply with a RspMessage
                    val respMsg = makeMsgByHeader(data)
                    // On the drone, the reply carries a packed RspMessage with SUCCESS rather than
                    // an empty body, and every report reaches the listener with no sequence
                    // filtering.
                    val apiRespMsg = IxtetoMessageOuterClass.RspMessage.newBuilder().apply {
                        statusCode = IxtetoMessageOuterClass.StatusCode.SUCCESS
                    }
                    respMsg.createIxtetoMessage(AnyUtil.packMessage(apiRespMsg.build()))
                    send(respMsg)
                    SDKLog.i(TAG, "$CLASS_NAME[$hashCode][HEAD_TYPE_NEED_REPORT] cloud msgType:${data.msgType} seq=${data.messageSequence}")
                    notifyListener(data)
                }
            }
            HeaderType.FIXED_FREQUENCY_REPORT -> {
                // Every fixed-frequency report reaches the listener before the logging bookkeeping
                // runs.
                notifyListener(data)
                // Type ids are appended only on a drone link, where the buffer is logged and reset
                // at most once every 5 s.
                if (ID_LIST.contains(data.msgType) && socketService.isDrone()) {
                    msgLog += "${data.msgType}-"
                }
                // At most one flush every 5 s, and only on drone links; the first drone report
                // flushes once elapsedRealtime passes 5000, because lastTime starts at 0.
                if (SystemClock.elapsedRealtime() - lastTime > 5000 && socketService.isDrone()) {
                    SDKLog.i(TAG, "$CLASS_NAME[FIXED_FREQUENCY_REPORT]=$msgLog")
                    msgLog = ""
                    lastTime = SystemClock.elapsedRealtime()
                }
                return null
            }
           else -> {}
        }
        return data
    }

    // Handles cloud API messages.
    private fun processCloudApiMsg(data: BaseProtoMsg) {
        // Dispatches drone-side requests by msgType. Each case unpacks its Any body, which gives
        // null when the message or body is missing. When cloudApiService is set it receives the
        // value; otherwise the shared view models in the companion do. Set cases acknowledge even
        // when the body was missing, and an unknown msgType is only logged, with no
        // acknowledgement.
        when {
            data.msgType == MessageTypeOuterClass.MessageType.CLOUD_API_SET_SERVICE_URL_MSG.number -> { // cloud call set service info
                val ixtetoMessage = data.ixtetoMessage
                val anyData = ixtetoMessage?.data
                // Null when either the message or its Any data is absent, which skips the update
                // below but still sends the plain acknowledgement.
                val cloudApiInfo = if (ixtetoMessage == null || anyData == null) null
                else AnyUtil.unpackMessage(anyData, CommandCenter.CloudApiSetServiceInfo::class.java)

                SDKLog.i(TAG, "[CloudApi] CLOUD_API_SET_SERVICE_URL_MSG = $cloudApiInfo")

                cloudApiInfo?.let {
                    val serviceInfo = CloudApiSetServiceInfoDataBean(
                        CloudApiServiceType.find(it.type),
                        it.serviceUrlList.toList()
                    )
                    SDKLog.i(TAG, "[CloudApi]CLOUD_API_SET_SERVICE_URL_MSG $serviceInfo")
                    if(cloudApiService == null) {
                        // Without a registered service, the service info is stored in the shared
                        // view model instead.
                        cloudApiLoginViewModel.setCloudApiServiceInfo(serviceInfo)
                    }else{
                        cloudApiService?.onActionSet(data.msgType, serviceInfo)
                    }
                }
                // The acknowledgement carries no data, whatever the outcome of the update.
                sendAck(data, null)
            }

            data.msgType == MessageTypeOuterClass.MessageType.CLOUD_API_GET_SERVICE_URL_MSG.number -> { // cloud call get service info
                SDKLog.i(TAG, "[CloudApi]CLOUD_API_GET_SERVICE_URL_MSG ${data.msgType}")
                // The service branch uses a non-null cast, so a registered service must return a
                // CloudApiSetServiceInfoDataBean for this message type.
                val cloudApiServiceInfo:CloudApiSetServiceInfoDataBean? = if(cloudApiService == null){
                    cloudApiLoginViewModel.getCloudApiServiceInfo()
                }else{
                    cloudApiService?.onActionGet(data.msgType) as CloudApiSetServiceInfoDataBean
                }
                val responseMsg = cloudApiServiceInfo?.let {
                    CommandCenter.CloudApiSetServiceInfo.newBuilder()
                        .setType(it.type.value)
                        .addAllServiceUrl(it.serviceUrls)
                        .build()
                }
                // A null service info yields an acknowledgement with SUCCESS but no data.
                sendAck(data, responseMsg)
            }

            data.msgType == MessageTypeOuterClass.MessageType.CLOUD_API_SET_ENABLE_MSG.number -> { // cloud call set Cloud API Enable
                val ixtetoMessage = data.ixtetoMessage
                val anyData = ixtetoMessage?.data
                val enable = if (ixtetoMessage == null || anyData == null) null
                else AnyUtil.unpackMessage(anyData, BoolValue::class.java)

                SDKLog.i(TAG, "[CloudApi]CLOUD_API_SET_ENABLE_MSG proto = $enable, ${enable?.value}")
                if(cloudApiService == null) {
                    enable?.let {
                        cloudApiDroneUpCloudEnableViewModel.setDroneCloudApiEnable(it.value)
                    }
                }else{
                    enable?.let {
                        cloudApiService?.onActionSet(data.msgType, it.value)
                    }
                }
                sendAck(data, null)
            }

            data.msgType == MessageTypeOuterClass.MessageType.CLOUD_API_GET_ENABLE_MSG.number -> { // cloud call getCloudApiEnable
                val enable = if(cloudApiService == null){
                    cloudApiDroneUpCloudEnableViewModel.getDroneCloudApiEnable()
                }else{
                    // A registered service must return a Boolean here, because of the non-null
                    // cast.
                    cloudApiService?.onActionGet(data.msgType) as Boolean
                }
                SDKLog.i(TAG, "[CloudApi] CLOUD_API_GET_ENABLE_MSG enable = $enable")
                val responseMsg = BoolValue.newBuilder().setValue(enable).build()
                sendAck(data, responseMsg)
            }

            data.msgType == MessageTypeOuterClass.MessageType.CLOUD_API_RTMP_CONFIG_MSG.number -> { // cloud call set RTMP config
                val ixtetoMessage = data.ixtetoMessage
                val anyData = ixtetoMessage?.data
                val cloudApiRtmpConfig = if (ixtetoMessage == null || anyData == null) null
                else AnyUtil.unpackMessage(anyData, CommandCenter.CloudApiRtmpConfig::class.java)

                val rtmpConfig = cloudApiRtmpConfig?.let {
                    // An enable value of 1 maps to true, and any other value to false.
                    CloudApiRtmpConfigBean(
                        it.enable == 1,
                        it.url,
                        RtmpLensType.find(it.lens),
                        RtmpType.find(it.type)
                    )
                }
                // This config goes only to a registered service; without one it is dropped, but
                // the acknowledgement is still sent.
                cloudApiService?.onActionSet(data.msgType, rtmpConfig)
                SDKLog.i(TAG, "[CloudApi] CLOUD_API_RTMP_CONFIG_MSG enable = $rtmpConfig")

                sendAck(data, null)
            }

            data.msgType == MessageTypeOuterClass.MessageType.RC_VIDEO_DISPLAY_INFO_NTFY.number -> { // cloud call set video display info
                val ixtetoMessage = data.ixtetoMessage
                val anyData = ixtetoMessage?.data
                val cloudApiVideoDisplayInfo = if (ixtetoMessage == null || anyData == null) null
                else AnyUtil.unpackMessage(anyData, CommandCenter.RCVideoDisplayInfosNtfy::class.java)

                SDKLog.i(TAG, "[CloudApi] RC_VIDEO_DISPLAY_INFO_NTFY = $cloudApiVideoDisplayInfo")

                cloudApiVideoDisplayInfo?.let { displayInfoNtfy ->
                    val displayInfoList = displayInfoNtfy.displayInfoListList.map {
                        // Only cameraId and scale are copied from each proto entry.
                        RCVideoDisplayInfo(
                            cameraId = it.cameraId,
                            scale = it.scale,
                        )
                    }
                    val rcVideoDisplayInfosNtfy = RCVideoDisplayInfosNtfy(displayInfoList)
                    SDKLog.i(TAG, "[CloudApi] RC_VIDEO_DISPLAY_INFO_NTFY $rcVideoDisplayInfosNtfy")

                    if(cloudApiService == null){
                        cloudApiVideoDisplayInfoModel.setCloudApiVideoDisplayInfo(rcVideoDisplayInfosNtfy)
                    }else{
                        cloudApiService?.onActionSet(data.msgType, rcVideoDisplayInfosNtfy)
                    }
                }

                sendAck(data, null)
            }

            data.msgType == MessageTypeOuterClass.MessageType.STREAM_CONTROL_BWE_PRIORITY.number -> { // cloud call set BWE priority
                val ixtetoMessage = data.ixtetoMessage
                val anyData = ixtetoMessage?.data
                val bwePriority = if (ixtetoMessage == null || anyData == null) null
                else AnyUtil.unpackMessage(anyData, CommonMessage.ParameterInt32::class.java)

                SDKLog.i(TAG, "[CloudApi] STREAM_CONTROL_BWE_PRIORITY = $bwePriority")

                bwePriority?.let { parameterInt32 ->
                    val cloudApiBwePriority = BWEPriorityEnum.find(parameterInt32.value)
                    // The raw int has already been mapped through BWEPriorityEnum.find before this
                    // log line.
                    SDKLog.i(TAG, "[CloudApi] STREAM_CONTROL_BWE_PRIORITY $cloudApiBwePriority")

                    if(cloudApiService == null){
                        cloudBwePriorityViewModel.setCloudApiBwePriority(cloudApiBwePriority)
                    }else{
                        cloudApiService?.onActionSet(data.msgType, cloudApiBwePriority)
                    }
                }

                sendAck(data, null)
            }

            // Reads only the first entry of paramsList; any further entries are ignored, and -5 is
            // used when there is none. A parameterType not handled below gets no acknowledgement.
            data.msgType == 2 -> { // drone call set Cloud API parameter
                val ixtetoMessage = data.ixtetoMessage
                val anyData = ixtetoMessage?.data
                val parameterObj = if (ixtetoMessage == null || anyData == null) null
                else AnyUtil.unpackMessage(anyData, DroneBaseParamModel.DroneParamMessageRequest::class.java)
                val parameter = parameterObj?.paramsListList?.firstOrNull()
                val paramId = parameter?.paramId ?: -5
                // Stored on the request before any sendAck, so makeMsgByHeader copies it into the
                // response.
                data.parameterType = paramId
                SDKLog.i(TAG, "[CloudApi] Set parameterType=$paramId, seq=${data.messageSequence}")

                when {
                    data.parameterType == DroneBaseParamModel.ParameterType.RTMP_MODULE_ENABLE.number -> {
                        // The incoming Any is echoed back through buildGetSetResponseMessage, so a
                        // parameter with no data produces an ERROR response code even though the
                        // update simply did not happen.
                        val rtmpEnableParam = parameter?.data?.let {
                            AnyUtil.unpackMessage(it, CommonMessage.ParameterInt32::class.java)
                        }
                        val enable = rtmpEnableParam?.value
                        if(cloudApiService == null) {
                            enable?.let {
                                cloudApiDroneRtmpViewModel.setRtmpEnable(it)
                            }
                        }else{
                            enable?.let {
                                cloudApiService?.onValueSet(data.parameterType, it)
                            }
                        }
                        // Built from the original Any rather than from the unpacked value, so the
                        // reply mirrors exactly what was received.
                        val paramRspMsg =
                            buildGetSetResponseMessage(data.parameterType, parameter?.data)
                        sendAck(data, paramRspMsg)
                        SDKLog.i(TAG, "[CloudApi] set RTMP_MODULE_ENABLE enable = $enable")
                    }
                    data.parameterType == DroneBaseParamModel.ParameterType.RTMP_SERVER_ADDRESS.number -> {
                        val serverAddressParam = parameter?.data?.let {
                            AnyUtil.unpackMessage(it, CommonMessage.ParameterString::class.java)
                        }
                        val url = serverAddressParam?.value

                        if(cloudApiService == null) {
                            url?.let {
                                cloudApiDroneRtmpViewModel.setRtmpUrl(it)
                            }
                        }else{
                            url?.let {
                                cloudApiService?.onValueSet(data.parameterType, it)
                            }
                        }

                        // send ack
                        val paramRspMsg =
                            buildGetSetResponseMessage(data.parameterType, parameter?.data)
                        sendAck(data, paramRspMsg)
                        SDKLog.i(TAG, "[CloudApi] set RTMP_SERVER_ADDRESS url = $url")
                    }
                    data.parameterType == DroneBaseParamModel.ParameterType.RTMP_VIDEO_SOURCE.number -> {
                        val serverAddressParam = parameter?.data?.let {
                            AnyUtil.unpackMessage(it, CommonMessage.ParameterInt32::class.java)
                        }
                        val source = serverAddressParam?.value

                        if(cloudApiService == null) {
                            source?.let {
                                cloudApiDroneRtmpViewModel.setRtmpVideoSource(it)
                            }
                        }else{
                            source?.let {
                                cloudApiService?.onValueSet(data.parameterType, it)
                            }
                        }

                        val paramRspMsg =
                            buildGetSetResponseMessage(data.parameterType, parameter?.data)
                        sendAck(data, paramRspMsg)
                        SDKLog.i(TAG, "[CloudApi] set RTMP_VIDEO_SOURCE source = $source")
                    }
                }
            }

            // Get requests read the same three parameters; a missing view model value or a null
            // service answer becomes 0 or "", so the response always carries a value with SUCCESS.
            data.msgType == 1 -> { // drone call get Cloud API parameter
                val ixtetoMessage = data.ixtetoMessage
                val anyData = ixtetoMessage?.data
                val parameterObj = if (ixtetoMessage == null || anyData == null) null
                else AnyUtil.unpackMessage(anyData, DroneBaseParamModel.DroneParamMessageRequest::class.java)
                val parameter = parameterObj?.paramsListList?.firstOrNull()
                val paramId = parameter?.paramId ?:-5
                data.parameterType = paramId
                SDKLog.i(TAG, "[CloudApi] Get parameterType=$paramId, seq=${data.messageSequence}")

                when {
                    data.parameterType == DroneBaseParamModel.ParameterType.RTMP_MODULE_ENABLE.number -> {
                        val enable:Int = if(cloudApiService == null){
                            cloudApiDroneRtmpViewModel.getRtmpEnable().value ?: 0
                        }else{
                            // The nullable cast followed by the elvis turns a null from the
                            // service into 0 rather than throwing.
                            cloudApiService?.onValueGet(data.parameterType) as Int? ?: 0
                        }
                        val rtmpEnableParam = CommonMessage.ParameterInt32.newBuilder().setValue(enable).build()

                        val paramRspMsg =
                            buildGetSetResponseMessage(data.parameterType, rtmpEnableParam)

                        sendAck(data, paramRspMsg)

                        SDKLog.i(TAG, "[CloudApi] get RTMP_MODULE_ENABLE enable = $enable")
                    }
                    data.parameterType == DroneBaseParamModel.ParameterType.RTMP_SERVER_ADDRESS.number -> {
                        val url:String = if(cloudApiService == null){
                            cloudApiDroneRtmpViewModel.getRtmpUrl().value ?: ""
                        }else{
                            cloudApiService?.onValueGet(data.parameterType) as String? ?: ""
                        }
                        val serverAddressParam =
                            CommonMessage.ParameterString.newBuilder().setValue(url).build()

                        val paramRspMsg =
                            buildGetSetResponseMessage(data.parameterType, serverAddressParam)
                        sendAck(data, paramRspMsg)

                        SDKLog.i(TAG, "[CloudApi] get RTMP_SERVER_ADDRESS url = $url")
                    }
                    data.parameterType == DroneBaseParamModel.ParameterType.RTMP_VIDEO_SOURCE.number -> {
                        val source:Int = if(cloudApiService == null){
                            cloudApiDroneRtmpViewModel.getRtmpVideoSource().value ?: 0
                        }else{
                            cloudApiService?.onValueGet(data.parameterType) as Int? ?: 0
                        }
                        val serverAddressParam = CommonMessage.ParameterInt32.newBuilder().setValue(source).build()

                        val paramRspMsg =
                            buildGetSetResponseMessage(data.parameterType, serverAddressParam)
                        sendAck(data, paramRspMsg)

                        SDKLog.i(TAG, "[CloudApi] get RTMP_VIDEO_SOURCE source = $source")
                    }
                }
            }

            else -> {
                SDKLog.i(TAG, "[CloudApi] unknown msg=${data.msgType}")
            }
        }
    }


    /**
     * Wraps a single DroneParamResponse for parameterType: a null param gives responseCode ERROR
     * and no data, and any other value is packed into an Any with SUCCESS.
     */
    private fun <T : MessageLite?> buildGetSetResponseMessage(
        parameterType: Int, param: T?
    ): DroneBaseParamModel.DroneParamMessageResponse {
        val response = DroneBaseParamModel.DroneParamResponse.newBuilder()
            .setParamId(parameterType)
            .also {
                if (param == null) {
                    it.responseCode = IxtetoMessageOuterClass.StatusCode.ERROR_VALUE
                    SDKLog.i(TAG, "[CloudApi] responseMsg param is null!")
                } else {
                    it.data = AnyUtil.packMessage(param)
                    it.responseCode = IxtetoMessageOuterClass.StatusCode.SUCCESS_VALUE
                }
            }.build()
        return DroneBaseParamModel.DroneParamMessageResponse.newBuilder().addParamsList(response).build()
    }

    /**
     * Builds the response header from the request and attaches an RspMessage with SUCCESS, plus
     * msgData when it is present. The reply goes through send, where checkDuplicateMessage never
     * drops it because its header is RESPONSE.
     */
    private fun <T : MessageLite?> sendAck(
        data: BaseProtoMsg, msgData: T?
    ) {
        val responseMsg = makeMsgByHeader(data)
        SDKLog.i(TAG,"[CloudApi] responseMsg is msgType ${responseMsg.msgType}  headType ${responseMsg.headType}, parameterType=${data.parameterType}")
        val ackMsg = IxtetoMessageOuterClass.RspMessage.newBuilder().apply {
            statusCode = IxtetoMessageOuterClass.StatusCode.SUCCESS
            if (msgData != null) {
                setData(AnyUtil.packMessage(msgData))
            }
        }.build()
        responseMsg.createIxtetoMessage(AnyUtil.packMessage(ackMsg))
        this.send(responseMsg)
    }

    /**
     * Copies the header fields as-is, including messageSequence so the peer can match the reply;
     * target and source ids are not swapped here, and only the header type changes, to RESPONSE.
     */
    private fun makeMsgByHeader(data: BaseProtoMsg): BaseProtoMsg {
        return BaseProtoMsg(
            msgType = data.msgType,
            messageSequence = data.messageSequence,
            headType = HeaderType.RESPONSE,
            targetDeviceId = data.targetDeviceId,
            sourceDeviceId = data.sourceDeviceId,
            parameterType = data.parameterType,
            componentId= data.componentId,
            subComponentId = data.subComponentId
        )
    }

    // Converts an IxtetoMessage into a BaseProtoMsg using its header
    fun transformResponseMsg(data: Any): BaseProtoMsg? {
        // Returns null for anything that is not an IxtetoMessage, for a message without head data,
        // or when building the message throws.
        if (data is IxtetoMessageOuterClass.IxtetoMessage) {
            // A message without head data makes the whole result null.
            val headData = if (data.hasHeadData()) data.headData else null
            // Any exception while building the message is logged and turned into a null result.
            try {
                return headData?.let { head ->
                    BaseProtoMsg(head.messageId.number).apply {
                        // The peer's source id becomes this message's target, and the head's
                        // deviceId becomes its source.
                        targetDeviceId = head.sourceId
                        sourceDeviceId = head.deviceId
                        headType = HeaderType.findEnum(head.headType)
                        version = head.version
                        componentId = head.componentId
                        subComponentId = head.subComponentId
                        token = head.token
                        messageSequence = head.messageSequence
                        timeStamp = head.timeStamp
                        ixtetoMessage = data
                        // piece info
                        totalPiece = head.totalPiece
                        curPiece = head.curPiece
                        // payload protocol
                        if (head.version >= VERSION_PAYLOAD) {
                            // For header version 100 and above, the body is unpacked as a report
                            // message wrapping a channel-topic message, and the header type and
                            // sequence are then replaced by values derived from that topic, so
                            // handleRead routes and matches the message by its payload rather than
                            // its outer header. A missing topic type is treated as 0.
                            val payloadMessage = PayloadMessage()
                            this.payloadMessage = payloadMessage

                            val reportMsgBean = PayloadConvert.unpackReportMsg(ixtetoMessage?.data)
                            val msgBean = PayloadConvert.unpackChannelTopicMsg(reportMsgBean?.data)
                            payloadMessage.reportMsgBean = reportMsgBean
                            payloadMessage.channelTopicMsgBean = msgBean

                            payloadMessage.responseMsgType = msgBean?.topicType ?: 0

                            val rspHeadType = PayloadRspTypeConvert.getHeardType(msgBean?.topicType ?: 0)
                            val rspSeq = PayloadRspTypeConvert.getSequence(msgBean)
                            // update the header for receive handling
                            headType = rspHeadType
                            messageSequence = rspSeq

                            SDKLog.i(TAG, "[MsgProcessor] payload-headType=$rspHeadType,seq=$rspSeq,topicId=${reportMsgBean?.topicId}, topicType=${msgBean?.topicType}")
                        }
                    }
                }
            } catch (e: Exception) {
                SDKLog.e(ERROR_TAG, "$CLASS_NAME[$hashCode] error:${e.printStackTrace()}")
                return null
            }
        }
        return null
    }

    /**
     * Synchronized on this instance, so listener calls coming from different reader threads run
     * one at a time.
     */
    @Synchronized
    private fun notifyListener(msg: BaseProtoMsg) {
        callback?.invoke(msg)
    }

    /**
     * Only one listener is held; adding a new one replaces the previous listener.
     */
    private var callback: ((BaseProtoMsg) -> Unit)? = null
    fun addReportMsgListener(callback: ((BaseProtoMsg) -> Unit)){
        this.callback = callback
    }

    fun removeReportMsgListener() {
        this.callback = null
    }

    // Cloud API service
    private var cloudApiService: ICloudApiService? = null

    /**
     * Once set, the service takes precedence over the shared view models in every
     * processCloudApiMsg branch that checks it.
     */
    fun setCloudApiService(cloudApiService: ICloudApiService) {
        this.cloudApiService = cloudApiService
    }

    /**
     * Called when the link goes inactive: it fails waiting and running messages with
     * DEVICE_DISCONNECTED and forgets the report sequences seen so far.
     */
    fun doInactive(){
        SDKLog.i(TAG, "$CLASS_NAME[$hashCode][doInactive]")
        clearAll()
        clearSequenceCache()
    }

    /**
     * Runs under mLock with the monitors called inside the lock; each message is guarded on its
     * own so one failing monitor does not stop the sweep. mAckWaiting is not swept here, so its
     * entries are left to timeoutCheck.
     */
    private fun clearAll() {
        SDKLog.i(TAG, "$CLASS_NAME[$hashCode][clearAll]")
        synchronized(mLock) {

            // mMsgQueue
            val msgQueueIterator = mMsgQueue.iterator()
            while (msgQueueIterator.hasNext()){
                try {
                    val msg = msgQueueIterator.next()
                    msg.msgMonitor?.onFailed(msg, IxtetoStatusCode.DEVICE_DISCONNECTED.code)
                    msgQueueIterator.remove()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            // mRunningMsgQueue
            val runningQueueIterator = mRunningMsgQueue.iterator()
            while (runningQueueIterator.hasNext()){
                try {
                    val msg = runningQueueIterator.next()
                    msg.msgMonitor?.onFailed(msg, IxtetoStatusCode.DEVICE_DISCONNECTED.code)
                    runningQueueIterator.remove()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Public so the report deduplication can be reset without touching the send queues.
     */
    fun clearSequenceCache(){
        sequenceRecord.clear()
        SDKLog.i(TAG, "$CLASS_NAME[$hashCode][HEAD_TYPE_NEED_REPORT] clear sequenceRecord")
    }

    companion object {

        /**
         * The companion object's hash, so every instance logs the same value.
         */
        private val hashCode: Int = this.hashCode()

        private const val CLASS_NAME = "[MsgProcessor]"

        private const val TAG = "MSDK_PROTO"

        private const val ERROR_TAG = "MSDK_PROTO_ERROR"

        /**
         * The only Handler message code; any other code is consumed and ignored.
         */
        private const val MSG_PROCESS = 1000

        /**
         * Default ACK limit in ms; it is also the largest delay timeoutCheck returns.
         */
        private const val TIME_OUT_ACK = 3500L

        /**
         * ACK limit in ms for the mid-length message types in getTimeOutMax.
         */
        private const val MEDIA_TIME_OUT_CHECK_ACK = 10000L

        /**
         * ACK limit in ms for upgrade messages and high-speed airlink messages whose bizType is
         * "ota".
         */
        private const val LONG_TIME_OUT_CHECK_ACK = 30000L

        private const val STATS_WINDOW_MS = 5000L  // send frequency statistics window

        private const val MAX_QUEUE_SIZE = 256  // maximum running messages

        private const val WARN_QUEUE_SIZE = 200  // waiting queue warning threshold

        /**
         * Window in ms during which a repeat of a waiting request is dropped.
         */
        private const val REQUEST_INTERVAL = 400L

        // take-photo message id
        private const val CAMERA_START_TAKE_PHOTO_MSG = 131076

        // ROS2 take-photo action type
        private const val CAMERA_ACTION_START_TAKE_PHOTO = 50002001

        /**
         * Header versions at or above this value carry the payload protocol unpacked in
         * transformResponseMsg.
         */
        const val VERSION_PAYLOAD = 100

        /**
         * Held in the companion, so all instances share one set of view models, and each is
         * resolved lazily on first use from the holder objects below.
         */
        val cloudApiLoginViewModel by lazy {
            CloudApiHolder.cloudApi
        }

        val cloudBwePriorityViewModel by lazy {
            CloudApiHolder.bwePriority
        }

        val cloudApiDroneUpCloudEnableViewModel by lazy {
            DroneCloudApiEnableViewModelHolder.cloudApiDroneUpCloudEnableViewModel
        }

        val cloudApiDroneRtmpViewModel by lazy {
            DroneCloudApiRtmpViewModelHolder.cloudApiDroneRtmpViewModel
        }

        val cloudApiVideoDisplayInfoModel by lazy {
            CloudApiHolder.videoDisplayInfo
        }
    }

    /**
     * A nested object is initialised on first access, so the ViewModelProvider lookup happens only
     * when a cloud API message first needs this view model.
     */
    private object DroneCloudApiEnableViewModelHolder {
        val cloudApiDroneUpCloudEnableViewModel = ViewModelProvider(
            CloudApiViewModelFactory.getInstance())
            .get(CloudApiDroneUpCloudEnableViewModel::class.java)
    }

    private object DroneCloudApiRtmpViewModelHolder {
        val cloudApiDroneRtmpViewModel = ViewModelProvider(
            CloudApiViewModelFactory.getInstance()
        ).get(CloudApiDroneRtmpViewModel::class.java)
    }

    /**
     * All three view models come from the same factory instance through separate ViewModelProvider
     * lookups, and each is created when this holder is first accessed.
     */
    private object CloudApiHolder {
        val cloudApi = ViewModelProvider(
            CloudApiViewModelFactory.getInstance())
            .get(CloudApiSetServiceInfoViewModel::class.java)

        val bwePriority = ViewModelProvider(
            CloudApiViewModelFactory.getInstance()
        ).get(CloudApiBwePriorityViewModel::class.java)

        val videoDisplayInfo = ViewModelProvider(
            CloudApiViewModelFactory.getInstance())
            .get(CloudApiVideoDisplayInfoViewModel::class.java)
    }
}
