/*
 * Converts the operator mode setting between OperatorModeEnum, its decimal string and a protobuf
 * Any that wraps CommonMessage.ParameterInt32. pack stores the constant's value, unpack resolves
 * it through findEnum, and the parameter is typed INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.bean.OperatorModeEnum
import com.google.protobuf.Any

class FlightParamBeginModeConvert : IIxtetoConverter<OperatorModeEnum,CommonMessage.ParameterInt32>(){
    override fun getJsonStr(): String {

        // The default string is the PROFESSIONAL code, while unparsable text in fromJsonStr falls
        // back to NEW_HAND, so the two defaults differ.
        return OperatorModeEnum.PROFESSIONAL.value.toString()
    }

    override fun fromJsonStr(str: String): OperatorModeEnum {
        return try {
            val int = str.toInt()
            OperatorModeEnum.findEnum(int)
        } catch (e:java.lang.NumberFormatException) {
            // Reached only for non-numeric text such as "abc"; numeric text goes through findEnum.
            OperatorModeEnum.NEW_HAND
        }
    }

    override fun pack(bean: OperatorModeEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * A null message or failed unpack returns null rather than a default constant.
     */
    override fun unpack(message: Any?): OperatorModeEnum? {
        val parameter = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return parameter?.let {
            OperatorModeEnum.findEnum(it.value)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

}
