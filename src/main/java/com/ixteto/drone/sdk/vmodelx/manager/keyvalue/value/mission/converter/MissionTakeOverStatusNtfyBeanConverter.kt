/*
 * Converts takeover status reports between MissionTakeOverStatusBean, JSON and a
 * MissionWaypoint.MissionTakeoverStatusReportNtfy inside a protobuf Any. Packing goes through
 * ReflectUtil. Unpacking copies the timestamp, mission id, remaining distance and time, mission
 * type and percent directly, and maps the status through MissionCurrentStateEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionTakeOverStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionTakeOverStatusNtfyBeanConverter :
    IIxtetoConverter<MissionTakeOverStatusBean, MissionWaypoint.MissionTakeoverStatusReportNtfy>() {
    override fun fromJsonStr(str: String): MissionTakeOverStatusBean {
        return Gson().fromJson(str, MissionTakeOverStatusBean::class.java)
    }

    override fun getJsonStr(): String {
        // Produces a JSON template from a default bean; Gson skips null fields.
        return Gson().toJson(MissionTakeOverStatusBean())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: MissionTakeOverStatusBean): Any? {
        val builder = MissionWaypoint.MissionTakeoverStatusReportNtfy.newBuilder()
        // Only fields that evaluationToProto sets differ from protobuf defaults in the built
        // message.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionTakeOverStatusBean? {
        // When the input is null, nothing is unpacked and null is returned.
        val msg = message?.unpackMessage(MissionWaypoint.MissionTakeoverStatusReportNtfy::class.java)
        return if (msg != null) {
            // apply sets the fields on a new bean and returns that bean as the value of the if
            // branch.
            MissionTakeOverStatusBean().apply {
                timestamp=msg.timestamp
                missionId=msg.missionId
                remainDistance=msg.remainDistance
                remainTime=msg.remainTime
                missionType=msg.missionType
                percent=msg.percent
                // Here the message status is a protobuf enum, so its number is passed to findEnum;
                // a status whose number is 2 is looked up as 2, not by its name.
                status=MissionCurrentStateEnum.findEnum(msg.status.number)
            }
        } else {
            null
        }
    }

}
