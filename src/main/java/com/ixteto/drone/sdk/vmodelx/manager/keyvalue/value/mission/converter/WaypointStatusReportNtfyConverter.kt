/*
 * Converts the waypoint mission status report notification between
 * MissionWaypointStatusReportNtfyBean, its protobuf message wrapped in an Any, and Gson JSON.
 * Outgoing beans are copied into a generated builder through ReflectUtil. Incoming messages are
 * copied field by field, and findEnum on each enum turns the mission type, state and stop reason
 * from raw protocol values into enum values. Progress fields such as remaining distance, remaining
 * time and percent are copied without rescaling.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionStopReasonEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointStatusReportNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class WaypointStatusReportNtfyConverter: IIxtetoConverter<MissionWaypointStatusReportNtfyBean,MissionWaypoint.MissionWaypointStatusReportNtfy>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String {
       // Unlike the other converters, the sample JSON comes from a populated bean built from
       // thirteen positional values, with an unknown mission type and a finished state, so the
       // output shows non-default content.
       return Gson().toJson(MissionWaypointStatusReportNtfyBean(1345454L, 10, 10, 10, MissionTypeEnum.UNKNOWN, 5, 7,
           MissionCurrentStateEnum.FINISH, 2, 3, 3, 3, 3))
    }

    override fun fromJsonStr(str: String): MissionWaypointStatusReportNtfyBean? {
       return Gson().fromJson(str,MissionWaypointStatusReportNtfyBean::class.java)
    }

    override fun pack(bean: MissionWaypointStatusReportNtfyBean): Any? {
        val builder = MissionWaypoint.MissionWaypointStatusReportNtfy.newBuilder()
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionWaypointStatusReportNtfyBean? {
        // A null message gives a null result.
        val statusReport =message?.unpackMessage(MissionWaypoint.MissionWaypointStatusReportNtfy::class.java)
        return statusReport?.let {
            // Each raw field is assigned one at a time, so any message field not listed here stays
            // at the bean's default.
            val bean = MissionWaypointStatusReportNtfyBean()
            bean.timestamp = statusReport.timestamp
            bean.missionId = statusReport.missionId
            bean.wpSeq = statusReport.wpSeq
            bean.remainDistance = statusReport.remainDistance
            bean.missionType = MissionTypeEnum.findEnum(statusReport.missionType)
            bean.photoNum = statusReport.photoNum
            bean.remainTime = statusReport.remainTime
            bean.status = MissionCurrentStateEnum.findEnum(statusReport.status)
            bean.guid = statusReport.guid
            bean.actionSeq = statusReport.actionSeq
            bean.arrived = statusReport.arrived
            bean.speedSet = statusReport.speedSet
            bean.percent = statusReport.percent
            bean.distance = statusReport.distance
            bean.stopReason = MissionStopReasonEnum.findEnum(statusReport.stopReason)
            return bean
        }
    }

}
