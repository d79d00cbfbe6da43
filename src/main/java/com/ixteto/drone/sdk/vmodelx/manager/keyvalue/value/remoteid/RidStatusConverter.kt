/*
 * Converts RID status settings between JSON, RidStatusBean and a protobuf RidStatus message packed
 * into Any. The bean holds seven plain values. pack copies them one-to-one through named builder
 * setters, while unpack passes them positionally to the bean constructor, so that call must follow
 * the constructor's parameter order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid

import ixteto.protocol.RIDMessage.RidStatus

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.RidStatusBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RidStatusConverter: IIxtetoConverter<RidStatusBean, RidStatus>(){
    override fun getJsonStr(): String {
        // The seven positional values fill the constructor in the order unpack uses: ridSwitch 1,
        // verifyStatus 0, broadcastMode 1, broadcastFrequency 1, broadcastChannel 6,
        // broadMessageRate 10, needRCPosition 0.
        return Gson().toJson(
            RidStatusBean(
            1,0,1,1,6,10,0
        ))
    }

    override fun fromJsonStr(str: String): RidStatusBean? {
        return Gson().fromJson(str, RidStatusBean::class.java)
    }

    override fun pack(bean: RidStatusBean): Any? {
        // needRCPosition is set along with the other fields, since unpack reads it.
        val message = RidStatus.newBuilder()
            .setRidSwitch(bean.ridSwitch)
            .setVerifyStatus(bean.verifyStatus)
            .setBroadcastMode(bean.broadcastMode)
            .setBroadcastFrequency(bean.broadcastFrequency)
            .setBroadcastChannel(bean.broadcastChannel)
            .setBroadMessageRate(bean.broadMessageRate)
            .setNeedRCPosition(bean.needRCPosition)
            .build()
        return AnyUtil.packMessage(message)
    }

    override fun unpack(anyData: Any?): RidStatusBean? {
        // A null anyData, or a null from unpackMessage, makes the method return null.
        val message = anyData?.unpackMessage(RidStatus::class.java)
        if (message != null) {
            return RidStatusBean(
                message.ridSwitch,
                message.verifyStatus,
                message.broadcastMode,
                message.broadcastFrequency,
                message.broadcastChannel,
                message.broadMessageRate,
                message.needRCPosition
            )
        }
        return null
    }
}
