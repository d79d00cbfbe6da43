/*
 * Converts the interest-point status report notification between its bean, JSON and a protobuf
 * Any. pack copies fields into the builder via ReflectUtil. unpack copies six fields by hand,
 * decoding missionType through MissionInterestPointEnum.findEnum and status through
 * MissionCurrentStateEnum.findEnum. Because the two directions map fields in different ways, any
 * change to the message needs checking in both.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint.MissionInterestPointStatusReportNtfy

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionInterestPointStatusReportNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionInterestPointEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionInterestPointStatusReportNtfyConverter : IIxtetoConverter<MissionInterestPointStatusReportNtfyBean, MissionInterestPointStatusReportNtfy>() {
    override fun fromJsonStr(str: String): MissionInterestPointStatusReportNtfyBean? {
        // Empty input gives null and malformed JSON throws, as is standard Gson behaviour.
        return Gson().fromJson(str, MissionInterestPointStatusReportNtfyBean::class.java)
    }

    override fun getJsonStr(): String? {
        // Serializes a default-constructed bean as a JSON template.
        return Gson().toJson(MissionInterestPointStatusReportNtfyBean())
    }

    override fun pack(bean: MissionInterestPointStatusReportNtfyBean): Any? {
        val builder = MissionInterestPointStatusReportNtfy.newBuilder()
        // Bean and builder fields are paired by reflection over their classes.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        builder.build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    override fun unpack(message: Any?): MissionInterestPointStatusReportNtfyBean? {
        message?.let {
            return it.unpackMessage(MissionInterestPointStatusReportNtfy::class.java)?.run {
                // Fields are read from the unpacked message through this@run because the bean is
                // the receiver of apply. The two numeric codes become enum constants here.
                MissionInterestPointStatusReportNtfyBean().apply {
                    timestamp = this@run.timestamp
                    missionId = this@run.missionId
                    remainDistance = this@run.remainDistance
                    missionType = MissionInterestPointEnum.findEnum(this@run.missionType)
                    percent = this@run.percent
                    status = MissionCurrentStateEnum.findEnum(this@run.status)
                }
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
