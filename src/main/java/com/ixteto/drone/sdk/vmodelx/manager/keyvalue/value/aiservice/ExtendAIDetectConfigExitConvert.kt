/*
 * Builds an AIDetectConfig message with state 0 from an ExtendAIExitBean, writing only the
 * function and the lens id, so every other field keeps its protobuf default. unpack returns null
 * for any input, so this converter works only in the packing direction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendAIExitBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.google.protobuf.Any

/**
 * ExtendAIDetectConfig 的类型转换器，用于在 PB 对象和 Bean 之间进行转换
 */
class ExtendAIDetectConfigExitConvert : IIxtetoConverter<ExtendAIExitBean, AITrackMissionMessage.AIDetectConfig>() {

    override fun pack(bean: ExtendAIExitBean): Any? {
        return AITrackMissionMessage.AIDetectConfig.newBuilder().apply {
            setEnableFunc(bean.dfAIFunc.value)
            setLensId(bean.lensId)
            setState(0)
        }.build()?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): ExtendAIExitBean? {
        return null
    }
    companion object {
        /**
         * Same linear code-to-enum lookup as ExtendAIDetectConfigConvert.findEnum, returning
         * UNRECOGNIZED when no entry's value matches.
         */
        fun findEnum(value: Int): AiDetectSceneTypeEnum {
            AiDetectSceneTypeEnum.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return AiDetectSceneTypeEnum.UNRECOGNIZED
        }
    }
}
