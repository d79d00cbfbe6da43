/*
 * Converts the lost-action setting between DroneLostActionEnum, its decimal string form and a
 * protobuf Any that carries CommonMessage.ParameterInt32. pack wraps the constant's value, unpack
 * resolves it back through findEnum, and the parameter type is INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneLostActionEnum
import com.google.protobuf.Any

class DroneLostActionConverter : IIxtetoConverter<DroneLostActionEnum, CommonMessage.ParameterInt32>() {

    /**
     * The default string is HOVER's code. It differs from UNKNOWN, which is what fromJsonStr
     * returns for text it cannot parse.
     */
    override fun getJsonStr(): String {
        return DroneLostActionEnum.HOVER.value.toString()
    }

    override fun fromJsonStr(str: String): DroneLostActionEnum {
        return try {
            val int = str.toInt()
            DroneLostActionEnum.findEnum(int)
        } catch (e:java.lang.NumberFormatException) {
            // Only non-numeric text reaches this branch; numeric text is passed to findEnum.
            DroneLostActionEnum.UNKNOWN
        }
    }

    override fun pack(bean: DroneLostActionEnum): Any? {
        val parameter = CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
        return parameter?.let { AnyUtil.packMessage(it) }
    }

    /**
     * A null message or failed unpack gives null, not UNKNOWN, so callers must handle a missing
     * result.
     */
    override fun unpack(message: Any?): DroneLostActionEnum? {
        val parameter = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return parameter?.let {
            DroneLostActionEnum.findEnum(it.value)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
