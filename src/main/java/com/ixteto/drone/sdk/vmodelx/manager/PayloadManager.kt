/*
 * Provides a process-wide singleton for answering payload questions about connected drones. On
 * construction it registers listeners with DeviceManager: each payload list update is cached by
 * device number, and the most recent one is also kept on its own. Payload info, version and
 * device-number lookups go to PayloadCenter, not to this cache. The speaker version is fetched
 * asynchronously by sending a version query through a light-speaker key and passing the reply's
 * string value to the caller's callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.createLightSpeaker
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.report
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.LoudSpeakerQueryActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ModuleIDEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LightSpeakerQueryRspMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.drone.sdk.vmodelx.module.payload.PayloadCenter

@Deprecated("废弃")
class PayloadManager {

    companion object {
        const val TAG = "PayloadManager"
        /**
         * Has no backing field, so it and getPayloadManager both return the same eagerly built
         * instance.
         */
        val payloadManager: PayloadManager
            @JvmName("payloadManagerValue") get() = instance

        @JvmStatic
        fun getPayloadManager(): PayloadManager = instance

        private val instance: PayloadManager = PayloadManager()
    }

    /**
     * Holds whichever drone reported a payload list last, whatever its device number.
     */
    private var payloadListBean: PayloadListBean? = null
    /**
     * Keyed by the reporting drone's deviceNumber, so a later list from the same drone replaces
     * the earlier one.
     */
    private val payloadListMap: MutableMap<Int, PayloadListBean> = mutableMapOf()

    init {
        // Registration happens once, when the singleton is first built.
        DeviceManager.getDeviceManager().addDroneDevicesListener(
            KeyTools.createKey(PayloadKey.keyLowSpeedDataListener),
            object : DeviceManager.KeyManagerListenerCallBack {
                override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
                    (value.result as? ChannelTopicMessageBean)?.apply {
                        value.drone.deviceNumber
                        value.drone.droneSn
                        topicType
                        srcNodeId
                        data
                        getByteData()
                        getStringData()
                    }
                }
            })

        DeviceManager.getDeviceManager().addDroneDevicesListener(
            KeyTools.createKey(PayloadKey.keyAccessPayloadList),
            object : DeviceManager.KeyManagerListenerCallBack {
                override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
                    (value.result as? PayloadListBean)?.apply {
                        // Writes to the map and to the single-bean field together, so both hold
                        // the same bean after each update.
                        payloadListMap[value.drone.deviceNumber] = this
                        payloadListBean = this
                    }
                }
            })

        // Drop cached payload lists once the drone disconnects
        DeviceManager.getDeviceManager().addDroneListener(object : IIxtetoDroneListener {
            override fun onDroneChangedListener(isConnect: Boolean, droneDevice: IIxtetoDroneDevice) {
                if (!isConnect) {
                    // Any one disconnect empties the entries for every device number, not only
                    // droneDevice's, and payloadListBean keeps its value.
                    payloadListMap.clear()
                }
            }
        })
    }

    fun getPayLoadList(): List<PayloadInfoBean> {
        // Reads from PayloadCenter, not from payloadListMap.
        return PayloadCenter.get().getAllPayloadInfo()
    }

    fun getOnlineDeviceNumbers(): List<Int> {
        return PayloadCenter.get().getDeviceListWithPayload()
    }

    @Deprecated("不准确")
    fun getPayLoadInfo(payloadType: PayloadType): PayloadInfoBean? {
        // Looks only at the first drone device, so payloads on other drones are not searched.
        return PayloadCenter.get().getPayloadInfo(payloadType, DeviceManager.getFirstDroneDevice())
    }

    fun getPayLoadVersion(payloadType: PayloadType): String? {
        // Returns null when no info exists for this type on the first drone.
        return getPayLoadInfo(payloadType)?.payloadVersion
    }

    /**
     * Returns at once, and the result arrives later through the callback. Passing no callback
     * still sends the query, and only the log shows the reply.
     */
    fun getSpeakerVersion(callback: CommonCallbacks.CompletionCallbackWithParam<String>? = null) {
        val key =
            PayloadKey.keyLightSpeakerQuery.createLightSpeaker()
        // If createLightSpeaker yields null, no query is sent and the callback is never called.
        key?.let {
            it.report(
                LoudspeakerQueryBean(
                    moduleID = ModuleIDEnum.LOUDSPEAKER,
                    query = LoudSpeakerQueryActionEnum.VERSION,
                    pageIndex = 0
                ),
                object :
                    CommonCallbacks.CompletionCallbackWithParam<LightSpeakerQueryRspMessageBean> {
                    override fun onSuccess(t: LightSpeakerQueryRspMessageBean?) {
                        SDKLog.i(TAG, "getSpeakerVersion: onSuccess t $t")
                        // Passes null on to the caller when the reply bean itself is null.
                        callback?.onSuccess(t?.strValue)
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.i(TAG, "getSpeakerVersion: onFailure msg $msg")
                        // Forwards the error code and message unchanged.
                        callback?.onFailure(error, msg)

                    }
                })
        }
    }
}
