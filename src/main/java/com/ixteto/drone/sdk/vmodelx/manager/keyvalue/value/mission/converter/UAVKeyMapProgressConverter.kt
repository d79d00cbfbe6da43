/*
 * Converts the key-map progress notification between UAVKeyMapProgressBean and the
 * SLMifMapProgressNtfy protobuf message, using a plain Gson instance for the JSON form. For the
 * wire form, pack wraps the message in a protobuf Any, and unpack reverses this by reading status,
 * progress and exception back into the bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyMapProgressBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

internal class UAVKeyMapProgressConverter : IIxtetoConverter<UAVKeyMapProgressBean, MissionWaypoint.SLMifMapProgressNtfy>() {

    override fun getJsonStr(): String {
        // The sample JSON is built from a bean with the fixed values 1, 0 and 0, so callers always
        // see the same template.
        val bean = UAVKeyMapProgressBean(1, 0,  0)
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): UAVKeyMapProgressBean? {
        return Gson().fromJson(str, UAVKeyMapProgressBean::class.java)
    }

    override fun pack(bean: UAVKeyMapProgressBean): Any? {
        val builder = MissionWaypoint.SLMifMapProgressNtfy.newBuilder()
        // The bean, the builder and both runtime classes are handed to
        // ReflectUtil.evaluationToProto to fill the builder, so a bean field that does not line up
        // with a builder field is not set explicitly here.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): UAVKeyMapProgressBean? {
        // A null message skips unpacking through the safe call, and the method then returns null
        // instead of a bean.
        val messageParameter = message?.unpackMessage(MissionWaypoint.SLMifMapProgressNtfy::class.java)
        return if (messageParameter == null) {
            null
        } else {
            // The arguments are positional, so their order must follow the bean constructor's
            // status, progress and exception order.
            UAVKeyMapProgressBean(
                messageParameter.status,
                messageParameter.progress,
                messageParameter.exception
            )
        }
    }


    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
