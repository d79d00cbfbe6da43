/*
 * Converts payload status records between the PayloadInfoBean app model and the
 * AccessMessage.payloadInfo protobuf, which travels wrapped in a protobuf Any. It also converts
 * them to and from JSON with Gson. pack and unpack are the two directions of the wire path.
 * getJsonStr builds a fixed sample and fromJsonStr parses text back into a bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload

import android.os.SystemClock
import ixteto.access.AccessMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.google.gson.Gson
import com.google.protobuf.Any

class AccessPayloadInfoConverter : IIxtetoConverter<PayloadInfoBean, AccessMessage.payloadInfo>() {
    /**
     * Only the id, type, online flag and last active time are set on this fresh builder, so
     * position and the two version strings keep their protobuf defaults in the packed message.
     */
    override fun pack(bean: PayloadInfoBean): Any? = AccessMessage.payloadInfo.newBuilder()
        .setPayloadId(bean.payloadId)
        .setPayloadType(bean.payloadType)
        .setIsOnline(bean.isOnline)
        .setLastActiveTime(bean.lastActiveTime)
        .build()?.let { AnyUtil.packMessage(it) }

    /**
     * receiveTime is not read from the message. It is stamped with elapsedRealtime when unpack
     * runs, so it counts milliseconds since boot and differs between two unpacks of the same
     * message.
     */
    override fun unpack(message: Any?): PayloadInfoBean? =
        message?.unpackMessage(AccessMessage.payloadInfo::class.java)?.run {
            PayloadInfoBean(
                payloadId, payloadType, isOnline, lastActiveTime, payloadPosition,
                psdklibVersion, payloadVersion,
                receiveTime = SystemClock.elapsedRealtime()
            )
        }

    override fun getJsonStr(): String {
        return Gson().toJson(
            PayloadInfoBean(
                payloadId = 1,
                payloadType = PayloadType.PAYLOAD_THROWER.value,
                isOnline = 1,
                lastActiveTime = 987654321,
                payloadPosition = 1,
                psdklibVersion = "",
                payloadVersion = "",
                receiveTime = SystemClock.elapsedRealtime()
            )
        )
    }

    override fun fromJsonStr(str: String): PayloadInfoBean {
        return Gson().fromJson(str, PayloadInfoBean::class.java)
    }
}
