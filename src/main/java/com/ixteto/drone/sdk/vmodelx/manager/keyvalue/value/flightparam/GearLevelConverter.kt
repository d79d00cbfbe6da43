/*
 * Converts the gear level setting between GearLevelEnum, its decimal string and a protobuf Any
 * wrapping CommonMessage.ParameterInt32. pack stores the constant's value in the Int32 message,
 * unpack resolves it back through findEnum, and the parameter type is reported as INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.google.protobuf.Any

class GearLevelConverter : IIxtetoConverter<GearLevelEnum, CommonMessage.ParameterInt32>(){
    override fun getJsonStr(): String {

        // The default string is the UNKNOWN code, which matches the fallback fromJsonStr uses for
        // unparsable text.
        return GearLevelEnum.UNKNOWN.value.toString()
    }

    override fun fromJsonStr(str: String): GearLevelEnum {
        return try {
            val int = str.toInt()
            GearLevelEnum.findEnum(int)
        } catch (e:java.lang.NumberFormatException) {
            // Reached only for non-numeric text; numeric text goes through findEnum.
            GearLevelEnum.UNKNOWN
        }
    }

    override fun pack(bean: GearLevelEnum): Any? {
        val parameter = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        return parameter?.let { AnyUtil.packMessage(it) }
    }

    /**
     * A null message or failed unpack returns null rather than UNKNOWN, so callers must handle a
     * missing result.
     */
    override fun unpack(message: Any?): GearLevelEnum? {
        val parameter = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return parameter?.let {
            GearLevelEnum.findEnum(it.value)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
