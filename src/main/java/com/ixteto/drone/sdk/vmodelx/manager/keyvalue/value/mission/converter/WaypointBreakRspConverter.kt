/*
 * Translates the waypoint break response between MissionWaypointBreakRspBean, its protobuf message
 * wrapped in a protobuf Any, and Gson JSON. Packing hands the bean and a generated builder to
 * ReflectUtil before building. Unpacking copies each field by hand, turns the scaled integer
 * coordinates back into doubles, and maps the two status codes to enums through findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionQueryStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointBreakRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any
import kotlin.math.pow

class WaypointBreakRspConverter :IIxtetoConverter<MissionWaypointBreakRspBean,MissionWaypoint.MissionWaypointBreakRsp>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String {
        // Serializes a default-constructed bean, so the JSON shows the field layout with default
        // values that fromJsonStr can read back.
        return Gson().toJson(MissionWaypointBreakRspBean())
    }

    override fun fromJsonStr(str: String): MissionWaypointBreakRspBean? {
       return Gson().fromJson(str,MissionWaypointBreakRspBean::class.java)
    }

    override fun pack(bean: MissionWaypointBreakRspBean): Any? {
        val builder = MissionWaypoint.MissionWaypointBreakRsp.newBuilder()
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionWaypointBreakRspBean? {
       // A null message leaves breakRsp null, the let block is skipped and unpack returns null.
       val breakRsp =  message?.unpackMessage(MissionWaypoint.MissionWaypointBreakRsp::class.java)
        return  breakRsp?.let {
            val bean = MissionWaypointBreakRspBean()
            bean.missionId = breakRsp.missionId
            bean.executeIndex = breakRsp.executeIndex
            bean.missionType =breakRsp.missionType
            // lat/lon arrive scaled by 1e7, altitude by 1e3
            bean.lat = breakRsp.lat / 10.0.pow(7.0)
            bean.lon = breakRsp.lon / 10.0.pow(7.0)
            bean.alt = breakRsp.alt / 10.0.pow(3.0)
            bean.status = MissionQueryStatusEnum.findEnum(breakRsp.status)
            bean.executeStatus  = MissionCurrentStateEnum.findEnum(breakRsp.executeStatus)
            // This return leaves unpack itself, not just the let block.
            return bean
        }
    }

}
