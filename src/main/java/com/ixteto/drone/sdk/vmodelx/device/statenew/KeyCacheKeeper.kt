/*
 * Keeps the latest value of each key per sub-component index and fans value changes out to
 * listeners registered by key name, with every callback run on the thread of the given UI handler.
 * Values enter through setValue, either directly or from processReportMsg, which unpacks a pushed
 * message with the converter of a matching listener's key; processPayloadReport instead notifies
 * matching listeners straight from payload messages without touching the cache. One ReentrantLock
 * guards both maps, and dispatch works on snapshot copies of the listener lists so callbacks can
 * add or remove listeners meanwhile. Rate counters are logged roughly every five seconds, and
 * onDestroy empties both maps.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew

import android.os.Handler
import android.os.SystemClock

import com.ixteto.drone.sdk.LogCfg.Companion.DEBUG
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.convert.MessageTypeConvert
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ReportMessageBean
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadIdBean

import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

/**
 * Caches key values per sub-component and dispatches value changes to the registered key listeners.
 */
class KeyCacheKeeper constructor(
    private val deviceDataManager: IDeviceDataManager, private val uiHandler: Handler
) {

    /**
     * Cache keyed by makeCacheKey, so the same key name holds a separate value for each
     * sub-component index.
     */
    private val dataCacheMap: HashMap<String, Any> = HashMap()

    /**
     * Listeners are grouped by key name only, so a listener hears changes for every sub-component
     * index of that key name.
     */
    private val listenerMap = HashMap<String, MutableList<CallBackWrapper>>()

    /**
     * Guards both maps; it is reentrant, which lets addListener call getCacheValue while already
     * holding it.
     */
    private val lock: ReentrantLock = ReentrantLock()

    /**
     * Captured once and put into every log line so messages from different keeper instances can be
     * told apart.
     */
    private val hashCode = hashCode()


    companion object {
        private const val TAG = "KeyCacheKeeper"

        // Compile-time off, so setValue notifies listeners even when the new value equals the
        // cached one.
        const val ENABLE_CHECK_VALUE_CHANGE = false

        // Compile-time off, so a newly added listener is not called with the cached value.
        const val ENABLE_FIRST_CALL = false

        const val ENABLE_CHECK_SUB_COMP_ID = false
    }


    /**
     * Swaps the cached value under the lock, then notifies outside it, so listener code never runs
     * while the lock is held on this path.
     */
    fun <Result> setValue(key: IxtetoKey<Result>, value: Any, subCompIdx: Int) {
        val start = SystemClock.elapsedRealtime()
        val keyName = key.keyInfo.keyName

        val cacheKey = makeCacheKey(keyName, subCompIdx)
        val oldValue = lock.withLock {
            val previous = dataCacheMap[cacheKey]
            dataCacheMap[cacheKey] = value
            previous
        }
        // Uses equals; on the first set for a cache key oldValue is null, so sameValue is false.
        val sameValue = value == oldValue
        // Listeners are only skipped for unchanged values when ENABLE_CHECK_VALUE_CHANGE is on.
        val notNotify = sameValue && ENABLE_CHECK_VALUE_CHANGE
        if (!notNotify) {
            notifyValueChanged(key, oldValue, value, subCompIdx)
        }

        if (DEBUG)
            SDKLog.i(
                TAG,
                "setValue-[${hashCode}]:${key.keyInfo.keyName},subCompIdx=$subCompIdx,same=${sameValue}},spend=${
                    SystemClock.elapsedRealtime() - start
                }" + "new=${value}"
            )
    }

    /**
     * For example, key name "Speed" and index 2 give "Speed-2"; the same format must be used for
     * reads and writes or lookups miss.
     */
    private fun makeCacheKey(keyName: String, subCompIdx: Int): String {
        return "$keyName-$subCompIdx"
    }

    /**
     * The cast is unchecked, so a value stored under this cache key with another type only fails
     * where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Result> getCacheValue(key: IxtetoKey<Result>): Result? {
        val keyName = key.keyInfo.keyName
        // Reads with the key's own mSubComponentIndex, so the key object must carry the index the
        // value was stored under.
        return lock.withLock { dataCacheMap[makeCacheKey(keyName, key.mSubComponentIndex)] } as Result?
    }

    private fun addListenerLambda(listener: CommonCallbacks.KeyListener<Any?>, cachedValue: Any?) {
        listener.onValueChange(null, cachedValue)
    }

    /**
     * Registers under the key's name and records the message type from MessageTypeConvert so
     * processReportMsg can later match incoming messages to this key.
     */
    fun <Result> addListener(
        key: IxtetoKey<Result>, holder: Any?, listener: CommonCallbacks.KeyListener<in Result & Any>
    ) {
        lock.withLock {
            val keyName = key.keyInfo.keyName
            val list = listenerMap.getOrPut(keyName) { mutableListOf() }
            // Duplicates are found by callback equality within one key name; the same listener can
            // still be registered under other key names.
            if (list.any { it.callback == listener }) {
                SDKLog.w(TAG, "[${hashCode}]duplicate listen error: $keyName")
            } else {
                val msgType = MessageTypeConvert.getConvertType(keyName)
                list.add(CallBackWrapper(key, holder, msgType, listener))
                SDKLog.i(
                    TAG,
                    "addListener[${hashCode}]:${keyName}, holder=${holder},size=${listenerMap[keyName]?.size}"
                )
            }

            // Optionally deliver the cached value to the first listener of a key.
            if (ENABLE_FIRST_CALL) {
                // Only when this is the sole listener of the key name; a duplicate add leaves the
                // size unchanged and so still fires here if it is the only one.
                if (list.size == 1) {
                    val oldValue = getCacheValue(key)
                    addListenerLambda(listener as CommonCallbacks.KeyListener<Any?>, oldValue)
                }
            }
        }
    }


    /**
     * Removes every wrapper of this key name whose callback equals the listener, whatever its
     * holder.
     */
    fun <Result> removeListener(key: IxtetoKey<Result>, listener: CommonCallbacks.KeyListener<*>) {
        val ts = SystemClock.elapsedRealtime()
        // With no keyInfo there is no key name to look up, so the call returns without logging.
        val keyName = key.keyInfo?.keyName ?: return
        lock.withLock {
            val list = listenerMap[keyName]
            if (list?.removeAll { it.callback == listener } == true) {
                SDKLog.i(
                    TAG, "[${hashCode}] removeListener keyName=$keyName, listener=$listener"
                )
            }
        }
        SDKLog.i(
            TAG,
            "[${hashCode}] Last removeListener keyName=$keyName, listener=$listener spend=${SystemClock.elapsedRealtime() - ts}"
        )
    }

    /**
     * Matches both key equality and holder, so other keys with the same name or other holders keep
     * their listeners.
     */
    fun <Result> removeListener(key: IxtetoKey<Result>, holder: Any) {
        val ts = SystemClock.elapsedRealtime()
        val keyName = key.keyInfo?.keyName ?: return
        lock.withLock {
            val list = listenerMap[keyName]
            if (list?.removeAll { it.key == key && it.holder == holder } == true) {
                SDKLog.i(TAG, "[${hashCode}] removeListener keyName=$keyName, holder=$holder")
            }
        }
        SDKLog.i(
            TAG,
            "[${hashCode}] Last removeListener keyName=$keyName, holder=$holder, spend=${SystemClock.elapsedRealtime() - ts}"
        )
    }

    /**
     * Scans every key name's list, removing all wrappers owned by the holder; lists left empty
     * stay in the map.
     */
    fun removeListener(holder: Any) {
        val ts = SystemClock.elapsedRealtime()
        lock.withLock {
            listenerMap.forEach {
                val list = it.value
                if (list.removeAll { it.holder == holder }) {
                    SDKLog.i(
                        TAG,
                        "[${hashCode}] removeListener holder keyName=${it.key}, "
                    )
                }
            }
        }
        SDKLog.i(
            TAG,
            "[${hashCode}] Last removeListener holder spend=${SystemClock.elapsedRealtime() - ts},$holder"
        )
    }

    /**
     * Copies the listener list under the lock and walks the copy unlocked, so listeners added or
     * removed during dispatch do not disturb this pass.
     */
    private fun <Result> notifyValueChanged(
        key: IxtetoKey<Result>, oldValue: Any?, newValue: Any, subCompIdx: Int
    ) {
        notifyCount++
        val keyName = key.keyInfo.keyName
        val start = SystemClock.elapsedRealtime()
        val callbackList = lock.withLock {
            listenerMap[keyName]?.toList()
        }
        callbackList?.forEach {
            val callback = it.callback
            callbackCount++
            if (DEBUG) {
                SDKLog.i(
                    TAG,
                    "notifyValueChanged[${hashCode}]:${keyName},callback=$callback"
                )
            }
            // Argument order here is new then old; the overload passes them to onValueChange as
            // old then new.
            notifyValueChanged(
                callback as CommonCallbacks.KeyListener<Any?>, newValue, oldValue
            )
        }
        // lastNotifyTime starts at 0, so the first call sees the whole uptime as diff and logs at
        // once; with 250 notifications in 5000 ms the rate is 250 * 1000 / 5000 = 50 per second.
        val diff = SystemClock.elapsedRealtime() - lastNotifyTime
        if (diff >= 5_000) {
            SDKLog.i(
                TAG,
                "notifyValueChanged:[${hashCode}] =(comeMsgN=${notifyCount},callbackN=$callbackCount) in ${diff}ms, " +
                        "(${notifyCount * 1000 / diff},${callbackCount * 1000 / diff})t/s"
            )

            // Counters reset only after a log, so each window covers everything since the previous
            // log.
            lastNotifyTime = SystemClock.elapsedRealtime()
            callbackCount = 0
            notifyCount = 0
        }
        if (DEBUG)
            SDKLog.i(
                TAG,
                "notifyValueChanged[${hashCode}]:$keyName,callbacks=${callbackList?.size},spend=${SystemClock.elapsedRealtime() - start}"
            )
    }

    /**
     * Counters are updated outside the lock and only feed the rate logs.
     */
    private var lastNotifyTime = 0L
    private var lastProcessTime = 0L
    private var callbackCount = 0
    private var processCount = 0
    private var notifyCount = 0


    // InfraredCameraTempInfo is exempt from the sub-component index check.
    private fun ignoreSubCompIdxCheck(keyName: String): Boolean {
        return "InfraredCameraTempInfo" == keyName
    }


    /**
     * Handles a pushed report message: finds a listener registered for its message type,
     * unpacks the value, updates the cache and notifies the listeners.
     */
    fun processReportMsg(baseMsg: BaseProtoMsg) {
        if (DEBUG) SDKLog.d(TAG, "processReportMsg[${hashCode}] $baseMsg")
        val start = SystemClock.elapsedRealtime()
        // Picks the first wrapper whose message type matches; with several key names sharing a
        // message type, which one wins follows HashMap iteration order.
        val callBackWrapper = lock.withLock {
            listenerMap.forEach {
                it.value.forEach { callBackWrapper ->
                    if (baseMsg.msgType == callBackWrapper.msgType) {
                        return@withLock callBackWrapper
                    }
                }
            }
            // Reached when no listener's message type matches, so the message is dropped without
            // caching.
            null
        }
        if (callBackWrapper != null) {
            processCount++

            val key = callBackWrapper.key
            val data = baseMsg.ixtetoMessage?.data
            val converter = key.keyInfo.typeConverter
            // The matched key's converter decodes the payload; a null result skips caching, saving
            // and notifying.
            val value = converter.unpack(data)
            // Camera status takes its id from the message's sub-component id.
            if (value is CameraStatusBean) {
                // Done before setValue so the cached and delivered value already carries the
                // sub-component id.
                value.id = baseMsg.subComponentId
            }

            if (value != null) {
                // Caches under the message's sub-component index and notifies all listeners of the
                // key name, then hands the same value to the device data manager.
                setValue(key, value, baseMsg.subComponentId)
                deviceDataManager.saveKeyData(
                    key, baseMsg.componentId, baseMsg.subComponentId, value, true
                )
            }
            if (DEBUG) {
                SDKLog.i(
                    TAG,
                    "processReportMsg[${hashCode}]:msgType=${baseMsg.msgType},seq=${baseMsg.messageSequence},key=${key.keyInfo.keyName},spend=${
                        SystemClock.elapsedRealtime() - start
                    } $value"
                )
            }
        } else if (DEBUG) SDKLog.i(
            TAG,
            "processReportMsg[${hashCode}] ignore msgType=${baseMsg.msgType}, listener is empty."
        )
        val diff = SystemClock.elapsedRealtime() - lastProcessTime
        if (diff >= 5_000) {
            lastProcessTime = SystemClock.elapsedRealtime()
            // Same rate formula as for notifications, e.g. 100 messages in 5000 ms give 20 per
            // second.
            SDKLog.i(TAG, "processReportMsg [${hashCode}] $processCount in ${diff}ms, ${processCount * 1000 / diff}t/s")
            processCount = 0
        }
    }

    /**
     * Handles payload report messages and notifies the listeners whose key matches
     * the topic id and component id.
     */
    fun processPayloadReport(baseMsg: BaseProtoMsg) {
        val reportMsgBean: ReportMessageBean? = baseMsg.payloadMessage?.reportMsgBean
        val channelTopicMessageBean = baseMsg.payloadMessage?.channelTopicMsgBean
        val componentId = baseMsg.componentId
        val topicId = reportMsgBean?.topicId
        // Defaults to 0 when no channel topic bean is present, which routes such messages into the
        // first of the 10001 sub-branches.
        val topicType = channelTopicMessageBean?.topicType ?: 0
        // Shared across the loop, so once a value is unpacked for one listener, later matching
        // listeners reuse it without unpacking again.
        var value: Any? = baseMsg.payloadMessage?.data

        if (DEBUG) {
            SDKLog.e(
                TAG,
                "processPayloadReport: componentId=$componentId, topicId=$topicId, topicType=$topicType ${channelTopicMessageBean}"
            )
        }
        // Notifications are issued while the lock is held; a callback run directly on the handler
        // thread can still take the lock again because it is reentrant.
        lock.withLock {
            // Each list is copied before iterating, so callbacks that change listener lists cannot
            // disturb this loop.
            for (listenerList in listenerMap.values.map { it.toList() }) {
                for (listenerWrapper in listenerList) {
                    val key = listenerWrapper.key
                    val keyTopicId = key.keyInfo.topicId
                    val keyTopicType = key.keyInfo.topicType
                    val keyComponentId = key.keyInfo.componentType

                    // A listener matches only when both the report's topic id and the message
                    // component id equal those in its key info.
                    if (topicId != null && (topicId == keyTopicId && componentId == keyComponentId)) {
                        when (componentId) {
                            3 -> {
                                // payload list
                                if (topicId != null && topicId == 10002) {
                                    value = value
                                        ?: key.keyInfo.typeConverter.unpack(reportMsgBean!!.data)
                                    if (DEBUG) {
                                        SDKLog.i(
                                            TAG,
                                            "processPayloadReport ${key.keyInfo.keyName} payloadList $value"
                                        )
                                    }
                                    if (value != null) {
                                        notifyValueChanged(
                                            listenerWrapper.callback as CommonCallbacks.KeyListener<Any?>, value, null
                                        )
                                    }
                                }
                            }
                            // For this component the delivered value depends on the topic id and
                            // topic type, and nothing goes into the cache.
                            5 -> {
                                when {
                                    //for high speed
                                    topicId != null && topicId == 10002 -> {
                                        if (channelTopicMessageBean != null) {
                                            // The raw channel topic bean is delivered as the new
                                            // value, not a decoded value.
                                            notifyValueChanged(
                                                listenerWrapper.callback as CommonCallbacks.KeyListener<Any?>,
                                                channelTopicMessageBean,
                                                null
                                            )
                                        }
                                        if (DEBUG) {
                                            SDKLog.i(
                                                TAG,
                                                "processPayloadReport " + "highSpeed=${key.keyInfo.keyName}  ${channelTopicMessageBean}"
                                            )
                                        }
                                    }
                                    //for low speed
                                    topicId != null && topicId == 10001 -> {
                                        // Topic types below 10000 get the raw bean; higher ones
                                        // must equal the key's topic type and are decoded by its
                                        // converter.
                                        if (topicType < 10000) {
                                            if (channelTopicMessageBean != null) {
                                                notifyValueChanged(
                                                    listenerWrapper.callback as CommonCallbacks.KeyListener<Any?>,
                                                    channelTopicMessageBean,
                                                    null
                                                )
                                            }
                                            if (DEBUG) {
                                                SDKLog.i(
                                                    TAG,
                                                    "processPayloadReport " + "lowSpeed=${key.keyInfo.keyName}  ${channelTopicMessageBean}"
                                                )
                                            }
                                        } else {
                                            if (keyTopicType == topicType) {
                                                value = value
                                                    ?: key.keyInfo.typeConverter.unpack(channelTopicMessageBean?.data)
                                                if (value is PayloadIdBean) {
                                                    // Takes the bean's source node id, or 0 when the
                                                    // bean is absent.
                                                    value.id = channelTopicMessageBean?.srcNodeId ?: 0
                                                }
                                                if (value != null) {
                                                    notifyValueChanged(
                                                        listenerWrapper.callback as CommonCallbacks.KeyListener<Any?>,
                                                        value,
                                                        null
                                                    )
                                                }
                                                if (DEBUG) {
                                                    SDKLog.i(
                                                        TAG,
                                                        "processPayloadReport " + "ixteto=${key.keyInfo.keyName} ${value}"
                                                    )
                                                }
                                            } else {
                                                SDKLog.w(
                                                    TAG,
                                                    "processPayloadReport not handle payload topicType= $topicType"
                                                )
                                            }
                                        }
                                    }
                                    else -> SDKLog.w(
                                        TAG, "processPayloadReport unknown payload topicId=$topicId"
                                    )
                                }
                            }
                            else -> SDKLog.w(
                                TAG, "processPayloadReport unknown payload componentId"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the callback inline when already on the handler's thread and posts it otherwise, so
     * listeners always run on that thread.
     */
    private fun notifyValueChanged(
        callback: CommonCallbacks.KeyListener<Any?>, newValue: Any, oldValue: Any?
    ) {
        uiHandler.apply {
            if (looper.thread === Thread.currentThread()) {
                callback.onValueChange(oldValue, newValue)
            } else
                post {
                    callback.onValueChange(oldValue, newValue)
                }
        }
    }

    /**
     * Empties both maps under the lock; later reports find no listener and later reads return
     * null.
     */
    fun onDestroy() {
        lock.withLock {
            dataCacheMap.clear()
            listenerMap.clear()
            SDKLog.i(TAG, "onDestroy finish[${hashCode}].")
        }
    }
}
