/*
 * Converts the interest-point create-point response between its bean form, JSON text and a
 * protobuf Any. pack and unpack both hand field copying to ReflectUtil, so bean and message fields
 * are matched by reflection rather than listed here. pack wraps the built message with
 * AnyUtil.packMessage, and unpack reads it back with unpackMessage.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint.MissionInterestPointCreatePointRsp

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionInterestPointCreatePointRspBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionInterestPointCreatePointRspConverter : IIxtetoConverter<MissionInterestPointCreatePointRspBean, MissionInterestPointCreatePointRsp>() {
    override fun fromJsonStr(str: String): MissionInterestPointCreatePointRspBean? {
        // Gson returns null for an empty string and throws on malformed JSON, and a new Gson is
        // created on each call.
        return Gson().fromJson(str, MissionInterestPointCreatePointRspBean::class.java)
    }

    override fun getJsonStr(): String? {
        // Serializes a default-constructed bean, giving a JSON template of its initial values.
        return Gson().toJson(MissionInterestPointCreatePointRspBean())
    }

    override fun pack(bean: MissionInterestPointCreatePointRspBean): Any? {
        val builder = MissionInterestPointCreatePointRsp.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        builder.build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    override fun unpack(message: Any?): MissionInterestPointCreatePointRspBean? {
        // A null message returns null at once, and if unpackMessage yields null the run block is
        // skipped, so null is returned as well.
        message?.let {
            return message.unpackMessage(MissionInterestPointCreatePointRsp::class.java)?.run {
                val rsp = MissionInterestPointCreatePointRspBean()
                ReflectUtil.evaluationFromProto(rsp, this, rsp::class.java, this::class.java)
                rsp
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
