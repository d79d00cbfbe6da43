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
       // Sample bean that shows the JSON shape. Its arguments are positional, so reordering the
       // bean's constructor silently moves these values into other fields.
       return Gson().toJson(MissionWaypointStatusReportNtfyBean(1345454L, 10, 10, 10, MissionTypeEnum.UNKNOWN, 5, 7,
           MissionCurrentStateEnum.FINISH, 2, 3, 3, 3, 3))
    }

    override fun fromJsonStr(str: String): MissionWaypointStatusReportNtfyBean? {
       return Gson().fromJson(str,MissionWaypointStatusReportNtfyBean::class.java)
    }

    override fun pack(bean: MissionWaypointStatusReportNtfyBean): Any? {
        val builder = MissionWaypoint.MissionWaypointStatusReportNtfy.newBuilder()
        // Fields are copied by reflection, while unpack maps each field by hand, so the two
        // directions can differ if names or types diverge.
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionWaypointStatusReportNtfyBean? {
        val obj =message?.unpackMessage(MissionWaypoint.MissionWaypointStatusReportNtfy::class.java)
        return obj?.let {
            // Values are copied unscaled. Only missionType, status and stopReason are converted
            // from wire codes through findEnum.
            val bean = MissionWaypointStatusReportNtfyBean()
            bean.timestamp = obj.timestamp
            bean.missionId = obj.missionId
            bean.wpSeq = obj.wpSeq
            bean.remainDistance = obj.remainDistance
            bean.missionType = MissionTypeEnum.findEnum(obj.missionType)
            bean.photoNum = obj.photoNum
            bean.remainTime = obj.remainTime
            bean.status = MissionCurrentStateEnum.findEnum(obj.status)
            bean.guid = obj.guid
            bean.actionSeq = obj.actionSeq
            bean.arrived = obj.arrived
            bean.speedSet = obj.speedSet
            bean.percent = obj.percent
            bean.distance = obj.distance
            // Stop reason codes map to MissionStopReasonEnum, and state codes map to
            // MissionCurrentStateEnum.
            bean.stopReason = MissionStopReasonEnum.findEnum(obj.stopReason)
            return bean
        }
    }

}
