/*
 * Converts a take-photo-mode request between TakePhotoModeReqBean and UavCameraReqMessage, wrapped
 * in a protobuf Any, and also to and from Gson JSON. The mode travels as its enum's numeric value
 * in the message's val field. pack writes mode.value, and unpack maps that number back through
 * TakePhotoModeEnum.findEnum. seq is carried in both directions, but no rlt is exchanged for
 * requests.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.TakePhotoModeReqBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TakePhotoModeReqConvertor: IIxtetoConverter<TakePhotoModeReqBean, CameraMessage.UavCameraReqMessage>() {

    override fun getJsonStr(): String {
        val gson = Gson()
        val bean = TakePhotoModeReqBean()
        // The sample JSON sets mode to SINGLE explicitly, so the example shows a concrete mode.
        bean.mode = TakePhotoModeEnum.SINGLE
        return gson.toJson(bean)
    }

    override fun fromJsonStr(str: String): TakePhotoModeReqBean? {
        return Gson().fromJson(str, TakePhotoModeReqBean::class.java)
    }

    override fun pack(bean: TakePhotoModeReqBean): Any? {

        var message = CameraMessage.UavCameraReqMessage.newBuilder()

        message.setSeq(bean.seq)
        // Only the enum's numeric value goes on the wire, not the constant's name.
        message.`val` = bean.mode.value

        return AnyUtil.packMessage(message.build())
    }

    override fun unpack(message: Any?): TakePhotoModeReqBean? {

        var msg = message?.unpackMessage(CameraMessage.UavCameraReqMessage::class.java)
        var bean: TakePhotoModeReqBean? = null
        if(msg != null) {
            // findEnum reverses the mode.value mapping used by pack. A mode therefore round-trips
            // only while each constant's value is distinct.
            bean = TakePhotoModeReqBean(TakePhotoModeEnum.findEnum(msg.`val`))
            bean.seq = msg.seq
        }

        return bean
    }
}
