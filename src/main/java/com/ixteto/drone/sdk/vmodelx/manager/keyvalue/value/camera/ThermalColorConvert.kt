/*
 * Maps ThermalColorEnum to and from a ParameterInt32 holding the enum's integer value, used both
 * for the protobuf form and for a numeric JSON string.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.google.protobuf.Any

class ThermalColorConvert : IIxtetoConverter<ThermalColorEnum, ParameterInt32>() {

    override fun getJsonStr(): String {
        // The sample string is ARCTIC's integer written as decimal text.
        return ThermalColorEnum.ARCTIC.value.toString()
    }

    /**
     * Non-numeric text such as "abc" yields UNKNOWN rather than an exception. Any integer text is
     * resolved by findEnum.
     */
    override fun fromJsonStr(str: String): ThermalColorEnum {
        return try {
            val value = str.toInt()
            ThermalColorEnum.findEnum(value)
        } catch (e: NumberFormatException) {
            ThermalColorEnum.UNKNOWN
        }
    }

    override fun pack(bean: ThermalColorEnum): Any? {
        return ParameterInt32.newBuilder().setValue(bean.value).build()?.packMessage()
    }

    /**
     * Returns null when the message is null or does not unpack as ParameterInt32. Otherwise the
     * value is looked up with findEnum.
     */
    override fun unpack(message: Any?): ThermalColorEnum? {
        val pbParameterInt32 = message?.unpackMessage(ParameterInt32::class.java)
        pbParameterInt32?.value?.let {
            return ThermalColorEnum.findEnum(it)
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }

}
