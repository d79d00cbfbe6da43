/*
 * Reads a take-photo-mode response from a protobuf Any into a TakePhotoModeRspBean, and converts
 * that bean to and from Gson JSON. It unpacks the same UavCameraRspMessage type as the generic ack
 * converter. Unlike that converter, it reads val as a TakePhotoModeEnum value rather than keeping
 * the raw number.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.TakePhotoModeRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TakePhotoModeRspConvertor: IIxtetoConverter<TakePhotoModeRspBean, CameraMessage.UavCameraRspMessage>() {

    override fun getJsonStr(): String {
        // The sample JSON is a no-argument bean, showing the mode as that constructor sets it.
        return Gson().toJson(TakePhotoModeRspBean())
    }

    override fun fromJsonStr(str: String): TakePhotoModeRspBean? {
        return Gson().fromJson(str, TakePhotoModeRspBean::class.java)
    }

    override fun unpack(message: Any?): TakePhotoModeRspBean? {
        var msg = message?.unpackMessage(CameraMessage.UavCameraRspMessage::class.java)
        var bean: TakePhotoModeRspBean? = null
        if(msg != null) {
            // val is mapped to a mode through findEnum, while seq and rlt are copied unchanged.
            bean = TakePhotoModeRspBean(TakePhotoModeEnum.findEnum(msg.`val`))
            bean.seq = msg.seq
            bean.rlt = msg.rlt
        }

        return bean
    }
}
