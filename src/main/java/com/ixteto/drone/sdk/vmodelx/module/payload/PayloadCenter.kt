/*
 * Keeps one PayloadManager per known payload index and routes drone data to them and to registered
 * listeners, as a single shared instance. init() creates the managers and subscribes four key
 * callbacks through DeviceManager: payload list updates go to the managers, and float hints and
 * high-speed and low-speed channel messages go to their listener lists. A main-looper handler
 * re-checks the online payload count every 5 seconds and tells payload listeners when it changes.
 * When a USB card appears or goes away, it matches package files on the card to each payload's
 * model name and reports any matches as available upgrades. Listener registrations and removals
 * are posted to the main thread, so they take effect only after earlier posted work.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IPayloadCenter
import com.ixteto.drone.sdk.vmodelx.interfaces.IPayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadWidgetKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.WidgetFloatNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.upgrade.bean.PayloadProductBean

/**
 * Payload Center
 */
@Suppress("PropertyName")
class PayloadCenter private constructor() : IPayloadCenter {

    /**
     * get() returns the instance held by the nested Holder object, which the JVM creates on first
     * access, so only one PayloadCenter is ever built.
     */
    companion object {
        @JvmStatic
        fun get(): PayloadCenter {
            return Holder.instance
        }

        const val TAG = "PayloadCenter"
        const val CLASS_NAME = "[PCenter]"
        /**
         * The only message id the handler acts on; it drives the repeating online check.
         */
        const val MSG_CHECK_ONLINE = 10000
    }

    /**
     * Time of the last debug dump in elapsed-realtime milliseconds, so the dump runs at most once
     * per 10 seconds.
     */
    private var lastPrintTime = 0L
    /**
     * Each key is paired with one callback object below; init() registers the pairs and
     * removeAllListener() unregisters the same pairs.
     */
    private val floatMsgKey: IxtetoKey<WidgetFloatNtfyBean> =
        KeyTools.createKey(PayloadWidgetKey.KeyDataFloatHintMsgFromPayload)
    private val pipelineMsgKey: IxtetoKey<ChannelTopicMessageBean> =
        KeyTools.createKey(PayloadKey.KeyHighSpeedDataListener)
    private val lowSpeedMsgKey: IxtetoKey<ChannelTopicMessageBean> =
        KeyTools.createKey(PayloadKey.KeyLowSpeedDataListener)
    private val payloadListKey: IxtetoKey<PayloadListBean> =
        KeyTools.createKey(PayloadKey.KeyAccessPayloadList)

    /**
     * Listener lists are changed only inside handler.post blocks, so adds, removes and clears run
     * in the order they were posted.
     */
    private val floatMsgListeners = ArrayList<IPayloadFloatMsgListener>()
    private val pipelineListeners = ArrayList<IPayloadPipelineListener>()
    private val lowSpeedDataListeners = ArrayList<IPayloadLowSpeedDataListener>()
    private val payloadListeners = ArrayList<IPayloadListener>()

    //可以有多个，一个型号payload 可以再分ID 有多个， PAYLOAD_FPV_CAMERA  type 绑index
    private val payloadManagerMap = LinkedHashMap<PayloadIndexType, IPayloadManager>()
    /**
     * Starts at -1 so the first check always notifies, even when the count is 0, because no real
     * sum can be -1.
     */
    private var lastPayloadSize = -1

    /**
     * Each MSG_CHECK_ONLINE tick reports count changes and then queues the next tick, so a single
     * message keeps the check running every 5 seconds. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg: Message ->
        when (msg.what) {
            MSG_CHECK_ONLINE -> {
                notifyOnLineListChange()
                checkPayloadTaskStart()
                if (LogCfg.DEBUG) {
                    // Example: if the last dump was at 20000 ms, a tick at 25000 ms skips the dump
                    // and a tick at 30001 ms prints it.
                    if (SystemClock.elapsedRealtime() - lastPrintTime > 10000) {
                        lastPrintTime = SystemClock.elapsedRealtime()
                        SDKLog.e(TAG, "$CLASS_NAME ===================================================")
                        SDKLog.i(TAG, "$CLASS_NAME getAllPayloadInfo=${getAllPayloadInfo()}")
                        SDKLog.i(TAG, "$CLASS_NAME getOnlinePayloadNumber=${getOnlinePayloadNumber()}")
                        SDKLog.i(
                            TAG,
                            "$CLASS_NAME checkHasOnlinePayload=${checkHasOnlinePayload()}"
                        )
                        SDKLog.i(
                            TAG,
                            "$CLASS_NAME getPayloadInfo=${getPayloadInfo(PayloadType.PAYLOAD_LIGHT_SPEAKER)}"
                        )
                        // Uses the first drone device when there is one; with no device, the let
                        // block is skipped and the log shows null.
                        SDKLog.i(
                            TAG,
                            "$CLASS_NAME getPayloadInfosByDevice=${
                                DeviceManager.getFirstDroneDevice()
                                    ?.let { getPayloadInfosByDevice(it) }
                            }"
                        )
                        SDKLog.e(TAG, "$CLASS_NAME ===================================================")
                    }
                }
            }
        }
        false
    }

    /**
     * Runs at construction, before the callback properties declared further down are initialized,
     * so this block must not use them. The first tick can fire before init() fills the map, and it
     * then reports a count of 0.
     */
    init {
        checkPayloadTaskStart()
        SdCardScanManager.init()
        SdCardScanManager.setUsbCardListener(object : IUsbCardListener {
            override fun onUsbCardChange(isOnline: Boolean) {
                SDKLog.i(TAG, "$CLASS_NAME payloadUpgrade onUsbCardChange $isOnline")
                processUpgradeCheck(isOnline)
            }
        })
    }

    /**
     * Runs on every USB card change. When the card is present, each payload is matched by its
     * model name against the card's file list, and all matches go out to listeners in one
     * notification. When the card is gone, listeners get false with an empty list.
     */
    private fun processUpgradeCheck(isOnline: Boolean) {
        if (isOnline) {
            val fileList = SdCardScanManager.getFileList()
            val findPayloadList = ArrayList<PayloadManager.PayloadInfoWrapper>()
            // The inner it shadows the manager; it is a map entry whose key is the device id and
            // whose value is that device's payload wrapper.
            payloadManagerMap.values.forEach { it ->
                it.getPayloadInfosMap().forEach {
                    val deviceId = it.key
                    val payloadInfo = it.value.productInfo
                    val modelName = payloadInfo?.model ?: ""
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME payloadUpgrade name=${modelName} plId=${
                            it.value.payloadInfoBean.payloadId
                        }, deViceId=${deviceId}"
                    )
                    val findPkgList =
                        SdCardScanManager.searchFilesByKeyword(fileList, modelName)
                    SDKLog.i(TAG, "$CLASS_NAME payloadUpgrade findPkgList= $findPkgList")
                    if (findPkgList.isNotEmpty()) {
                        // The matched files are stored on the wrapper before it is collected, so
                        // listeners receive wrappers that already carry their package list.
                        it.value.otaPkgFiles = findPkgList
                        findPayloadList.add(it.value)
                    }
                }
            }
            // If no payload matched, no listener call is made at all.
            if (findPayloadList.isNotEmpty()) {
                SDKLog.i(TAG, "$CLASS_NAME payloadUpgrade has upgrade pkg ${findPayloadList.size}")
                payloadListeners.forEach {
                    it.onPayloadUpgradeNtfy(true, findPayloadList)
                }
            } else {
                SDKLog.i(TAG, "$CLASS_NAME payloadUpgrade no upgrade pkg")
            }
        } else {
            SDKLog.i(TAG, "$CLASS_NAME payloadUpgrade no usb card.")
            payloadListeners.forEach {
                it.onPayloadUpgradeNtfy(false, ArrayList())
            }
        }
    }


    /**
     * Removing any pending tick first means only one tick is queued at a time. A new call pushes
     * the next check back to 5 seconds from now.
     */
    private fun checkPayloadTaskStart() {
        handler.removeMessages(MSG_CHECK_ONLINE)
        handler.sendEmptyMessageDelayed(MSG_CHECK_ONLINE, 5000)
    }

    private object Holder {
        val instance = PayloadCenter()
    }


    /**
     * Unregistering first keeps repeated init() calls from adding each key callback twice. Each
     * non-UNKNOWN index gets a new manager that replaces any earlier entry for that index.
     */
    override fun init() {
        SDKLog.i(TAG, "$CLASS_NAME PayloadCenter init ")
        removeAllListener()
        PayloadIndexType.values().forEach {
            if (it != PayloadIndexType.UNKNOWN) {
                PayloadManager(it).apply {
                    this.init()
                    payloadManagerMap[it] = this
                }
            }
        }
        DeviceManager.getDeviceManager()
            .addDroneDevicesListener(payloadListKey, payloadListListener)
        DeviceManager.getDeviceManager()
            .addDroneDevicesListener(floatMsgKey, floatMsgListener)
        DeviceManager.getDeviceManager()
            .addDroneDevicesListener(pipelineMsgKey, pipelineListener)
        DeviceManager.getDeviceManager()
            .addDroneDevicesListener(lowSpeedMsgKey, lowSpeedDataListener)
    }

    /**
     * Returns the backing map itself, so callers see later changes made by init() and destroy().
     */
    override fun getPayloadManager(): Map<PayloadIndexType, IPayloadManager> {
        return payloadManagerMap
    }

    /**
     * The clears are posted, so any add that was posted earlier still runs before its list is
     * emptied. The key callbacks and managers are removed right away on the calling thread.
     */
    override fun destroy() {
        handler.post {
            floatMsgListeners.clear()
        }
        handler.post {
            pipelineListeners.clear()
        }
        handler.post {
            lowSpeedDataListeners.clear()
        }
        removeAllListener()
        // remove returns null for an index with no manager, such as UNKNOWN, so destroy is called
        // only on managers that exist.
        PayloadIndexType.values().forEach {
            payloadManagerMap.remove(it)?.destroy()
        }
        payloadManagerMap.clear()
    }

    private fun removeAllListener() {
        DeviceManager.getDeviceManager()
            .removeDroneDevicesListener(payloadListKey, payloadListListener)
        DeviceManager.getDeviceManager()
            .removeDroneDevicesListener(floatMsgKey, floatMsgListener)
        DeviceManager.getDeviceManager()
            .removeDroneDevicesListener(pipelineMsgKey, pipelineListener)
        DeviceManager.getDeviceManager()
            .removeDroneDevicesListener(lowSpeedMsgKey, lowSpeedDataListener)
    }

    /**
     * The safe cast drops any result that is not a WidgetFloatNtfyBean. Each listener gets the
     * sending drone together with the hint.
     */
    private val floatMsgListener = object : DeviceManager.KeyManagerListenerCallBack {
        override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
            if (value.result as? WidgetFloatNtfyBean != null) {
                val droneDevice = value.drone
                val result = value.result
                floatMsgListeners.forEach {
                    it.onFloatMessage(droneDevice, result as WidgetFloatNtfyBean)
                }
                if (LogCfg.DEBUG) {
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME Float Message ${droneDevice.toSampleString()} $result"
                    )
                }
            }
        }
    }

    /**
     * The duplicate check and the add both run later on the main thread.
     */
    override fun addFloatMessageListener(l: IPayloadFloatMsgListener) {
        handler.post {
            if (!floatMsgListeners.contains(l)) {
                floatMsgListeners.add(l)
            }
        }
    }

    /**
     * Because removal is posted, a remove called right after an add runs after that add and undoes
     * it.
     */
    override fun removeFloatMessageListener(l: IPayloadFloatMsgListener) {
        handler.post {
            floatMsgListeners.remove(l)
        }
    }

    /**
     * Handles values from the high-speed data key and passes each message on unchanged, with its
     * drone.
     */
    private val pipelineListener = object : DeviceManager.KeyManagerListenerCallBack {
        override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
            if (value.result as? ChannelTopicMessageBean != null) {
                val droneDevice = value.drone
                val result = value.result
                pipelineListeners.forEach {
                    it.onDataRec(droneDevice, result as ChannelTopicMessageBean)
                }
                if (LogCfg.DEBUG) {
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME Pipeline Message ${droneDevice.toSampleString()} $result"
                    )
                }
            }
        }
    }

    /**
     * The duplicate check runs on the main thread together with the add, so adding the same
     * listener twice keeps a single entry.
     */
    override fun addPipelineListener(l: IPayloadPipelineListener) {
        handler.post {
            if (!pipelineListeners.contains(l)) {
                pipelineListeners.add(l)
            }
        }
    }

    override fun removePipelineListener(l: IPayloadPipelineListener) {
        handler.post {
            pipelineListeners.remove(l)
        }

    }

    /**
     * Same flow as the pipeline callback, but for values from the low-speed data key.
     */
    private val lowSpeedDataListener = object : DeviceManager.KeyManagerListenerCallBack {
        override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
            if (value.result as? ChannelTopicMessageBean != null) {
                val droneDevice = value.drone
                val result = value.result
                lowSpeedDataListeners.forEach {
                    it.onDataRec(droneDevice, result as ChannelTopicMessageBean)
                }
                if (LogCfg.DEBUG) {
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME lowSpeed Message ${droneDevice.toSampleString()} $result"
                    )
                }
            }
        }
    }

    /**
     * A listener is added only if the list does not already hold it.
     */
    override fun addLowSpeedDataListener(l: IPayloadLowSpeedDataListener) {
        handler.post {
            if (!lowSpeedDataListeners.contains(l)) {
                lowSpeedDataListeners.add(l)
            }
        }
    }

    override fun removeLowSpeedDataListener(l: IPayloadLowSpeedDataListener) {
        handler.post {
            lowSpeedDataListeners.remove(l)
        }
    }

    /**
     * Each payload in the list is routed by its payloadPosition to the manager for that index.
     * This needs init() to have created a manager for every known index, because the lookup is
     * cast without a null check.
     */
    private val payloadListListener = object : DeviceManager.KeyManagerListenerCallBack {
        override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
            if (value.result as? PayloadListBean != null) {
                val droneDevice = value.drone
                val payloadBeans = (value.result as PayloadListBean).payloadList
                payloadBeans.forEach {
                    val key = PayloadIndexType.findType(it.payloadPosition)
                    SDKLog.i(TAG, "$CLASS_NAME PayloadList $key $it")
                    if (key != PayloadIndexType.UNKNOWN) {
                        (payloadManagerMap[key] as PayloadManager).onPayloadUpdate(droneDevice, it)
                    } else {
                        // Payloads whose position maps to no known index are logged and skipped.
                        SDKLog.e(TAG, "$CLASS_NAME unknown payloadIndexType!")
                    }
                }
            }
        }
    }

    /**
     * Payload listeners receive both online count changes and upgrade notices.
     */
    override fun addPayloadListener(l: IPayloadListener) {
        handler.post {
            if (!payloadListeners.contains(l)) {
                payloadListeners.add(l)
            }
        }
    }

    override fun removePayloadListener(l: IPayloadListener) {
        handler.post {
            payloadListeners.remove(l)
        }
    }


    /**
     * Example: managers report 1 and 2 online, so the sum is 3. If the last value was 3, it
     * returns quietly; if a later tick sums to 2, listeners are told 2.
     */
    private fun notifyOnLineListChange() {
        val payloadSize = payloadManagerMap.values.sumOf { it.getOnlineSize() }
        if (lastPayloadSize == payloadSize) {
            return
        }
        lastPayloadSize = payloadSize
        SDKLog.i(
            TAG,
            "$CLASS_NAME  notifyOnLineListChange payloadSize=$lastPayloadSize, listener=${payloadListeners.size}"
        )
        payloadListeners.forEach {
            SDKLog.i(TAG, "$CLASS_NAME notifyOnLineListChange $it")
            it.onPayloadSizeChanged(lastPayloadSize)
        }
    }

    /**
     * Stops at the first manager that reports an online payload. It returns false when the map is
     * empty.
     */
    override fun checkHasOnlinePayload(): Boolean {
        payloadManagerMap.values.forEach {
            if (it.hasPayloadOnline()) {
                SDKLog.i(TAG, "$CLASS_NAME checkHasOnlinePayload ${it.hasPayloadOnline()}")
                return true
            }
        }
        return false
    }


    /**
     * Each manager's map is keyed by device number, so each manager adds at most one payload for
     * this device, and only if that payload is online.
     */
    override fun getPayloadInfosByDevice(device: IIxtetoDroneDevice): List<PayloadInfoBean> {
        val payload = ArrayList<PayloadInfoBean>()
        payloadManagerMap.values.forEach {
            it.getPayloadInfosMap()[device.deviceNumber()]?.let { _ ->
                if (it.getPayloadInfosMap()[device.deviceNumber()]!!.isOnline()) {
                    it.getPayloadInfosMap()[device.deviceNumber()]?.let { payloadInfoWrapper ->
                        payload.add(
                            element = payloadInfoWrapper.payloadInfoBean
                        )
                    }
                }
            }
        }
        return payload
    }

    /**
     * Unlike the device query, this one includes offline payloads. An index with no manager gives
     * an empty list.
     */
    override fun getPayloadInfosByIndex(index: PayloadIndexType): List<PayloadInfoBean> {
        val payloadInfos = ArrayList<PayloadInfoBean>()
        payloadManagerMap[index]?.getPayloadInfosMap()?.forEach {
            payloadInfos.add(it.value.payloadInfoBean)
        }
        return payloadInfos
    }

    /**
     * A null drone falls back to the first drone device, and null is returned if there is none.
     * Managers are searched in map order, which is the order of the index enum, and the first
     * match wins.
     */
    override fun getPayloadInfo(payloadType: PayloadType, droneDevice: IIxtetoDroneDevice?): PayloadInfoBean? {
        val droneTarget = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return null
        var payloadInfoBean: PayloadInfoBean? = null
        payloadManagerMap.values.forEach {
            payloadInfoBean = (it as PayloadManager).getPayloadInfo(payloadType, droneTarget)
            if (payloadInfoBean != null) {
                return payloadInfoBean
            }
        }
        return payloadInfoBean
    }

    /**
     * Same search as the type lookup, but matched by payload id.
     */
    override fun getPayloadInfo(payloadId: Int, droneDevice: IIxtetoDroneDevice?): PayloadInfoBean? {
        val droneTarget = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return null
        var payloadInfoBean: PayloadInfoBean? = null
        payloadManagerMap.values.forEach {
            payloadInfoBean = (it as PayloadManager).getPayloadInfo(payloadId, droneTarget)
            if (payloadInfoBean != null) {
                return payloadInfoBean
            }
        }
        return payloadInfoBean
    }

    /**
     * Gives the same sum that the online check compares against lastPayloadSize.
     */
    override fun getOnlinePayloadNumber(): Int {
        return payloadManagerMap.values.sumOf { it.getOnlineSize() }
    }

    /**
     * Joins each manager's payload list in map order.
     */
    override fun getAllPayloadInfo(): List<PayloadInfoBean> {
        val payloads = ArrayList<PayloadInfoBean>()
        payloadManagerMap.values.forEach {
            payloads.addAll((it as PayloadManager).getPayloadList())
        }
        return payloads
    }

    /**
     * No de-duplication across managers is done here, so a device id listed by more than one
     * manager appears once per manager.
     */
    override fun getDeviceListWithPayload(): List<Int> {
        val devices = ArrayList<Int>()
        payloadManagerMap.values.forEach {
            devices.addAll((it as PayloadManager).getDeviceIdList())
        }
        return devices
    }

    /**
     * Falls back to the first drone like the other lookups and returns the first product info that
     * any manager finds for this payload id.
     */
    override fun getPayloadProductInfo(
        payloadId: Int,
        droneDevice: IIxtetoDroneDevice?
    ): PayloadProductBean? {
        val droneTarget = droneDevice ?: DeviceManager.getFirstDroneDevice() ?: return null
        payloadManagerMap.values.forEach {
            (it as PayloadManager).getPayloadProductInfo(payloadId, droneTarget)?.let { result ->
                return result
            }
        }
        return null
    }

}
