/*
 * Subscribes to a device's payload list key when constructed and forwards each light-speaker entry
 * to a basic-info listener. The callback and key are kept as fields so that destroy can cancel the
 * same pair that init registered.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.listener

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IPayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType

@Deprecated("delete")
class PayloadDeviceListener (
    private val device: IIxtetoDroneDevice,
    private val listener: IPayloadManager.IPayloadBasicInfoListener
    ){

    private val callback = object : CommonCallbacks.KeyListener<PayloadListBean> {

        override fun onValueChange(oldValue: PayloadListBean?, newValue: PayloadListBean) {
            SDKLog.i("PayloadCenter", "PayloadDeviceListener onValueChange : $newValue")
            newValue.payloadList.forEach {
                // Entries of any other payload type are dropped, and each matching entry sends its
                // own notification, so duplicate entries notify twice.
                if (it.payloadType == PayloadType.PAYLOAD_LIGHT_SPEAKER.value){
                    listener.onPayloadBasicInfoChanged(device, it)
                }
            }

        }
    }

    private val key: IxtetoKey<PayloadListBean> = KeyTools.createKey(PayloadKey.KeyAccessPayloadList)
    /**
     * This block runs after callback and key are set because they are declared above it; moving it
     * higher would register null values.
     */
    init {
        SDKLog.i("PayloadCenter", "PayloadDeviceListener init")
        device.keyManager.listen(key, callback)
    }

    fun destroy() {
        device.keyManager.cancelListen(key, callback)
    }
}
