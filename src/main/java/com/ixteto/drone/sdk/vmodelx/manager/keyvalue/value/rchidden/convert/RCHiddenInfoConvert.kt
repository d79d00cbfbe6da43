/*
 * Converts relay-pairing hidden data between RCHiddenBean and the RCHiddenInfoNtfy protobuf
 * message, which travels wrapped in a protobuf Any. pack and unpack copy the same six fields
 * one-to-one in opposite directions, so a bean that is packed and then unpacked keeps its values.
 * The JSON pair uses Gson to write a default-valued template and to parse a bean back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.RCHiddenMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.bean.RCHiddenBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RCHiddenInfoConvert : IIxtetoConverter<RCHiddenBean, RCHiddenMessage.RCHiddenInfoNtfy>() {
    override fun getJsonStr(): String? {
        // Serializes a bean built entirely from defaults, so the string lists every key with its
        // default value.
        return Gson().toJson(RCHiddenBean())
    }

    override fun fromJsonStr(str: String): RCHiddenBean? {
        // Every constructor parameter has a default, so the class gets a no-arg constructor, and
        // keys missing from str keep those defaults.
        return Gson().fromJson(str, RCHiddenBean::class.java)
    }

    override fun pack(bean: RCHiddenBean): Any? {
        return RCHiddenMessage.RCHiddenInfoNtfy.newBuilder().apply {
            primaryRemoteSN = bean.primaryRemoteSN
            relayRemoteSN = bean.relayRemoteSN
            addAllConnectedAircraftSN(bean.connectedAircraftSN)
            selfRole = bean.selfRole
            primaryRemoteCPKey = bean.primaryRemoteCPKey
            remoteBatteryLevel = bean.remoteBatteryLevel
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(anyMessage: Any?): RCHiddenBean? {
        return anyMessage?.unpackMessage(RCHiddenMessage.RCHiddenInfoNtfy::class.java)?.let { message ->
            RCHiddenBean().apply {
                primaryRemoteSN = message.primaryRemoteSN
                relayRemoteSN = message.relayRemoteSN
                connectedAircraftSN = message.connectedAircraftSNList
                selfRole = message.selfRole
                primaryRemoteCPKey = message.primaryRemoteCPKey
                remoteBatteryLevel = message.remoteBatteryLevel
            }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
