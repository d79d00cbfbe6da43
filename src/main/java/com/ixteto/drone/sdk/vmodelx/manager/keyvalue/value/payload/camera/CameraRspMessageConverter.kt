/*
 * Converts between PayloadAckBean and the camera's UavCameraRspMessage protobuf, which travels
 * wrapped in a protobuf Any, and also between the bean and Gson JSON. pack copies seq, rlt and
 * value into the message. unpack copies val, seq and rlt back the other way, so the two methods
 * mirror each other field for field.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadAckBean
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraRspMessageConverter: IIxtetoConverter<PayloadAckBean, CameraMessage.UavCameraRspMessage>() {

    override fun getJsonStr(): String {
        // The sample JSON comes from a bean built with value 0. Its seq and rlt keep whatever
        // initial values the bean class gives them.
        return Gson().toJson(PayloadAckBean(0))
    }

    override fun fromJsonStr(str: String): PayloadAckBean? {
        return Gson().fromJson(str, PayloadAckBean::class.java)
    }

    public override fun pack(bean: PayloadAckBean): Any? {
        val message = CameraMessage.UavCameraRspMessage.newBuilder()
            .setSeq(bean.seq)
            .setRlt(bean.rlt)
            .setVal(bean.value)
            .build()

        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): PayloadAckBean? {
        // A null Any skips unpacking entirely, so bean stays null and the method returns null
        // instead of an empty bean.
        var msg = message?.unpackMessage(CameraMessage.UavCameraRspMessage::class.java)

        var bean: PayloadAckBean? = null
        if(msg != null) {
            bean = PayloadAckBean(msg.`val`)
            bean.seq = msg.seq
            bean.rlt = msg.rlt
        }

        return bean
    }
}
