/*
 * Converts an extended-detection capability between three forms: an ExtendedDetectCapBean, its
 * JSON text, and an AITrackMissionMessage.ExtendedDetectCap carried in a protobuf Any. pack and
 * unpack mirror each other. Each list entry's modelName travels as the wire key and its modelId as
 * the wire val, while the top-level modelId is copied directly. getJsonStr supplies sample JSON
 * that fromJsonStr can read back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice

import ixteto.protocol.AITrackMissionMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectCapBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ExtendedDetectConvert :
    IIxtetoConverter<ExtendedDetectCapBean, AITrackMissionMessage.ExtendedDetectCap>() {
    override fun getJsonStr(): String {
        // Sample value: top-level modelId 100 with two entries, ids 101 and 102, each with an
        // empty name.
        return Gson().toJson(ExtendedDetectCapBean(100, mutableListOf(ExtendedDetectBean(101, ""),ExtendedDetectBean(102, ""))))
    }

    override fun fromJsonStr(str: String): ExtendedDetectCapBean {
        return Gson().fromJson(str, ExtendedDetectCapBean::class.java)
    }

    override fun pack(bean: ExtendedDetectCapBean): Any? {
        val builder = AITrackMissionMessage.ExtendedDetectCap.newBuilder()
        // Entries are added in list order, duplicates included. An empty capList yields a message
        // with no entries but with modelId still set below.
        bean.capList.forEach {
            val keyVal = AITrackMissionMessage.ExtendedDetectKeyVal.newBuilder()
            keyVal.key = it.modelName
            keyVal.`val` = it.modelId
            builder.addCapList(keyVal)
        }
        builder.modelId = bean.modelId
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ExtendedDetectCapBean? {
        // A null message yields null before any unpacking is tried.
        return message?.unpackMessage(AITrackMissionMessage.ExtendedDetectCap::class.java)
            ?.run {
                ExtendedDetectCapBean(
                    modelId,
                    arrayListOf<ExtendedDetectBean>().apply {
                        capListList.forEach {
                            // The wire val is passed as the first constructor argument and the key
                            // as the second, the reverse of their order in the wire entry.
                            add(ExtendedDetectBean(it.`val`, it.key))
                        }
                    }
                )
            }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // ANY_DATA marks this parameter as travelling in the protobuf Any that pack returns and
        // unpack reads.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
