/*
 * Maps ImageStyleEnum to a ParameterInt32 protobuf message in a protobuf Any and back, and uses
 * Gson for the JSON form. The parameter type is INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageStyleEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class ImageStyleTypeConvert : IIxtetoConverter<ImageStyleEnum, CommonMessage.ParameterInt32>() {
    /**
     * Unlike the digit-string converters, this JSON is Gson's encoding of the enum constant
     * itself, not of its int value.
     */
    override fun getJsonStr(): String = Gson().toJson(ImageStyleEnum.LANDSCAPE)

    /**
     * Input must be in the same Gson enum form that getJsonStr produces.
     */
    override fun fromJsonStr(str: String): ImageStyleEnum = Gson().fromJson(str, ImageStyleEnum::class.java)

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.INT32

    override fun pack(bean: ImageStyleEnum): Any? {
        // On the wire the enum travels as its int value field, not as its Gson form.
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ImageStyleEnum? {
        // Gives null for a null message or a null unpack result; otherwise findEnum chooses the
        // constant for the received int.
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let { it ->
            return ImageStyleEnum.findEnum(it.value)
        }
    }
}
