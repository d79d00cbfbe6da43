/*
 * Converts the manual formation start request between MissionManualStartBean, JSON and a protobuf
 * Any. pack copies only formationType into MissionManualStart, while unpack copies fields back by
 * reflection through ReflectUtil.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint.MissionManualStart

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionManualStartBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionManualFormatStartConverter : IIxtetoConverter<MissionManualStartBean, MissionManualStart>() {
    override fun fromJsonStr(str: String): MissionManualStartBean? {
        // Gson returns null for empty input and throws on malformed JSON.
        return Gson().fromJson(str, MissionManualStartBean::class.java)
    }

    override fun getJsonStr(): String? {
        // Gives a JSON template built from a default bean.
        return Gson().toJson(MissionManualStartBean())
    }

    override fun pack(bean: MissionManualStartBean): Any? {
        val builder = MissionManualStart.newBuilder()
        builder.formationType = bean.formationType
        builder.build()?.let { return AnyUtil.packMessage(it) }
        return null
    }

    override fun unpack(message: Any?): MissionManualStartBean? {
        // A null message gives null, and so does a null result from unpackMessage.
        message?.let { return message.unpackMessage(MissionManualStart::class.java)?.run {
            val bean = MissionManualStartBean()
            ReflectUtil.evaluationFromProto(bean, this, bean::class.java, this::class.java)
            bean
        } }

        return null
    }

    /**
     * Reported as ANY_DATA because pack produces a protobuf Any.
     */
    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
