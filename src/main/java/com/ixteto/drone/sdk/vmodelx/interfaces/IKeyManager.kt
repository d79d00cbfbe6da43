/*
 * Declares the key-value access layer, where each IxtetoKey names one data item with a cached
 * latest value. getCacheValue reads only the cache. The set and action calls send a request and
 * update the cache, and listen attaches change callbacks, optionally grouped under a holder
 * object. Calls that reach the device take a retryCount that defaults to RETRY_MAX_COUNTS. That
 * property has a getter returning 5 in the interface itself, so every implementation uses 5 unless
 * it overrides the property.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

/**
 * Type parameters tie each key to its value type: IxtetoKey<Result> yields Result, and
 * ActionKey<Param, Result> takes Param and yields Result. The callbacks accept `in Result & Any`,
 * so a callback typed for a supertype is allowed and its type is non-null.
 */
interface IKeyManager {
    /**
     * 获取缓存数据最新值
     */
    fun<Result> getCacheValue(key: IxtetoKey<Result>): Result?

    /**
     * 核心方法：通过 key 获取数据，先读缓存，没有则发起远程请求获取并更新缓存 （若需监控数据请使用listen方法）
     *
     * 如果此处无链式调用则 更新[IDeviceDataManager.saveKeyData] 并通知listen
     * @param retryCount 重试次数，默认见[IKeyManager.RETRY_MAX_COUNTS]
     */
    fun<Result> getValue(
        key: IxtetoKey<Result>,
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>,
        retryCount: Int = RETRY_MAX_COUNTS
    )

    /**
     * 批量获取数据,如果都有数据直接返回,没有则批量请求
     *
     * 如果不调用 SDK[sendData2Socket] 则 更新 SDK[IDeviceDataManager.saveKeyData] 并通知listen
     * 重试次数默认见[IKeyManager.RETRY_MAX_COUNTS]
     */
    fun getValueList(keyList: List<IxtetoKey<*>>, callback: CommonCallbacks.CompletionCallbackWithParam<List<*>>, retryCount: Int = RETRY_MAX_COUNTS)
    /**
     * 执行 action，无论如何都发起请求，并根据结果更新缓存
     * 重试次数默认见[IKeyManager.RETRY_MAX_COUNTS]
     * 无[IService.sendData2Socket] 若需要服务中发送设置请参阅[performAction2]
     */
    fun<Param, Result> performAction(
        key: IxtetoKey.ActionKey<Param, Result>,
        param: Param? = null,
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>?,
        retryCount: Int = RETRY_MAX_COUNTS,
        bizType: String? = null
    )
    /**
     * 执行 action，无论如何都发起请求，并根据结果更新缓存
     * 重试次数默认见[IKeyManager.RETRY_MAX_COUNTS]
     */
    fun <Param> performAction2(
        key: IxtetoKey.ActionKey<Param, Int>,
        param: Param? = null,
        callback: CommonCallbacks.CompletionCallbackWithParam<in Int>?,
        retryCount: Int = RETRY_MAX_COUNTS
    )

    /**
     * 设置数据，发起请求并更新缓存
     * @param retryCount 重试次数，默认见[IKeyManager.RETRY_MAX_COUNTS]
     */
    fun<Param> setValue(
        key: IxtetoKey<Param>,
        param: Param,
        callback: CommonCallbacks.CompletionCallback?,
        retryCount: Int = RETRY_MAX_COUNTS
    )

    /**
     * Unlike setValue, this takes no retryCount. Keys and values come as two separate lists that
     * are matched by position, and the results return as an untyped List<*> to a nullable
     * callback.
     */
    fun setValueList(
        keyList: List<IxtetoKey<Any>>,
        paramList: List<Any>,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<*>>?
    )

    /**
     * 需要设置频率匹配[IKeyCmdConvert.isNeedFrequencyReportParams]
     */
    fun<Param> setFrequencyReport(key: IxtetoKey<Param>, param: Param)
    /**
     * 需要设置频率匹配[IKeyCmdConvert.isNeedFrequencyReportParams]
     */
    fun<Param,Result> setFrequencyReport(
        key: IxtetoKey.ActionKey<Param, Result>,
        param: Param,
        callback: CommonCallbacks.CompletionCallbackWithParam<in Result & Any>?,
    )

    /**
     * 监听指定键值变化
     */
    fun<Result> listen(key: IxtetoKey<Result>, callback: CommonCallbacks.KeyListener<in Result & Any>)

    /**
     * 监听指定键值变化
     */
    fun<Result> listen(key: IxtetoKey<Result>, listenHolder: Any, callback: CommonCallbacks.KeyListener<in Result & Any>)

    /**
     * 取消监听
     */
    fun<Result> cancelListen(
        key: IxtetoKey<Result>,
        callback: CommonCallbacks.KeyListener<*>
    )

    /**
     * 取消监听
     */
    fun cancelListen(key: IxtetoKey<*>, listenHolder: Any)

    /**
     * 取消holder指定的关联监听器
     */
    fun cancelListen(listenHolder: Any)

    fun getDeviceId(): Int

    /**
     * The body is empty by default, so an implementation that does not override it ignores the id
     * passed in.
     */
    fun setDeviceId(id: Int) {}

    /**
     * Adds an IValueChangeListener. The same object must be passed to removeValueChangeListener to
     * detach it.
     */
    fun setValueChangeListener(listener: IValueChangeListener)
    
    fun removeValueChangeListener(listener: IValueChangeListener)

    /**
     * 命令发出后，当前配置查询重试次数
     */
    val RETRY_MAX_COUNTS:Int
        get() = 5
}
