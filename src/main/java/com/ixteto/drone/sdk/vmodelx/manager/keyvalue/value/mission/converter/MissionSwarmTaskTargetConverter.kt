/*
 * Converts track target selections between MissionTrackSelectTargetBean, JSON and an
 * AITrackMissionMessage.TrackSelectTargetMsg packed in a protobuf Any. No field is named in this
 * class. Both directions hand the objects and their runtime classes to ReflectUtil.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.AITrackMissionMessage
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionTrackSelectTargetBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionSwarmTaskTargetConverter :
    IIxtetoConverter<MissionTrackSelectTargetBean, AITrackMissionMessage.TrackSelectTargetMsg>() {
    override fun fromJsonStr(str: String): MissionTrackSelectTargetBean {
        return Gson().fromJson(str, MissionTrackSelectTargetBean::class.java)
    }

    override fun getJsonStr(): String {
        // Serializes a bean made by its default constructor as a JSON template; Gson omits null
        // fields.
        return Gson().toJson(MissionTrackSelectTargetBean())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: MissionTrackSelectTargetBean): Any? {
        val builder = AITrackMissionMessage.TrackSelectTargetMsg.newBuilder()
        // The built message holds only what evaluationToProto set on the builder, with protobuf
        // defaults elsewhere.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionTrackSelectTargetBean? {
        // Null input yields null. When a message comes back, a new bean is filled by
        // evaluationFromProto and returned.
        val msg = message?.unpackMessage(AITrackMissionMessage.TrackSelectTargetMsg::class.java)
        return if (msg != null) {
            val valueBean = MissionTrackSelectTargetBean()
            ReflectUtil.evaluationFromProto(valueBean, msg, valueBean.javaClass, msg.javaClass)
            valueBean
        } else {
            null
        }
    }
}
