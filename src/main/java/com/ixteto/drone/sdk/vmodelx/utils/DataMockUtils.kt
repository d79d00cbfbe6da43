/*
 * Serves mock key values from a singleton reached through instance. Reads take a value stored by
 * the set methods under the key name first, then the converter's JSON file, then its JSON string.
 * Listeners get converter values every TIME_INTERVAL: the first listener starts a Timer, and
 * removing the last cancels it along with the main-thread scope that delivers the values. The
 * periodic push never reads stored values.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoEmptyConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DataMockUtils private constructor() {

    private object Holder {
        val holder = DataMockUtils()
    }

    companion object {
        private const val TAG = "DataMockUtils"
        //相隔1秒上报下数据
        const val TIME_INTERVAL = 1000L
        val instance: DataMockUtils = Holder.holder
    }

    // 当app当前界面需要展示key的mock数据时
    private val testDataForAppMap = mutableMapOf<String, Any>()
    /**
     * Holds one callback per key; adding the same key again replaces its callback without starting
     * a second timer.
     */
    private val listenerList: ConcurrentHashMap<IxtetoKey<Any>, CommonCallbacks.KeyListener<Any>> =
        ConcurrentHashMap()
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var scope: CoroutineScope? = null

    /**
     * Returns the existing task if one is set. Each tick walks every listener, prefers the JSON
     * file value over the parsed JSON string, and skips a key whose value comes out null.
     */
    private fun createTimerTask(): TimerTask {
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    for (entry in listenerList.entries) {
                        val value = if (entry.key.keyInfo.typeConverter.fromJsonFile() != null) {
                            entry.key.keyInfo.typeConverter.fromJsonFile()
                        } else {
                            entry.key.keyInfo.typeConverter.jsonStr?.let { entry.key.keyInfo.typeConverter.fromJsonStr(it) }
                        }
                        if (scope == null) {
                            // Created lazily on the timer thread; cancelTimer nulls it so a later
                            // tick or restart builds a fresh scope.
                            scope = CoroutineScope(Dispatchers.Main)
                        }
                        scope?.launch {
                            if (value != null) {
                                entry.value.onValueChange(value, value)
                            }
                        }
                    }
                }
            }
        }
        return timerTask!!
    }

    fun <Result> addListen(key: IxtetoKey<Result>, callback: CommonCallbacks.KeyListener<Result>) {
        listenerList[key as IxtetoKey<Any>] = callback as CommonCallbacks.KeyListener<Any>
        // Starts only when this put leaves exactly one entry: adding key A schedules the first
        // tick at once and then every 1000 ms, while adding key B later leaves that timer running.
        if (listenerList.size == 1 && timer == null && timerTask == null) {
            timerTask = createTimerTask()
            Timer().apply {
                schedule(timerTask, 0, TIME_INTERVAL)
            }.also { timer = it }
        }
    }

    fun <Result> removeListen(key: IxtetoKey<Result>) {
        listenerList.remove(key as IxtetoKey<Any>)
        if (listenerList.size == 0) {
            cancelTimer()
        }
    }

    /**
     * Nulling the fields lets the next addListen start a new timer; cancelling the scope drops
     * deliveries not yet run.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timerTask?.cancel()
        timerTask = null
        timer = null
        scope?.cancel()
        scope = null
    }

    fun removeAllListen() {
        listenerList.clear()
        cancelTimer()
    }

    // 获取Mock数据
    fun <Result> mockGetValue(
        key: IxtetoKey<Result>,
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>
    ) {
        SDKLog.d(TAG, "IS_USE_DEBUG_DATA_FOR_APP: true")
        @Suppress("UNCHECKED_CAST")
        val data = if (testDataForAppMap.containsKey(key.keyInfo.keyName)) {
            testDataForAppMap[key.keyInfo.keyName]
        } else if (key.keyInfo.typeConverter.fromJsonFile() != null) {
            key.keyInfo.typeConverter.fromJsonFile()
        } else {
            key.keyInfo.typeConverter.fromJsonStr(key.keyInfo.typeConverter.jsonStr ?: "")
        } as Result
        callback.onSuccess(data as Result)
    }

    // 批量获取Mock数据
    fun mockGetListValue(
        keyList: List<IxtetoKey<*>>,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<*>>
    ) {
        SDKLog.d(TAG, "IS_USE_DEBUG_DATA_FOR_APP: true")
        // Results keep keyList order, and a key with no value adds null rather than being skipped.
        val list = mutableListOf<Any?>()
        for (key in keyList) {
            val data = if (testDataForAppMap.containsKey(key.keyInfo.keyName)) {
                testDataForAppMap[key.keyInfo.keyName]
            } else if (key.keyInfo.typeConverter.fromJsonFile() != null) {
                key.keyInfo.typeConverter.fromJsonFile()
            } else {
                key.keyInfo.typeConverter.fromJsonStr(key.keyInfo.typeConverter.jsonStr ?: "")
            }
            list.add(data)
        }
        callback.onSuccess(list)
    }

    // 设置Mock数据
    fun <Param> mockSetValue(
        key: IxtetoKey<Param>,
        param: Param,
        callback: CommonCallbacks.CompletionCallback?
    ) {
        // A null param throws here, so nothing is stored and the callback is not called.
        testDataForAppMap[key.keyInfo.keyName] = param!!
        SDKLog.d(TAG, "IS_USE_DEBUG_DATA_FOR_APP: true")
        callback?.onSuccess()
    }

    // 批量设置Mock数据
    fun <Value> mockSetListValue(
        keyList: List<IxtetoKey<Value>>,
        params: List<Value>,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<*>>?
    ) {
        SDKLog.d(TAG, "IS_USE_DEBUG_DATA_FOR_APP: true")
        val list = mutableListOf<Any?>()
        // params is read by each key's index: fewer params than keys throws partway through, after
        // earlier keys are stored; extra params are ignored.
        keyList.forEachIndexed { index, key ->
            testDataForAppMap[key.keyInfo.keyName] = params[index]!!
            list.add(true)
        }
        callback?.onSuccess(list)
    }

    // 执行Mock方法
    fun <Result> mockActionValue(
        key: IxtetoKey.ActionKey<*, Result>,
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>?
    ) {
        SDKLog.d(TAG, "IS_USE_DEBUG_DATA_FOR_APP: true")
        @Suppress("UNCHECKED_CAST")
        if (key.keyInfo.resultTypeConverter is IxtetoEmptyConvert) {
            callback?.onSuccess(null)
        } else {
            val data = key.keyInfo.resultTypeConverter.fromJsonStr(
                key.keyInfo.resultTypeConverter.jsonStr ?: ""
            ) as Result
            callback?.onSuccess(data)
        }
    }
}
