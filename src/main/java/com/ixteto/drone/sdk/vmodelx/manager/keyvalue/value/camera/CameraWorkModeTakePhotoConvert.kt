/*
 * Converts the photo sub-mode between TakePhotoModeEnum, JSON text and a protobuf Any holding a
 * ParameterInt32, declared as INT32. pack writes the enum's value into the message. unpack reads
 * the integer back and looks it up with findEnum, so pack and unpack agree only while every value
 * maps to a single constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraWorkModeTakePhotoConvert : IIxtetoConverter<TakePhotoModeEnum, ParameterInt32>() {
    override fun getJsonStr(): String {
        // The JSON returned is Gson's form of AEB, readable by fromJsonStr.
        return Gson().toJson(TakePhotoModeEnum.AEB)
    }

    override fun fromJsonStr(str: String): TakePhotoModeEnum {
        return Gson().fromJson<TakePhotoModeEnum>(str, TakePhotoModeEnum::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }

    override fun pack(bean: TakePhotoModeEnum): Any? {
        return AnyUtil.packMessage(ParameterInt32.newBuilder().setValue(bean.value).build())
    }

    /**
     * A null message yields null without unpacking. Otherwise the result is whatever findEnum
     * returns for the stored integer.
     */
    override fun unpack(message: Any?): TakePhotoModeEnum? {
        return message?.unpackMessage(ParameterInt32::class.java)?.value?.run {
            TakePhotoModeEnum.findEnum(this)
        }
    }

}
