/*
 * Converts the video record mode between RecordModeEnum, JSON text and a protobuf Any holding a
 * ParameterInt32, declared as INT32. pack puts the enum's value into the message. unpack reads
 * that integer and maps it back with findEnum, so a round trip depends on each value matching
 * exactly one constant.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraWorkModeVideoConvert : IIxtetoConverter<RecordModeEnum, ParameterInt32>() {
    override fun getJsonStr(): String {
        // The JSON returned is Gson's form of STANDARD, which fromJsonStr can parse back.
        return Gson().toJson(RecordModeEnum.STANDARD)
    }

    override fun fromJsonStr(str: String): RecordModeEnum {
        return Gson().fromJson<RecordModeEnum>(str, RecordModeEnum::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }

    override fun pack(bean: RecordModeEnum): Any? {
        return AnyUtil.packMessage(ParameterInt32.newBuilder().setValue(bean.value).build())
    }

    /**
     * A null message returns null before unpacking. Otherwise the integer goes through findEnum.
     */
    override fun unpack(message: Any?): RecordModeEnum? {
        return message?.unpackMessage(ParameterInt32::class.java)?.value?.run {
            RecordModeEnum.findEnum(this)
        }
    }

}
