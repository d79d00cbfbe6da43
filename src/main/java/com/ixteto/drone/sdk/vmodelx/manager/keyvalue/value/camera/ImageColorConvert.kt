/*
 * Converts ImageColorEnum to and from a ParameterInt32 protobuf message packed in a protobuf Any,
 * keyed on the enum's int value. The JSON text is that integer in decimal, and the parameter type
 * is INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageColorEnum
import com.google.protobuf.Any
import com.google.protobuf.InvalidProtocolBufferException

class ImageColorConvert : IIxtetoConverter<ImageColorEnum, CommonMessage.ParameterInt32>() {
    /**
     * The sample is BEACH's int value as digits, matching what fromJsonStr parses with toInt.
     */
    override fun getJsonStr(): String = ImageColorEnum.BEACH.value.toString()

    override fun fromJsonStr(str: String): ImageColorEnum {
        return try {
            ImageColorEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            // Text toInt rejects, such as "12a" or "99999999999", gives UNKNOWN instead of an
            // exception.
            ImageColorEnum.UNKNOWN
        }
    }

    override fun pack(bean: ImageColorEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ImageColorEnum? {
        // A malformed payload's InvalidProtocolBufferException is logged through printStackTrace
        // and turned into a null result.
        try {
            message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let { it ->
                return ImageColorEnum.findEnum(it.value)
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }
        // Null covers a null message, a null unpack result and a caught parse failure.
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.INT32

}
