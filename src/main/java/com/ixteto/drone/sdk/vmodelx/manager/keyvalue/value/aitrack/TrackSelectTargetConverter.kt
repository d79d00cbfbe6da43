/*
 * Converts a target-selection rectangle between JSON, TrackTargetRectBean and a protobuf
 * TrackSelectTargetMsg wrapped in an Any. pack copies the bean's fields into the message builder,
 * and unpack reverses it. getJsonStr produces a sample JSON with every coordinate and size set to
 * 0.5 and a fresh sequence id. The parameter type is ANY_DATA, which matches the Any wrapping that
 * pack and unpack use.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack

import ixteto.protocol.AITrackMissionMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.constants.Constants
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class TrackSelectTargetConverter : IIxtetoConverter<TrackTargetRectBean, AITrackMissionMessage.TrackSelectTargetMsg>() {
    override fun fromJsonStr(str: String): TrackTargetRectBean? {
        return Gson().fromJson(str, TrackTargetRectBean::class.java)
    }

    override fun getJsonStr(): String {
        // Each call draws a new id from Constants.getSequence(), so two calls give different JSON;
        // lensId and objectId are 0 here, not null.
        val trackTargetRectBean = TrackTargetRectBean(0.5f, 0.5f, 0.5f, 0.5f, 0, AiDetectSceneTypeEnum.UNRECOGNIZED, 0, Constants.getSequence())
        return Gson().toJson(trackTargetRectBean)
    }

    override fun pack(bean: TrackTargetRectBean): Any? {
        val trackSelectTargetMsg = AITrackMissionMessage.TrackSelectTargetMsg.newBuilder().apply {
            startX = bean.startX
            startY = bean.startY
            width = bean.width
            height = bean.height
            // The enum is sent as its numeric value, and unpack maps it back with find.
            sceneType = bean.sceneType.value
            // Optional ids are only set when present
            bean.objectId?.let { objectId = it }
            bean.lensId?.let { lensId = it }
            seqId = bean.seqId
        }.build()
        return AnyUtil.packMessage(trackSelectTargetMsg)
    }

    override fun unpack(protobufAnyMessage: Any?): TrackTargetRectBean? {
        val trackSelectTargetMsg: AITrackMissionMessage.TrackSelectTargetMsg? =
            protobufAnyMessage?.unpackMessage(AITrackMissionMessage.TrackSelectTargetMsg::class.java)
        return trackSelectTargetMsg?.run {
            // seqId is read back from the message so replies can be matched to their command.
            TrackTargetRectBean(startX, startY, width, height, lensId, AiDetectSceneTypeEnum.find(sceneType), objectId, seqId)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
