/*
 * Maps the CommonAck protobuf, an acknowledgement holding a status and two error codes, to and
 * from the DFCommonAck bean. pack and unpack copy the same three fields in opposite directions.
 * The JSON helpers serialise a default bean, or parse one back, through Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCommonAck
import com.google.gson.Gson
import com.google.protobuf.Any

class DFCommonAckConvert : IIxtetoConverter<DFCommonAck, DragonFishMessage.CommonAck>() {
    override fun getJsonStr(): String {
        // A default-constructed bean supplies the template, so the JSON shows whatever values
        // DFCommonAck starts with.
        return Gson().toJson(DFCommonAck())
    }

    override fun fromJsonStr(str: String): DFCommonAck {
        return Gson().fromJson(str, DFCommonAck::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFCommonAck): Any? {
        return DragonFishMessage.CommonAck.newBuilder().apply {
            ackStatus = bean.ackStatus
            errorCode1 = bean.errorCode1
            errorCode2 = bean.errorCode2
        }.build().let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFCommonAck? {
        // Null input or a null unpackMessage result yields null; otherwise a new bean receives all
        // three fields.
        return message?.unpackMessage(DragonFishMessage.CommonAck::class.java)?.let {
            DFCommonAck()
                .apply {
                    ackStatus = it.ackStatus
                    errorCode1 = it.errorCode1
                    errorCode2 = it.errorCode2
                }
        }

    }
}
