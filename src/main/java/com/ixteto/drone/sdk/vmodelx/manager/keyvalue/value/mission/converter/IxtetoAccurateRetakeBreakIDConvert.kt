/*
 * Converts AccurateRetakeBreakIDBean to and from the MissionWaypoint.AccurateRetakeBreakID
 * protobuf message, wrapped in protobuf Any. Both directions hand the field copying to
 * ReflectUtil, passing the bean and the builder or message along with their runtime classes. JSON
 * goes through a new Gson instance on each call.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakeBreakIDBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

class IxtetoAccurateRetakeBreakIDConvert :
    IIxtetoConverter<AccurateRetakeBreakIDBean, MissionWaypoint.AccurateRetakeBreakID>() {

    override fun fromJsonStr(str: String): AccurateRetakeBreakIDBean {
        return Gson().fromJson(str, AccurateRetakeBreakIDBean::class.java)
    }

    /**
     * Serializes a default-constructed bean, giving a JSON template that holds each field's
     * default value.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(AccurateRetakeBreakIDBean())
    }

    override fun pack(bean: AccurateRetakeBreakIDBean): com.google.protobuf.Any? {
        val builder = MissionWaypoint.AccurateRetakeBreakID.newBuilder()
        // The builder must be filled before build(); any field ReflectUtil leaves unset keeps its
        // protobuf default.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        val msg = builder.build()
        if (msg != null) {
            return AnyUtil.packMessage(msg)
        }
        return null
    }

    override fun unpack(message: com.google.protobuf.Any?): AccurateRetakeBreakIDBean? {
        // A null message short-circuits to null through the safe call, so unpack then returns
        // null.
        val msg = message?.unpackMessage(MissionWaypoint.AccurateRetakeBreakID::class.java)
        if (msg != null) {
            var bean = AccurateRetakeBreakIDBean()
            ReflectUtil.evaluationFromProto(bean, msg, bean::class.java, msg::class.java)
            return bean
        }
        return null
    }

    /**
     * ANY_DATA matches pack, which returns the message wrapped in protobuf Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
