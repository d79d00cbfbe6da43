/*
 * Converts AccurateRetakePOIBean to and from the MissionWaypoint.AccurateRetakePOI protobuf
 * message inside protobuf Any. Fields are copied in both directions through ReflectUtil, which
 * receives the bean and the builder or message plus their runtime classes. JSON parsing and the
 * default-bean template each use a new Gson instance per call.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakePOIBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

class IxtetoAccurateRetakePOIConvert :
    IIxtetoConverter<AccurateRetakePOIBean, MissionWaypoint.AccurateRetakePOI>() {

    override fun fromJsonStr(str: String): AccurateRetakePOIBean {
        return Gson().fromJson(str, AccurateRetakePOIBean::class.java)
    }

    override fun getJsonStr(): String {
        // Gives a JSON template of a default-constructed bean.
        return Gson().toJson(AccurateRetakePOIBean())
    }

    override fun pack(bean: AccurateRetakePOIBean): com.google.protobuf.Any? {
        val builder = MissionWaypoint.AccurateRetakePOI.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        val msg = builder.build()
        if (msg != null) {
            return AnyUtil.packMessage(msg)
        }
        return null
    }

    override fun unpack(message: com.google.protobuf.Any?): AccurateRetakePOIBean? {
        // The safe call makes a null message produce a null result.
        val msg = message?.unpackMessage(MissionWaypoint.AccurateRetakePOI::class.java)
        if (msg != null) {
            val bean = AccurateRetakePOIBean()
            // The bean is created first with its defaults, then overwritten by whatever
            // ReflectUtil copies from msg.
            ReflectUtil.evaluationFromProto(bean, msg, bean::class.java, msg::class.java)
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
