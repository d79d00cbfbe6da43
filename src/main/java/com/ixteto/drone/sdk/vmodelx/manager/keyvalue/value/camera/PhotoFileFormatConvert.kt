/*
 * Converts the photo file format between PhotoFormatEnum and a CommonMessage.ParameterInt32 that
 * holds its integer value, packed into a protobuf Any for ANY_DATA parameters. getJsonStr gives
 * JPG's value as sample text.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.google.protobuf.Any

class PhotoFileFormatConvert : IIxtetoConverter<PhotoFormatEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr(): String {
        return PhotoFormatEnum.JPG.value.toString()
    }

    /**
     * Non-numeric text such as "jpg" makes toInt throw NumberFormatException, which is caught and
     * mapped to UNKNOWN instead of propagating.
     */
    override fun fromJsonStr(str: String): PhotoFormatEnum {
        return try {
            PhotoFormatEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            PhotoFormatEnum.UNKNOWN
        }
    }

    override fun pack(bean: PhotoFormatEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * A null message, or a null from unpackMessage, yields null. Otherwise the integer goes
     * through PhotoFormatEnum.findEnum.
     */
    override fun unpack(message: Any?): PhotoFormatEnum? {
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            PhotoFormatEnum.findEnum(it.value)
        }
    }
}
