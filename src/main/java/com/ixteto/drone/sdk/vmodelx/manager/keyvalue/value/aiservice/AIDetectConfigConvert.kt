/*
 * Converts the AI detection configuration between AIDetectConfigBean and the AIDetectConfig
 * protobuf message packed in an Any. pack writes each bean field in its wire form and skips
 * optional fields that are absent. unpack rebuilds the bean and uses the companion findEnum to
 * turn the scene type integer back into AiDetectSceneTypeEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIDetectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiLensTypeEnum
import com.google.protobuf.Any

/**
 *    ai服务检测配置 转换
 */
class AIDetectConfigConvert : IIxtetoConverter<AIDetectConfigBean, AITrackMissionMessage.AIDetectConfig>() {
    companion object {
        /**
         * Scans every enum constant in order and returns the first one whose value matches. If
         * none matches, as with a scene code the enum does not list, it returns UNRECOGNIZED.
         */
        fun findEnum(value: Int): AiDetectSceneTypeEnum {
            for (aiDetectSceneTypeEnum in AiDetectSceneTypeEnum.values()) {
                if (aiDetectSceneTypeEnum.value == value) {
                    return aiDetectSceneTypeEnum
                }
            }
            return AiDetectSceneTypeEnum.UNRECOGNIZED
        }
    }

    override fun pack(bean: AIDetectConfigBean): Any? {
        return AITrackMissionMessage.AIDetectConfig.newBuilder().apply {
            bean?.targetTypeList?.forEach {
                // Each entry is converted with toInt() before it is appended. A null or empty list
                // leaves the repeated field empty.
                addTargetTypeList(it.toInt())
            }
            // A null scene type is sent as UNRECOGNIZED's value instead of being left at the
            // protobuf default.
            setSceneType(bean?.sceneType?.value
                ?: AiDetectSceneTypeEnum.UNRECOGNIZED.value)
            // Lens id and lens type are set only when present; otherwise the message keeps the
            // protobuf default for that field.
            bean?.lensId?.let {
                setLensId(it.toInt())
            }
            bean?.aiLensTypeEnum?.let {
                setLensType(it.value)
            }
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): AIDetectConfigBean? {
        val msg = message?.unpackMessage(AITrackMissionMessage.AIDetectConfig::class.java)
        return if (msg != null) {
            AIDetectConfigBean().apply {
                // The repeated field is copied into a new ArrayList, so the bean holds its own
                // mutable list that is separate from the message.
                targetTypeList = arrayListOf<Int>().apply {
                    msg.targetTypeListList.forEach {
                        add(it)
                    }
                }
                // Uses the companion lookup, so any scene code that is not known becomes
                // UNRECOGNIZED.
                sceneType = findEnum(msg.sceneType)
                lensId = msg.lensId
                aiLensTypeEnum = AiLensTypeEnum.findEnum(msg.lensType)
            }
        } else {
            null
        }
    }
}
