/*
 * Converts the watermark position between WatermarkPositionEnum, a plain decimal string and a
 * protobuf Any wrapping a ParameterInt32 that carries the enum's numeric value. Both directions go
 * through the enum's value and WatermarkPositionEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WatermarkPositionEnum
import com.google.protobuf.Any

class WatermarkPositionConvert : IIxtetoConverter<WatermarkPositionEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr(): String {
        // The string form here is just the integer value as text, not a Gson object, and
        // fromJsonStr parses it back with toInt.
        return WatermarkPositionEnum.TopLeft.value.toString()
    }

    override fun fromJsonStr(str: String): WatermarkPositionEnum {
        return try {
            WatermarkPositionEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            WatermarkPositionEnum.TopLeft
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // INT32 matches pack, which sends one ParameterInt32 rather than a struct.
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun pack(bean: WatermarkPositionEnum): Any? {
        val pi: CommonMessage.ParameterInt32? = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        return pi?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): WatermarkPositionEnum? {
        val pi: CommonMessage.ParameterInt32? = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return pi?.let {
            WatermarkPositionEnum.findEnum(it.value)
        }
    }
}
