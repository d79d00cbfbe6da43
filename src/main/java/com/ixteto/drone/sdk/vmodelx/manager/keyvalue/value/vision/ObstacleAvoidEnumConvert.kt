/*
 * Converts ObstacleAvoidActionEnum to and from a protobuf ParameterInt32 wrapped in Any, and to
 * and from a plain integer string. It declares the parameter type as INT32. Both directions go
 * through ObstacleAvoidActionEnum.fromValue.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum
import com.google.protobuf.Any

class ObstacleAvoidEnumConvert : IIxtetoConverter<ObstacleAvoidActionEnum, CommonMessage.ParameterInt32>() {
    /**
     * The default text "0" reads back through fromJsonStr as fromValue(0).
     */
    override fun getJsonStr(): String {
        return "0"
    }

    override fun fromJsonStr(str: String): ObstacleAvoidActionEnum? {
        // Text that is not a number, such as "abc", yields null without calling fromValue.
        str.toIntOrNull()?.let {
            return ObstacleAvoidActionEnum.fromValue(it)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun pack(bean: ObstacleAvoidActionEnum): Any {
        val pi = CommonMessage.ParameterInt32.newBuilder().apply {
            value = bean.value
        }.build()
        return AnyUtil.packMessage(pi)
    }

    override fun unpack(message: Any?): ObstacleAvoidActionEnum? {
        // A null message, or an unpack that returns null, yields null. Otherwise the int32 field
        // is mapped through fromValue.
        message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.also {
            return ObstacleAvoidActionEnum.fromValue(it.value)
        }
        return null
    }
}
