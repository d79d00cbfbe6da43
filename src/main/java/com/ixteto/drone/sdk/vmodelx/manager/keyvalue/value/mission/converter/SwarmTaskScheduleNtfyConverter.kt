/*
 * Converts swarm task schedule notifications between the SwarmTaskScheduleNtfy protobuf, carried
 * inside a protobuf Any, and SwarmTaskScheduleNtfyBean, with Gson handling the JSON string form.
 * Incoming data goes through unpack, which copies the scalar fields and rebuilds the per-UAV
 * progress list. No pack override appears in this class, so packing falls back to the
 * IIxtetoConverter base behaviour.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.SwarmTaskMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmSingleUavProgress
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmTaskScheduleNtfyBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmTaskScheduleNtfyConverter :
    IIxtetoConverter<SwarmTaskScheduleNtfyBean, SwarmTaskMessage.SwarmTaskScheduleNtfy>() {
    override fun fromJsonStr(str: String): SwarmTaskScheduleNtfyBean {
        return Gson().fromJson(str, SwarmTaskScheduleNtfyBean::class.java)
    }

    /**
     * Serializes a bean with every number set to zero and an empty progress list, which gives a
     * JSON template of the bean's field layout.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            SwarmTaskScheduleNtfyBean(
                srcId = 0,
                destId = 0,
                totalMissionCnt = 0,
                currentMission = 0,
                detailedProgress = arrayListOf(),
                action = 0
            )
        )
    }


    /**
     * Returns null when message is null or when unpackMessage yields null; otherwise it builds a
     * new bean.
     */
    override fun unpack(message: Any?): SwarmTaskScheduleNtfyBean? {
        val proto = message?.unpackMessage(SwarmTaskMessage.SwarmTaskScheduleNtfy::class.java)
        return proto?.let {
            // Each proto progress entry becomes a new SwarmSingleUavProgress in the same order, so
            // the bean holds no proto objects; an empty detailedProgressList gives an empty list.
            val swarmSingleUavProgressList = ArrayList<SwarmSingleUavProgress>()
            for (swarmSingleUavProgress in it.detailedProgressList) {
                swarmSingleUavProgressList.add(
                    SwarmSingleUavProgress(
                        uavId = swarmSingleUavProgress.uavId,
                        progress = swarmSingleUavProgress.progress
                    )
                )
            }
            // The scalar fields are copied as they are, with no scaling.
            SwarmTaskScheduleNtfyBean(
                srcId = proto.srcId,
                destId = proto.destId,
                totalMissionCnt = proto.totalMissionCnt,
                currentMission = proto.currentMission,
                detailedProgress = swarmSingleUavProgressList,
                action = proto.action
            )

        }

    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
