/*
 * Converts a list of payload status records between PayloadListBean and the
 * AccessMessage.payloadList protobuf wrapped in an Any. Each element goes through
 * AccessPayloadInfoConverter, so the field mapping for one item is kept in one place. Both
 * directions keep element order, and an empty list maps to an empty repeated field and back. The
 * JSON pair produces a two-entry sample and parses text with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload

import android.os.SystemClock
import ixteto.access.AccessMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.google.gson.Gson
import com.google.protobuf.Any

class AccessPayloadListConverter : IIxtetoConverter<PayloadListBean, AccessMessage.payloadList>() {
    /**
     * The item converter returns an Any, so each bean is packed and then unpacked again to get the
     * payloadInfo message the repeated field needs. The !! throws NullPointerException if the item
     * converter returns null.
     */
    override fun pack(bean: PayloadListBean): Any? = AccessMessage.payloadList.newBuilder()
        .also { builder ->
            bean.payloadList.forEach { payloadInfo ->
                builder.addPayloadList(
                    AccessPayloadInfoConverter().pack(payloadInfo)!!
                        .unpackMessage(AccessMessage.payloadInfo::class.java) as AccessMessage.payloadInfo
                )
            }
        }?.build()?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): PayloadListBean? =
        message?.unpackMessage(AccessMessage.payloadList::class.java)?.run {
            // payloadListList is the generated getter for the repeated payloadList field. Each
            // element is re-wrapped in an Any for the item converter. If that returns null, a
            // placeholder with zero ids and PAYLOAD_UNKNOWN takes its place, so the result always
            // has as many entries as the message.
            PayloadListBean(payloadListList.map {
                AccessPayloadInfoConverter().unpack(AnyUtil.packMessage(it)) ?: PayloadInfoBean(
                    payloadId = 0,
                    payloadType = PayloadType.PAYLOAD_UNKNOWN.value,
                    isOnline = 0,
                    lastActiveTime = 0,
                    payloadPosition = 0,
                    psdklibVersion = "",
                    payloadVersion = "",
                    receiveTime = SystemClock.elapsedRealtime()
                )
            })
        }

    override fun getJsonStr(): String {
        val payloadList = listOf(
            PayloadInfoBean(
                payloadId = 1,
                payloadType = PayloadType.PAYLOAD_THROWER.value,
                isOnline = 1,
                lastActiveTime = 987654321,
                payloadPosition = 0,
                psdklibVersion = "",
                payloadVersion = "",
                receiveTime = SystemClock.elapsedRealtime()
            ),
            PayloadInfoBean(
                payloadId = 2,
                payloadType = PayloadType.PAYLOAD_POWER.value,
                isOnline = 0,
                lastActiveTime = 0,
                payloadPosition = 0,
                psdklibVersion = "",
                payloadVersion = "",
                receiveTime = SystemClock.elapsedRealtime()
            )
        )
        return Gson().toJson(PayloadListBean(payloadList = payloadList))
    }

    override fun fromJsonStr(str: String): PayloadListBean {
        return Gson().fromJson(str, PayloadListBean::class.java)
    }
}
