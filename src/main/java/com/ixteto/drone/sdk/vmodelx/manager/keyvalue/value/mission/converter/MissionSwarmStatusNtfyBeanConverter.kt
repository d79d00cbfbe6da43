/*
 * Converts swarm mission status notifications between MissionSwarmStatusNtfyBean, JSON and a
 * protobuf Any. Packing fills a MissionWaypoint.MissionSwarmStatusNtfy builder through
 * ReflectUtil. Unpacking copies five fields by hand and turns the two state values into enums
 * through findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionSwarmStatusNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.SwarmMissionTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionSwarmStatusNtfyBeanConverter :
    IIxtetoConverter<MissionSwarmStatusNtfyBean, MissionWaypoint.MissionWaypointStatusReportNtfy>() {
    override fun fromJsonStr(str: String): MissionSwarmStatusNtfyBean {
        return Gson().fromJson(str, MissionSwarmStatusNtfyBean::class.java)
    }

    override fun getJsonStr(): String {
        // The sample is built from fixed constructor arguments with both enums at UNKNOWN, so this
        // method returns the same JSON on every call.
        return Gson().toJson(
            MissionSwarmStatusNtfyBean(
                1345454,
                0,
                MissionCurrentStateEnum.UNKNOWN,
                SwarmMissionTypeEnum.UNKNOWN,
                4
            )
        )
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: MissionSwarmStatusNtfyBean): Any? {
        val builder = MissionWaypoint.MissionSwarmStatusNtfy.newBuilder()
        // Fields set by evaluationToProto end up in the built message and the rest stay at
        // protobuf defaults; AnyUtil.packMessage then wraps the message in an Any.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionSwarmStatusNtfyBean? {
        // A null input returns null without any unpacking.
        val msg = message?.unpackMessage(MissionWaypoint.MissionSwarmStatusNtfy::class.java)
        return if (msg != null) {
            val bean = MissionSwarmStatusNtfyBean()
            bean.missionId = msg.missionId
            bean.taskPointIndex = msg.taskPointIndex
            // The status and task type values are not copied as they are: each goes through its
            // enum's findEnum, and findEnum decides which constant a given value maps to.
            bean.status = MissionCurrentStateEnum.findEnum(msg.status)
            bean.runTaskType = SwarmMissionTypeEnum.findEnum(msg.runTaskType)
            bean.taskStageIndex = msg.taskStageIndex
            bean
        } else {
            null
        }
    }
}
