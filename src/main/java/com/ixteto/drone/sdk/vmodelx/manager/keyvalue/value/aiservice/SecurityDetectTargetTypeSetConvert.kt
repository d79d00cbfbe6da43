/*
 * Converts a list of DetectTargetEnum values to and from JSON and an
 * AITrackMissionMessage.DetectTargetTypeSet wrapped in a protobuf Any. On the wire each target is
 * only its numeric value in a repeated field. unpack maps the numbers back through
 * DetectTargetEnum.findEnum, keeping their order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.Any

class SecurityDetectTargetTypeSetConvert :
    IIxtetoConverter<List<DetectTargetEnum>, AITrackMissionMessage.DetectTargetTypeSet>() {
    override fun getJsonStr(): String {
        // Sample JSON listing two targets, SECURITY_SOLDIER then SECURITY_SMOKE.
        return Gson().toJson(
            mutableListOf(
                DetectTargetEnum.SECURITY_SOLDIER,
                DetectTargetEnum.SECURITY_SMOKE
            )
        )
    }

    override fun fromJsonStr(str: String): List<DetectTargetEnum> {
        // The TypeToken keeps the element type that erasure would otherwise lose, so Gson builds
        // DetectTargetEnum values rather than plain strings.
        return Gson().fromJson(str, object : TypeToken<List<DetectTargetEnum>>() {}.type)
    }

    override fun pack(bean: List<DetectTargetEnum>): Any? {
        val builder = AITrackMissionMessage.DetectTargetTypeSet.newBuilder()
        // Each enum's value is appended in order. Duplicates are kept, and an empty list packs a
        // set with no entries.
        bean.forEach {
            builder.addTargetTypeList(it.value)
        }
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): List<DetectTargetEnum>? {
        return message?.unpackMessage(AITrackMissionMessage.DetectTargetTypeSet::class.java)
            ?.run {
                arrayListOf<DetectTargetEnum>().apply {
                    targetTypeListList.forEach {
                        add(
                          DetectTargetEnum.findEnum(it)
                        )
                    }
                }
            }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
