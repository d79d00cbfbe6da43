/*
 * Converts a thrower status bean to and from its protobuf message in a protobuf Any. Type and
 * channel count are copied as they are, and the two boolean channel lists are packed into integer
 * bitmasks. unpack reads back only multiChannelNum low bits, so the count and the lists must agree
 * for a round trip to return the same flags. Gson handles the JSON sample and parsing.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.throws_

import ixteto.protocol.ThrowerMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ThrowerMessageConverter :
    IIxtetoConverter<ThrowerMessageBean, ThrowerMessage.throwerStatusMessage>() {

    override fun unpack(message: Any?): ThrowerMessageBean? {
        // Only the low multiChannelNum bits are read, then reversed so the first entry is the
        // highest of them. With multiChannelNum 4 and a mask of 10, the list is [true, false,
        // true, false]. A count of zero or less gives empty lists.
        return message?.unpackMessage(ThrowerMessage.throwerStatusMessage::class.java)?.run {
            ThrowerMessageBean(
                this.type,
                this.multiChannelNum,
                (0 until this.multiChannelNum).map { 0 != this.channelValidState shr it and 1 }
                    .reversed().toMutableList(),
                (0 until this.multiChannelNum).map { 0 != this.currentChannelState shr it and 1 }
                    .reversed().toMutableList()
            )
        }
    }

    override fun getJsonStr(): String {
        val bean =
            ThrowerMessageBean(
                "yourType",
                8,
                mutableListOf(true, false, true, false, true, false, true, false),
                mutableListOf(true, false, true, false, true, false, true, false)
            )

        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): ThrowerMessageBean {
        return Gson().fromJson(str,ThrowerMessageBean::class.java)
    }

    override fun pack(bean: ThrowerMessageBean): Any? {
        val throwerStatusMessage = ThrowerMessage.throwerStatusMessage.newBuilder().apply {
            type = bean.type
            multiChannelNum = bean.multiChannelNum

            // Each channel flag becomes one bit, first flag in the highest bit
            var value = 0
            // The list is packed as given even if its length differs from multiChannelNum. Beyond
            // 32 entries, the earliest flags fall off the top of the Int.
            bean.channelValidState.forEach { exchanged ->
                value = value shl 1
                if (exchanged) value = value or 1
            }
            channelValidState = value

            // value still holds the valid-state mask at this point. Without the reset, the
            // current-state bits would be shifted in after those bits.
            value = 0
            bean.currentChannelState.forEach { exchanged ->
                value = value shl 1
                if (exchanged) value = value or 1
            }
            currentChannelState = value

        }.build()

        return throwerStatusMessage?.let { AnyUtil.packMessage(it) }
    }
}
