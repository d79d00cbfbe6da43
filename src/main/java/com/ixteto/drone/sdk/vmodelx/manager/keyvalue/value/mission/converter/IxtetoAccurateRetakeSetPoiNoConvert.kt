/*
 * Converts AccurateRetakeSetPoiNoBean to and from MissionWaypoint.AccurateRetakeSetPoiNo inside a
 * protobuf Any, declared as an ANY_DATA parameter. Neither direction names a field. pack and
 * unpack hand the copying to ReflectUtil along with the runtime classes of both objects, so a
 * field added to the bean and the message is carried only if ReflectUtil matches it. The JSON
 * template is Gson's rendering of a default-constructed bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakeSetPoiNoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class IxtetoAccurateRetakeSetPoiNoConvert : IIxtetoConverter<AccurateRetakeSetPoiNoBean, MissionWaypoint.AccurateRetakeSetPoiNo>()  {
    override fun fromJsonStr(str: String): AccurateRetakeSetPoiNoBean? {
        return Gson().fromJson(str, AccurateRetakeSetPoiNoBean::class.java)
    }

    override fun getJsonStr(): String? {
        return Gson().toJson(AccurateRetakeSetPoiNoBean())
    }

    override fun pack(bean: AccurateRetakeSetPoiNoBean): Any? {
        val builder = MissionWaypoint.AccurateRetakeSetPoiNo.newBuilder()
        // The builder must be filled before build() so that the packed message carries the bean's
        // values.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        builder.build()?.let { return AnyUtil.packMessage(it) }
        return null
    }

    override fun unpack(message: Any?): AccurateRetakeSetPoiNoBean? {
        val command = message?.unpackMessage(MissionWaypoint.AccurateRetakeSetPoiNo::class.java)

        if (command != null) {
            // A default bean is created first and then overwritten from the message, so any field
            // that ReflectUtil does not copy keeps its default.
            val bean = AccurateRetakeSetPoiNoBean()
            ReflectUtil.evaluationFromProto(bean, command, bean.javaClass, command.javaClass)
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
