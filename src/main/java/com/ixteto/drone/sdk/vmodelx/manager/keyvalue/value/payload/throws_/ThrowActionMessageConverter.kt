/*
 * Converts a list of per-channel boolean flags to and from a protobuf message wrapped in a
 * protobuf Any, where the flags travel as one packed integer. pack folds the flags into bits, and
 * unpack expands all 32 bits back into flags, so four flags come back as 32 entries. Gson handles
 * the JSON forms.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.throws_

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.ThrowerMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowActionMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ThrowActionMessageConverter :
    IIxtetoConverter<ThrowActionMessageBean, ThrowerMessage.throwActionMessage>() {


    override fun pack(bean: ThrowActionMessageBean): Any? {
        // Each channel flag becomes one bit, first flag in the highest bit
        val throwActionMessage = ThrowerMessage.throwActionMessage.newBuilder().apply {
            var value = 0
            // For example, [true, false, true, false] gives 0b1010, which is 10. An empty list
            // gives 0, and with more than 32 flags the earliest ones are shifted out of the Int.
            bean.channelIndexActive.forEach { exchanged ->
                value = value shl 1
                if (exchanged) value = value or 1
            }
            channelIndexActive = value
        }.build()

        return throwActionMessage?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ThrowActionMessageBean? {
        // Bits 31 down to 0 are read and the list is reversed, so a value of 10 yields 28 false
        // entries followed by true, false, true, false. A null message gives null.
        return message?.unpackMessage(ThrowerMessage.throwActionMessage::class.java)?.run {
            ThrowActionMessageBean(
                (0 until Integer.SIZE).map { 0 != this.channelIndexActive shr it and 1 }.reversed()
            )
        }
    }

    override fun getJsonStr(): String {
        val bean = ThrowActionMessageBean(listOf(true, false, true, false))

        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): ThrowActionMessageBean {
        return Gson().fromJson(str,ThrowActionMessageBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
