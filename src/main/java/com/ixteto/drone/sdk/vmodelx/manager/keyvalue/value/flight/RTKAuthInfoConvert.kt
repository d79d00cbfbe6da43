/*
 * Converts RTKAuthInfo beans to and from FlightControlMessage.RTKAuthInfo, handing all field
 * copying in both directions to ReflectUtil, so no field list appears here. getJsonStr serializes
 * a sample with fixed string values. The parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.RTKAuthInfo
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

class RTKAuthInfoConvert: IIxtetoConverter<RTKAuthInfo, FlightControlMessage.RTKAuthInfo>(), IxtetoProguardKeepTag{

    override fun getJsonStr(): String {
        return Gson().toJson(
            RTKAuthInfo(
                accountCode = "123",
                pwd = "456",
                altitudeType = "18",
                accuracyType = "2"
            )
        )
    }

    override fun fromJsonStr(str: String): RTKAuthInfo? {
        return Gson().fromJson<RTKAuthInfo>(str, RTKAuthInfo::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    /**
     * Returns null when the message is null or does not unpack as RTKAuthInfo.
     */
    override fun unpack(message: com.google.protobuf.Any?): RTKAuthInfo? {
        val proto = message?.unpackMessage(FlightControlMessage.RTKAuthInfo::class.java)

        proto?.let {

            // The no-argument bean is filled in place by ReflectUtil. Bean properties without a
            // matching proto field keep their defaults.
            val result = RTKAuthInfo()
            ReflectUtil.evaluationFromProto(result, it, result.javaClass, it.javaClass)
            // This return exits unpack itself, not just the let block, so the null below is
            // reached only when unpacking failed.
            return result
        }

        return null
    }

    /**
     * Reflection copies the bean into the builder, and the built message is wrapped as an Any.
     */
    override fun pack(bean: RTKAuthInfo): com.google.protobuf.Any? {
        val builder = FlightControlMessage.RTKAuthInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return AnyUtil.packMessage(builder.build())
    }

}
