/*
 * Packs and unpacks only the target type list of the AIDetectConfig message. It uses the same
 * message type as AIDetectConfigConvert but does not touch the scene type or lens fields. A
 * message built here therefore carries protobuf defaults for every field except the target types.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.AIDetectObjectConfigBean
import com.google.protobuf.Any

/**
 *    ai服务检测对象配置 转换
 */
class AIDetectObjectConfigConvert :
    IIxtetoConverter<AIDetectObjectConfigBean, AITrackMissionMessage.AIDetectConfig>() {
    override fun pack(bean: AIDetectObjectConfigBean): Any? {
        return AITrackMissionMessage.AIDetectConfig.newBuilder().apply {
            bean?.targetTypeList?.forEach {
                // Entries are appended after toInt(), and a null list sends an empty repeated
                // field.
                addTargetTypeList(it.toInt())
            }
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): AIDetectObjectConfigBean? {
        val msg = message?.unpackMessage(AITrackMissionMessage.AIDetectConfig::class.java)
        return if (msg != null) {
            AIDetectObjectConfigBean().apply {
                // Unlike AIDetectConfigConvert, this assigns the message's list directly instead
                // of copying it.
                targetTypeList = msg.targetTypeListList
            }
        } else {
            null
        }
    }
}
