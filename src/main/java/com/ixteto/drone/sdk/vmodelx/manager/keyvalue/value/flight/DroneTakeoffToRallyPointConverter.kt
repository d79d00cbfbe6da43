/*
 * Converts the take-off-to-rally-point command between DroneTakeoffToRallyPointBean, JSON and a
 * protobuf Any of FlightControlMessage.DroneTakeoffToRallyPoint. ReflectUtil performs the field
 * mapping in both directions. getParameterMessageType reports ANY_DATA, matching the Any-wrapped
 * payload that pack produces and unpack expects.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneCommonParamSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneTakeoffToRallyPointBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneTakeoffToRallyPointConverter: IIxtetoConverter<DroneTakeoffToRallyPointBean, FlightControlMessage.DroneTakeoffToRallyPoint>() {
    override fun fromJsonStr(str: String): DroneTakeoffToRallyPointBean {
        // Gson builds the bean straight from the JSON text, without going through the proto.
        return Gson().fromJson(str, DroneTakeoffToRallyPointBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(DroneTakeoffToRallyPointBean())
    }

    override fun pack(bean: DroneTakeoffToRallyPointBean): Any? {
        val builder = FlightControlMessage.DroneTakeoffToRallyPoint.newBuilder()
        // The bean's and builder's runtime classes are passed explicitly. Whatever ReflectUtil
        // leaves unset keeps its proto default before build.
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneTakeoffToRallyPointBean? {
        // Returns null when there is no message or unpackMessage yields nothing for this proto
        // type.
        val proto = message?.unpackMessage(FlightControlMessage.DroneTakeoffToRallyPoint::class.java) ?: return null
        val res = DroneTakeoffToRallyPointBean()
        ReflectUtil.evaluationFromProto(res,proto,res.javaClass,proto.javaClass)
        return res
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
