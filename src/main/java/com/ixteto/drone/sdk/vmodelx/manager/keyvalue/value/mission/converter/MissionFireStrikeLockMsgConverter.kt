/*
 * Converts a fire-strike lock-target command between MissionFireStrikeLockTargetBean and the
 * StrikeLockTarget protobuf, whose target rectangle is a nested
 * AITrackMissionMessage.TrackSelectTargetMsg. pack reduces the bean's guide mode to its wire value
 * and copies the rectangle from targetBean. unpack rebuilds a TrackTargetRectBean from the nested
 * message and resolves enums through findEnum and find. Both directions go through a protobuf Any,
 * which getParameterMessageType marks as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.AITrackMissionMessage
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack.TrackTargetRectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionFireStrikeLockTargetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FireStrikeGuideModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionFireStrikeLockMsgConverter : IIxtetoConverter<MissionFireStrikeLockTargetBean, MissionWaypoint.StrikeLockTarget>() {
    override fun fromJsonStr(str: String): MissionFireStrikeLockTargetBean {
        return Gson().fromJson(str, MissionFireStrikeLockTargetBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(MissionFireStrikeLockTargetBean())
    }

    override fun pack(bean: MissionFireStrikeLockTargetBean): Any? {

        bean?.let {
            val protoReq = MissionWaypoint.StrikeLockTarget.newBuilder().apply {
                // guideMode is sent as the enum's numeric value, and unpack maps it back with
                // FireStrikeGuideModeEnum.findEnum.
                guideMode = it.guideMode.value
                // Only startX, startY, width and height are written to the nested rectangle.
                // lensId and sceneType, which unpack reads, are not set here.
                trackSelectTargetMsg =   AITrackMissionMessage.TrackSelectTargetMsg.newBuilder().apply{
                    startX=it.targetBean.startX
                    startY=it.targetBean.startY
                    width=it.targetBean.width
                    height=it.targetBean.height
                }.build()
            }.build()
            return AnyUtil.packMessage(protoReq)
        }
        return null
    }

    override fun unpack(message: Any?): MissionFireStrikeLockTargetBean? {
        val messageData = message?.unpackMessage(MissionWaypoint.StrikeLockTarget::class.java)
        messageData?.let {data->
            val bean = MissionFireStrikeLockTargetBean()
            bean.guideMode = FireStrikeGuideModeEnum.findEnum(data.guideMode)
             // The nested rectangle is read without a presence check. A message that lacks it
             // yields the protobuf default instance, whose numeric fields are zero.
             val aiTrackTargetRect = data.trackSelectTargetMsg
            // lensId is copied as it is and sceneType is resolved through
            // AiDetectSceneTypeEnum.find, which completes the six arguments of
            // TrackTargetRectBean.
            bean.targetBean = TrackTargetRectBean(aiTrackTargetRect.startX,aiTrackTargetRect.startY,aiTrackTargetRect.width,
                    aiTrackTargetRect.height, aiTrackTargetRect.lensId ,AiDetectSceneTypeEnum.find(aiTrackTargetRect.sceneType))
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
