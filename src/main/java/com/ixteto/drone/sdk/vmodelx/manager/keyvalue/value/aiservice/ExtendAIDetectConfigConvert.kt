/*
 * Converts AI detection configuration between ExtendAIDetectConfigBean and a packed AIDetectConfig
 * message. pack always writes state 1 and copies the target types, scene, lens and function
 * settings. unpack reads those settings back, maps enum codes through lookups that fall back to a
 * default, and does not carry the state into the bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendAIDetectConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.FuncEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiLensTypeEnum
import com.google.protobuf.Any

/**
 * ExtendAIDetectConfig 的类型转换器，用于在 PB 对象和 Bean 之间进行转换
 */
class ExtendAIDetectConfigConvert : IIxtetoConverter<ExtendAIDetectConfigBean, AITrackMissionMessage.AIDetectConfig>() {

    override fun pack(bean: ExtendAIDetectConfigBean): Any? {
        return AITrackMissionMessage.AIDetectConfig.newBuilder().apply {
            // A null targetTypeList adds nothing and leaves the repeated field empty; each entry
            // is converted with toInt() before it is added.
            bean.targetTypeList?.forEach { targetType ->
                addTargetTypeList(targetType.toInt())
            }
            setSceneType(bean.sceneType.value)
            // lensId is set only when non-null, so a null lensId leaves the protobuf default in
            // the message.
            bean.lensId?.let { setLensId(it) }
            setLensType(bean.aiLensTypeEnum.value)
            setState(1)
            setEnableFunc(bean.dfAIFunc.value)
        }.build()?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): ExtendAIDetectConfigBean? {
        return message?.unpackMessage(AITrackMissionMessage.AIDetectConfig::class.java)?.let { protoMessage ->
            ExtendAIDetectConfigBean().apply {
                val targetTypeList = mutableListOf<Int>()
                protoMessage.targetTypeListList.forEach{
                    targetTypeList.add(it)
                }
                this.targetTypeList = targetTypeList
                // Scene codes that match no AiDetectSceneTypeEnum entry become UNRECOGNIZED
                // through the companion lookup below.
                this.sceneType = findEnum(protoMessage.sceneType)
                this.lensId = protoMessage.lensId
                this.aiLensTypeEnum = AiLensTypeEnum.findEnum(protoMessage.lensType)
                this.dfAIFunc = FuncEnum.findEnum(protoMessage.enableFunc)
            }
        }
    }
    companion object {
        /**
         * Linear search over all entries in which the first match on value wins; an unknown code
         * scans every entry and returns UNRECOGNIZED.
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
