/*
 * Tracks the payload attached to each drone device number and prepares its widget list, widget
 * resources and product/module info. onPayloadUpdate is the entry point: it stores or replaces a
 * PayloadInfoWrapper in payloadInfoMap and posts a basic-info notification. For an online payload
 * it then starts the widget and product preparation. Widget preparation runs on an IO coroutine in
 * this order: pull the widget list from the payload, download resources through PayloadResManager
 * when the list is good, load the cached widget info by resource name, then notify widget
 * listeners. Listener lists are only read or changed inside posts to a main-looper Handler, so
 * adds, removes, clears and notifications run in the order they were posted. The send, set and get
 * calls address the payload by its payloadId as the destination node.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import android.os.Handler
import android.os.Looper

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IPayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadUpgradeKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadWidgetKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.PullWidgetListReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadModuleBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadModuleReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductReqBean
import com.ixteto.drone.sdk.vmodelx.module.payload.data.PayloadWidgetInfo
import com.ixteto.drone.sdk.vmodelx.module.payload.listener.PayloadDataListener
import com.ixteto.drone.sdk.vmodelx.module.payload.listener.PayloadWidgetInfoListener

import java.io.File
import java.util.HashMap
import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * payloadIndexType is used here only inside log messages, to tell apart the logs of separate
 * instances.
 */
class PayloadManager(private val payloadIndexType : PayloadIndexType) : IPayloadManager {

    companion object{
        private const val TAG = "PayloadCenter"
        private const val CLASS_NAME = "[PayloadManager]"
    }
    /**
     * Mutable per-device state. Its fields are written from coroutine threads and key callbacks as
     * well as the caller's thread. A new wrapper is created only when a device first reports, or
     * when an online payload with a new payloadId appears, so the retry counters are never reset
     * within one wrapper.
     */
    data class PayloadInfoWrapper(
        var deviceId : Int,
        var payloadInfoBean: PayloadInfoBean,
        var payloadWidgetInfo : PayloadWidgetInfo? = null,
        var widgetListInfoBean : WidgetListInfoBean? = null,
        var productInfo: PayloadProductBean? = null,
        var moduleInfo: PayloadModuleBean? = null,
        var otaPkgFiles: List<File>? = null,//针对OTA升级的固件文件
        var isResourceGetting : Boolean = false, //是否正在获取负载包
        var retryGetWidgetsCount : Int = 0, //最多重试6次
        var isGettingProduct: Boolean = false, //是否正在获取产品
        var retryGetProductCount: Int = 0, //最多重试6次
        ){
        /**
         * Example: after six widget pulls retryGetWidgetsCount is 6, so this stays false even
         * though payloadWidgetInfo is still null. It is also false while a pull is running or once
         * widgets are loaded.
         */
        fun canReGetWidget() = retryGetWidgetsCount < 6 && !isResourceGetting && payloadWidgetInfo == null
        /**
         * Stays true while either productInfo or moduleInfo is missing. If product info arrived
         * but the module query failed, the next round queries both keys again.
         */
        fun canReGetProduct() = retryGetProductCount < 6 && !isGettingProduct && (productInfo == null || moduleInfo == null)
        fun isWidgetReady() = payloadWidgetInfo != null
        /**
         * Used as the key for the cached widget lookup. When widgetListInfoBean is null, string
         * templating writes null as the first segment. A change of device locale, payload type or
         * payload version gives a different name.
         */
        fun getWidgetResName() = "${widgetListInfoBean?.getUniqueId()}_${payloadInfoBean.payloadType}_${getAppLanguage()}_${payloadInfoBean.payloadVersion}"
        fun isOnline() = payloadInfoBean.isOnline == 1
        /**
         * Maps the default locale's language code, ignoring case, and falls back to English for
         * every other code. It must stay in step with the class-level getAppLanguage: that one
         * picks the language of the widget-list request, while this one builds the name used to
         * find the cached result.
         */
        private fun getAppLanguage(): AppLanguage {
            var language = Locale.getDefault().language
            SDKLog.i(TAG ,"[PayloadManager] languageSys=$language")
            if("zh".equals(language, true)){
                return AppLanguage.CHINESE
            }else if("fr".equals(language, true)){
                return AppLanguage.FRENCH
            }else if("ja".equals(language, true)){
                return AppLanguage.JAPANESE
            }
            return AppLanguage.ENGLISH
        }
    }

    /**
     * The three listener lists are plain, unsynchronized lists, and every add, remove, clear and
     * iteration happens inside a handler post on the main thread.
     */
    private val payloadBasicInfoListenerList = mutableListOf<IPayloadManager.IPayloadBasicInfoListener>()
    private val payloadWidgetInfoListenerList = mutableListOf<PayloadWidgetInfoListener>()
    private val payloadDataListenerList = mutableListOf<PayloadDataListener>()
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by device number, with at most one wrapper per device. It is read and written from the
     * caller's thread and from the IO coroutines.
     */
    private val payloadInfoMap = HashMap<Int, PayloadInfoWrapper>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the other widget jobs. The handler
     * only logs uncaught throwables.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            SDKLog.e(TAG, "$CLASS_NAME[coroutineScope]" + throwable)
        }
    )

    /**
     * Cases: for an unknown device number a new wrapper is stored. For the same payloadId only the
     * bean is replaced, so cached widget, product and module info survive. For a different
     * payloadId, see the existing comment below. Basic-info listeners are notified in all cases
     * except the dropped one.
     */
    internal fun onPayloadUpdate(
        device: IIxtetoDroneDevice,
        payloadInfoBean: PayloadInfoBean
    ) {
        SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] update:$payloadInfoBean")
        var payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        if (payloadInfoWrapper == null) {
            payloadInfoWrapper = PayloadInfoWrapper(device.deviceNumber(), payloadInfoBean)
            payloadInfoMap[device.deviceNumber()] = payloadInfoWrapper
        }else{
            // A different payloadId at the same device number is dropped only when it is offline.
            // An online one gets a fresh wrapper, so no cached widget, product or module info and
            // no retry counters carry over from the previous payload.
            if(payloadInfoWrapper.payloadInfoBean.payloadId != payloadInfoBean.payloadId && payloadInfoBean.isOnline != 1){
                SDKLog.e(TAG, "$CLASS_NAME same position has two payload error, ignore not online payload!")
                return
            }else if(payloadInfoWrapper.payloadInfoBean.payloadId != payloadInfoBean.payloadId){
                payloadInfoWrapper = PayloadInfoWrapper(device.deviceNumber(), payloadInfoBean)
                payloadInfoMap[device.deviceNumber()] = payloadInfoWrapper
            }else{
                payloadInfoWrapper.payloadInfoBean = payloadInfoBean
            }
        }
        // The notification is posted before preparation starts, and it is posted for offline
        // updates too.
        notifyChange(device, payloadInfoBean)
        // An offline update keeps the wrapper and all its cached data, and only skips the new
        // preparation work.
        if (payloadInfoWrapper.isOnline()) {
            prepareWidgetList(device)
            preparePayloadProductInfo(device)
        } else {
            SDKLog.i(TAG, "$CLASS_NAME payload offline")
        }
    }

    /**
     * Fires the product and module queries together without waiting for either. The retry counter
     * counts one per pair, so the six-round limit covers both. isGettingProduct is cleared by
     * whichever of the four callbacks runs first.
     */
    private fun preparePayloadProductInfo(device: IIxtetoDroneDevice){
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        if(payloadInfoWrapper == null){
            SDKLog.e(TAG, "productInfo: wrapper is null")
            return
        }
        // Blocks a new round while one is running, after six rounds, or once both infos are
        // present.
        if(!payloadInfoWrapper.canReGetProduct()){
            SDKLog.i(TAG, "productInfo: over request")
            return
        }
        val payloadId = payloadInfoWrapper.payloadInfoBean.payloadId
        SDKLog.i(TAG, "productInfo start $payloadId")
        payloadInfoWrapper.isGettingProduct = true
        // Counted before the requests are sent, so failed rounds also use up the limit.
        payloadInfoWrapper.retryGetProductCount++
        PayloadUpgradeKey.keyPayloadProductInfoGet.setDestNodeId(payloadId)?.create()?.action(
            device = device,
            param = PayloadProductReqBean(0),
            onSuccess = {
                payloadInfoWrapper.isGettingProduct = false
                payloadInfoWrapper.productInfo = it
                SDKLog.i(TAG, "productInfo success $it")
            },
            onFailure = {
                payloadInfoWrapper.isGettingProduct = false
                SDKLog.e(TAG, "productInfo failed $it")
            }
        )
        // Sent right after the product request, not after its reply.
        PayloadUpgradeKey.keyPayloadModuleInfoGet.setDestNodeId(payloadId)?.create()?.action(
            device = device,
            param = PayloadModuleReqBean(0),
            onSuccess = {
                payloadInfoWrapper.isGettingProduct = false
                payloadInfoWrapper.moduleInfo = it
                SDKLog.i(TAG, "productInfo moduleInfo success $it")
            },
            onFailure = {
                payloadInfoWrapper.isGettingProduct = false
                SDKLog.e(TAG, "productInfo moduleInfo failed $it")
            }
        )
    }

    /**
     * Skipped when widgets are already loaded or canReGetWidget is false. isResourceGetting is set
     * before the launch, so a second call right after this one sees it and returns.
     */
    private fun prepareWidgetList(device: IIxtetoDroneDevice) {
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        if (payloadInfoWrapper != null) {
            if(payloadInfoWrapper.isWidgetReady()){
                SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] isWidgetReady=true")
                return
            }else if(!payloadInfoWrapper.canReGetWidget()){
                SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] canReGetWidget=false, isResourceGetting=${payloadInfoWrapper.isResourceGetting}")
                return
            }
            payloadInfoWrapper.isResourceGetting = true
            coroutineScope.launch {
                // Suspends until the pull-widget key answers. The result is null on any failure.
                val widgetListInfoBean = pullWidgetInternal(device)
                payloadInfoWrapper.widgetListInfoBean = widgetListInfoBean
                // Resources are downloaded only for a successful widget list. Otherwise the code
                // still goes on to the cache lookup.
                if(widgetListInfoBean?.isDataSuccess() == true){
                    val downloadSuccess = PayloadResManager.downloadResource(device, payloadInfoWrapper)
                    SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] downloadResource success=${downloadSuccess}")
                }
                // The cache is read even after a failed pull, so widgets saved earlier under the
                // same resource name can still load.
                payloadInfoWrapper.payloadWidgetInfo = loadCacheWidgetInfos(device)
                if(payloadInfoWrapper.payloadWidgetInfo != null){
                    notifyWidgetChange(device, payloadInfoWrapper.payloadWidgetInfo!!)
                }
                // Cleared last. Until then pullWidgetInfoFromPayload and prepareWidgetList both
                // return early for this device.
                payloadInfoWrapper.isResourceGetting = false
            }
        }
    }

    /**
     * Wraps the synchronous PayloadResManager lookup in a continuation that is resumed exactly
     * once on each path. It gives null when the device has no wrapper or nothing is cached.
     */
    private suspend fun loadCacheWidgetInfos(device: IIxtetoDroneDevice) = suspendCancellableCoroutine<PayloadWidgetInfo?> { coroutine ->
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] loadCacheWidgetInfos start")
        if(payloadInfoWrapper != null){
            val resName = payloadInfoWrapper.getWidgetResName()
            val payloadWidgetInfo = PayloadResManager.getWidgetInfo(resName)
            coroutine.resume(payloadWidgetInfo)
            SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] loadCacheWidgetInfos success=${payloadWidgetInfo != null}")
            return@suspendCancellableCoroutine
        }
        SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] loadCacheWidgetInfos error")
        coroutine.resume(null)
    }

    override fun init() {
        SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType] init")
    }

    /**
     * Returns the live map itself, so callers see later updates and any change they make affects
     * this manager.
     */
    override fun getPayloadInfosMap(): HashMap<Int, PayloadInfoWrapper> {
        return payloadInfoMap
    }

    /**
     * removeCallbacksAndMessages drops every pending post first, including queued listener adds
     * and notifications. The three clear calls then post fresh runnables, which still run
     * afterwards.
     */
    override fun destroy() {
        SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType] destroy")
        handler.removeCallbacksAndMessages(null)
        clearAllPayloadBasicInfoListener()
        clearAllPayloadDataListener()
        clearAllPayloadWidgetInfoListener()
    }

    /**
     * A null device falls back to the first drone device. The result is false if there is none, or
     * if that device has no wrapper.
     */
    override fun isOnLine(droneDevice: IIxtetoDroneDevice?): Boolean {
        val device = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return false
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        return payloadInfoWrapper != null && payloadInfoWrapper.isOnline()
    }

    /**
     * Returns at the first online entry. The log inside fires only for that entry.
     */
    override fun hasPayloadOnline(): Boolean {
        payloadInfoMap.forEach {
            if (it.value.payloadInfoBean.isOnline == 1) {
                SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType] isOnline=${it.value.isOnline()}")
                return true
            }
        }
        return false
    }

    /**
     * Counts online wrappers across all device numbers. An empty map gives 0.
     */
    override fun getOnlineSize(): Int {
        var count = 0
        payloadInfoMap.forEach {
            if(it.value.isOnline()) count++
        }
        return count
    }

    /**
     * A device with no wrapper sends type 0 to findType, the same as a wrapper whose payloadType
     * is 0.
     */
    override fun getPayloadType(droneDevice: IIxtetoDroneDevice?): PayloadType {
        val device = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return PayloadType.PAYLOAD_UNKNOWN
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        return PayloadType.findType(payloadInfoWrapper?.payloadInfoBean?.payloadType?:0)
    }

    /**
     * Adding is deferred to the main thread. A notification posted before this add was posted will
     * not reach the new listener.
     */
    override fun addPayloadBasicInfoListener(listener: IPayloadManager.IPayloadBasicInfoListener) {
        handler.post {
            payloadBasicInfoListenerList.add(listener)
        }
    }

    override fun removePayloadBasicInfoListener(listener: IPayloadManager.IPayloadBasicInfoListener) {
        handler.post {
            payloadBasicInfoListenerList.remove(listener)
        }
    }

    override fun clearAllPayloadBasicInfoListener() {
        handler.post {
            payloadBasicInfoListenerList.clear()
        }
    }

    /**
     * The bean is captured when posting, so listeners get the value from this update even if a
     * newer one replaces it before the post runs.
     */
    private fun notifyChange(device: IIxtetoDroneDevice, payloadBasicInfo: PayloadInfoBean) {
        handler.post {
            payloadBasicInfoListenerList.forEach {
                it.onPayloadBasicInfoChanged(device, payloadBasicInfo)
            }
        }
    }

    private fun notifyWidgetChange(device: IIxtetoDroneDevice, widgetInfo: PayloadWidgetInfo){
        handler.post {
            payloadWidgetInfoListenerList.forEach {
                it.onPayloadWidgetInfoUpdate(device, widgetInfo)
            }
        }
    }

    override fun addPayloadDataListener(listener: PayloadDataListener) {
        handler.post {
            payloadDataListenerList.add(listener)
        }
    }

    override fun removePayloadDataListener(listener: PayloadDataListener) {
        handler.post {
            payloadDataListenerList.remove(listener)
        }
    }

    override fun clearAllPayloadDataListener() {
        handler.post {
            payloadDataListenerList.clear()
        }
    }

    override fun addPayloadWidgetInfoListener(listener: PayloadWidgetInfoListener) {
        handler.post {
            payloadWidgetInfoListenerList.add(listener)
        }
    }

    override fun removePayloadWidgetInfoListener(listener: PayloadWidgetInfoListener) {
        handler.post {
            payloadWidgetInfoListenerList.remove(listener)
        }
    }

    override fun clearAllPayloadWidgetInfoListener() {
        handler.post {
            payloadWidgetInfoListenerList.clear()
        }
    }

    /**
     * Unlike prepareWidgetList, this does not check the retry limit, so an explicit call can pull
     * again after six attempts. Each pull still raises the counter. When widgets are ready it only
     * re-posts the cached info to listeners and also clears isResourceGetting.
     */
    override fun pullWidgetInfoFromPayload(droneDevice: IIxtetoDroneDevice?) {
        val device = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        if (payloadInfoWrapper != null) {
            if(payloadInfoWrapper.isWidgetReady()){
                notifyWidgetChange(device, payloadInfoWrapper.payloadWidgetInfo!!)
                payloadInfoWrapper.isResourceGetting = false
                SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] pullWidget isResourceReady")
                return
            }
            if(payloadInfoWrapper.isResourceGetting){
                SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] pullWidget isResourceGetting")
                return
            }
            SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] pullWidget start ${payloadInfoWrapper.retryGetWidgetsCount}")
            payloadInfoWrapper.isResourceGetting = true
            coroutineScope.launch {
                val widgetListInfoBean = pullWidgetInternal(device)
                payloadInfoWrapper.widgetListInfoBean = widgetListInfoBean
                if(widgetListInfoBean?.isDataSuccess() == true){
                    val downloadSuccess = PayloadResManager.downloadResource(device, payloadInfoWrapper)
                    SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device.deviceNumber()}] pullWidget downloadResource success=${downloadSuccess}")
                }
                payloadInfoWrapper.payloadWidgetInfo = loadCacheWidgetInfos(device)
                if(payloadInfoWrapper.payloadWidgetInfo != null){
                    notifyWidgetChange(device, payloadInfoWrapper.payloadWidgetInfo!!)
                }
                payloadInfoWrapper.isResourceGetting = false
            }
        }
    }

    /**
     * Resumes with null at once when there is no device, wrapper or payloadId, or when the key
     * cannot be created. Otherwise it resumes from the success or failure callback of the key
     * action.
     */
    private suspend fun pullWidgetInternal(droneDevice: IIxtetoDroneDevice?) = suspendCancellableCoroutine<WidgetListInfoBean?> { coroutine ->
        val device = droneDevice ?: DeviceManager.getFirstDroneDevice()
        val payloadInfoWrapper = device?.deviceNumber()?.let { payloadInfoMap[it] }
        val destNodeId = payloadInfoWrapper?.payloadInfoBean?.payloadId
        if (payloadInfoWrapper != null && destNodeId != null) {
            // Counted only when a request is actually attempted, not on the early null paths.
            payloadInfoWrapper.retryGetWidgetsCount++
            val keyPullWidgetList = PayloadWidgetKey.keyPullWidgetList.setDestNodeId(destNodeId)?.create()
            if (keyPullWidgetList != null) {
                // The request asks for the locale's language and the BIG screen type.
                val pullWidgetListReq = PullWidgetListReqBean(getAppLanguage(), ScreenType.BIG)
                keyPullWidgetList.action(droneDevice, pullWidgetListReq,{ pullWidgetListRsp->
                    if (pullWidgetListRsp?.isSuccess() == true) {
                        coroutine.resume(pullWidgetListRsp)
                        SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] pullWidget real success $pullWidgetListRsp")
                    } else {
                        coroutine.resume(null)
                        SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] pullWidget real fail $pullWidgetListRsp")
                    }
                }, {
                    coroutine.resume(null)
                    SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] pullWidget real fail $it")
                })
                // Returning here keeps the fall-through resume(null) below from running as well.
                // Resuming a cancellable continuation a second time throws IllegalStateException.
                return@suspendCancellableCoroutine
            }
        }
        SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] pullWidget real destNodeId is null")
        coroutine.resume(null)
    }

    /**
     * Builds the same locale mapping as the wrapper's version. It picks the language requested in
     * the widget-list pull.
     */
    private fun getAppLanguage(): AppLanguage {
        var language = Locale.getDefault().language
        SDKLog.i(TAG ,"$CLASS_NAME languageSys=$language")
        if("zh".equals(language, true)){
            return AppLanguage.CHINESE
        }else if("fr".equals(language, true)){
            return AppLanguage.FRENCH
        }else if("ja".equals(language, true)){
            return AppLanguage.JAPANESE
        }
        return AppLanguage.ENGLISH
    }

    /**
     * Sends raw bytes to the device's payload. When no device, wrapper or key is found, it returns
     * without calling the callback.
     */
    override fun sendDataToPayload(
        droneDevice: IIxtetoDroneDevice?,
        byteArray: ByteArray,
        callback: CommonCallbacks.CompletionCallback
    ) {
        val device = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        if (payloadInfoWrapper != null) {
            val destNodeId = payloadInfoWrapper.payloadInfoBean?.payloadId
            if (destNodeId != null) {
                // The bytes are wrapped as an INPUT message for widget index 0. On failure the
                // callback gets the error with the fixed text unknown msg.
                PayloadWidgetKey.keySendDataToPayload.setDestNodeId(destNodeId)?.create()?.action(device, SendMsgBean().also { it.data = byteArray; it.widgetIndex = 0; it.type = WidgetType.INPUT;},{
                    SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] sendData success")
                    callback.onSuccess()
                    return@action
                },{
                    SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] sendData failure $it")
                    callback.onFailure(it,"unknown msg")
                    return@action
                })
            }
        }
    }

    /**
     * Forwards a WidgetValue to the payload with the keySetWidgetValue key. The callback is told
     * of success or failure, and failures always carry unknown msg as text.
     */
    override fun setWidgetValue(
        droneDevice: IIxtetoDroneDevice?,
        value: WidgetValue,
        callback: CommonCallbacks.CompletionCallback
    ) {
        val device = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        if (payloadInfoWrapper != null) {
            val destNodeId = payloadInfoWrapper.payloadInfoBean?.payloadId
            if (destNodeId != null) {
                val keySetWidgetValue = PayloadWidgetKey.keySetWidgetValue.setDestNodeId(destNodeId)
                keySetWidgetValue.create().action(device, value,{
                    SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] setWidgetValue success")
                    callback.onSuccess()
                    return@action
                },{
                    SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] setWidgetValue failure $it")
                    callback.onFailure(it,"unknown msg")
                    return@action
                })
            }
        }
    }

    /**
     * The PayloadAckBean from the key is passed to the callback unchanged. The callback is not
     * called when the device or wrapper is missing.
     */
    override fun getWidgetValue(
        droneDevice: IIxtetoDroneDevice?,
        widgetValue: WidgetValue,
        callback: CommonCallbacks.CompletionCallbackWithParam<PayloadAckBean>
    ) {
        val device = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return
        val payloadInfoWrapper = payloadInfoMap[device.deviceNumber()]
        if (payloadInfoWrapper != null) {
            val destNodeId = payloadInfoWrapper.payloadInfoBean?.payloadId
            if (destNodeId != null) {
                val keyGetValue = PayloadWidgetKey.keyGetWidgetValue.setDestNodeId(destNodeId)
                keyGetValue.create().action(device, widgetValue,{
                    SDKLog.i(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] getWidgetValue success $it")
                    callback.onSuccess(it)
                    return@action
                },{
                    SDKLog.e(TAG, "$CLASS_NAME[$payloadIndexType,${device?.deviceNumber()}] getWidgetValue failure $it")
                    callback.onFailure(it,"unknown msg")
                    return@action
                })
            }
        }
    }

    /**
     * Compares the stored payloadType with the enum's value. It gives null when the device has no
     * wrapper or carries a different type.
     */
    internal fun getPayloadInfo(payloadType: PayloadType, droneDevice: IIxtetoDroneDevice): PayloadInfoBean? {
        val payloadInfoWrapper = payloadInfoMap[droneDevice.deviceNumber()]
        if(payloadInfoWrapper != null){
            if(payloadInfoWrapper.payloadInfoBean?.payloadType == payloadType.value){
                return payloadInfoWrapper.payloadInfoBean
            }
        }
        return null
    }

    /**
     * Gives the stored bean only when the device's current payload has this payloadId.
     */
    internal fun getPayloadInfo(payloadId: Int, droneDevice: IIxtetoDroneDevice): PayloadInfoBean? {
        val payloadInfoWrapper = payloadInfoMap[droneDevice.deviceNumber()]
        if(payloadInfoWrapper != null){
            if(payloadInfoWrapper.payloadInfoBean?.payloadId == payloadId){
                return payloadInfoWrapper.payloadInfoBean
            }
        }
        return null
    }

    /**
     * Can be null even when the id matches, if the product query has not succeeded yet.
     */
    internal fun getPayloadProductInfo(payloadId: Int, droneDevice: IIxtetoDroneDevice): PayloadProductBean? {
        val payloadInfoWrapper = payloadInfoMap[droneDevice.deviceNumber()]
        if(payloadInfoWrapper != null){
            if(payloadInfoWrapper.payloadInfoBean?.payloadId == payloadId){
                return payloadInfoWrapper.productInfo
            }
        }
        return null
    }

    /**
     * Includes offline payloads, one bean per device number.
     */
    internal fun getPayloadList(): List<PayloadInfoBean> {
        val list = mutableListOf<PayloadInfoBean>()
        payloadInfoMap.entries.forEach {
            list.add(it.value.payloadInfoBean)
        }
        return list
    }

    /**
     * Lists only online entries. deviceId equals the map key, because wrappers are always created
     * with the device number they are stored under.
     */
    internal fun getDeviceIdList(): List<Int> {
        val list = mutableListOf<Int>()
        payloadInfoMap.entries.forEach {
            if(it.value.isOnline()){
                list.add(it.value.deviceId)
            }
        }
        return list
    }
}
