/*
 * Converts the photo exposure setting between ExposureEnum and a CommonMessage.ParameterInt32 that
 * holds the enum's integer value, wrapped in a protobuf Any and tagged as ANY_DATA. The JSON side
 * is that integer written as decimal text, with getJsonStr giving UNDEREXPOSURE's value as a
 * sample.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ExposureEnum
import com.google.protobuf.Any

class PhotoExposureConvert: IIxtetoConverter<ExposureEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr(): String {
        return ExposureEnum.UNDEREXPOSURE.value.toString()
    }

    /**
     * A string that does not parse as an integer falls back to OVEREXPOSURE. A parsed number is
     * passed to ExposureEnum.findEnum.
     */
    override fun fromJsonStr(str: String): ExposureEnum {
        return try {
            ExposureEnum.findEnum(str.toInt())
        }catch (e:NumberFormatException){
            ExposureEnum.OVEREXPOSURE
        }

    }

    override fun pack(bean: ExposureEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder()
            .setValue(bean.value)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * A null message, or a null from unpackMessage, skips the lookup and returns null.
     */
    override fun unpack(message: Any?): ExposureEnum? {
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let { data->
            ExposureEnum.findEnum(data.value)
        }
    }
}
