/*
 * Converts the interest-point info notification between its bean, JSON and a protobuf Any. Packing
 * copies bean fields into the message builder through ReflectUtil, while unpacking maps each field
 * by hand and turns the numeric status into a MissionResultEnum via findEnum. A field added to the
 * message must therefore be added to unpack by hand.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint.MissionInterestPointInfoNtfy
import ixteto.protocol.MissionWaypoint.MissionInterestPointStatusReportNtfy

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionInterestPointInfoNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionResultEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionInterestPointInfoNtfyConverter : IIxtetoConverter<MissionInterestPointInfoNtfyBean, MissionInterestPointInfoNtfy>(){

    override fun fromJsonStr(str: String): MissionInterestPointInfoNtfyBean? {
        // Returns null for empty input and throws on malformed JSON.
        return Gson().fromJson(str, MissionInterestPointInfoNtfyBean::class.java)
    }

    override fun getJsonStr(): String? {
        return Gson().toJson(MissionInterestPointInfoNtfyBean())
    }

    override fun pack(bean: MissionInterestPointInfoNtfyBean): Any? {
        val builder = MissionInterestPointInfoNtfy.newBuilder()
        // Fields are matched by reflection between the bean class and the builder class.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        builder.build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    override fun unpack(message: Any?): MissionInterestPointInfoNtfyBean? {
        message?.let { it ->
            return it.unpackMessage(MissionInterestPointInfoNtfy::class.java)?.run {
                // Inside apply the bean is the receiver, so the unpacked message is reached
                // through the this@run label. The bean's req_id takes the message's reqId, and a
                // null message or a null unpackMessage result gives null.
                MissionInterestPointInfoNtfyBean().apply {
                    req_id = this@run.reqId
                    latitude = this@run.latitude
                    longitude = this@run.longitude
                    altitude = this@run.altitude
                    status = MissionResultEnum.findEnum(this@run.status)
                }
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
