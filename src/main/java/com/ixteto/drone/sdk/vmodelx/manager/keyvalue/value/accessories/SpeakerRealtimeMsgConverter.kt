/*
 * Converts a realtime loudspeaker message, a sequence number plus raw bytes, to and from the
 * LoudspeakerLightingJzSpeakeRealtimeMsg protobuf packed in a protobuf Any. JSON input is read by
 * Gson with ByteStringAdapter handling the byte payload. getJsonStr writes a matching sample in
 * which the bytes appear as Base64 text.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories

import ixteto.protocol.AccessoriesProxy
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.LoudspeakerLightingJzSpeakRealtimeMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ByteStringAdapter
import com.google.gson.GsonBuilder
import com.google.protobuf.ByteString
import java.util.Base64

class SpeakerRealtimeMsgConverter :
    IIxtetoConverter<LoudspeakerLightingJzSpeakRealtimeMsgBean,
            AccessoriesProxy.LoudspeakerLightingJzSpeakeRealtimeMsg>() {

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA

    /**
     * The JSON is assembled by hand, with seqNum written as a number and the 16 sample bytes as
     * one standard Base64 string, giving {"seqNum":1,"value":"..."}.
     */
    override fun getJsonStr(): String {
        // 创建一个测试用的ByteString对象
        val data = "aaaaaaaaaaaaaaaa".toByteArray()
        val byteString = ByteString.copyFrom(data)
        val msg = LoudspeakerLightingJzSpeakRealtimeMsgBean(1L, byteString)

        // 将value转化为base64字符串
        val base64Str = Base64.getEncoder().encodeToString(msg.value.toByteArray())
        return """{"seqNum":${msg.seqNum},"value":"${base64Str}"}"""
    }

    /**
     * The bean's value field is a ByteString, so its conversion from the JSON value is left to the
     * ByteStringAdapter registered for that type.
     */
    override fun fromJsonStr(str: String): LoudspeakerLightingJzSpeakRealtimeMsgBean {
        val gson = GsonBuilder()
            .registerTypeAdapter(ByteString::class.java, ByteStringAdapter())
            .create()
        return gson.fromJson(str, LoudspeakerLightingJzSpeakRealtimeMsgBean::class.java)
    }

    /**
     * The generated bytes setter rejects null, so bean.value must be set before packing.
     */
    override fun pack(bean: LoudspeakerLightingJzSpeakRealtimeMsgBean): com.google.protobuf.Any? {
        val msg = AccessoriesProxy.LoudspeakerLightingJzSpeakeRealtimeMsg.newBuilder()
            .setSeqNum(bean.seqNum)
            .setValue(bean.value)
            .build()

        return AnyUtil.packMessage(msg)
    }

    /**
     * A null message, or a null result from unpackMessage, gives null. Otherwise seqNum and the
     * payload bytes are copied into a new bean.
     */
    override fun unpack(message: com.google.protobuf.Any?): LoudspeakerLightingJzSpeakRealtimeMsgBean? {
        val msg =
            message?.unpackMessage(AccessoriesProxy.LoudspeakerLightingJzSpeakeRealtimeMsg::class.java)

        return msg?.let { message ->
            message.value?.let { byteString ->
                LoudspeakerLightingJzSpeakRealtimeMsgBean(
                    message.seqNum,
                    byteString
                )
            }
        }
    }
}
