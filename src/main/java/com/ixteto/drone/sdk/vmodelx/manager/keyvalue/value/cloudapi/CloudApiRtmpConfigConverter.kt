/*
 * Converts an RTMP streaming configuration between CloudApiRtmpConfigBean, JSON and a
 * CommandCenter.CloudApiRtmpConfig message wrapped in Any. pack flattens the flag and the two
 * enums into integers, and unpack reverses that. getJsonStr serializes an enabled IR-lens RTMP
 * sample, which fromJsonStr can read back with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi

import ixteto.protocol.CommandCenter
import com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiRtmpConfigBean
import com.ixteto.drone.sdk.pbprotocol.cloudapi.RtmpLensType
import com.ixteto.drone.sdk.pbprotocol.cloudapi.RtmpType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.gson.Gson
import com.google.protobuf.Any

class CloudApiRtmpConfigConverter :
    IIxtetoConverter<CloudApiRtmpConfigBean, CommandCenter.CloudApiRtmpConfig>() {
    override fun getJsonStr(): String {
        return Gson().toJson(CloudApiRtmpConfigBean(true,"https://203.0.113.10:1883/test",
            RtmpLensType.IR,RtmpType.RTMP))
    }

    override fun fromJsonStr(str: String): CloudApiRtmpConfigBean? {
        return Gson().fromJson(str, CloudApiRtmpConfigBean::class.java)
    }

    override fun pack(bean: CloudApiRtmpConfigBean): Any? {
        val inputData = CommandCenter.CloudApiRtmpConfig.newBuilder()
            .apply {
                // The flag is sent as 1 or 0. The URL is copied unchanged, and the lens and type
                // are sent as their enum codes.
                enable = if (bean.enable) 1 else 0
                url = bean.url
                lens = bean.lensType.value
                type = bean.rtmpType.value
            }.build()
        return AnyUtil.packMessage(inputData)
    }

    override fun unpack(message: Any?): CloudApiRtmpConfigBean? {
        // Only enable == 1 reads as true. The lens and type codes are resolved through each enum's
        // find, and a null message gives null.
        return message?.unpackMessage(CommandCenter.CloudApiRtmpConfig::class.java)?.let {
            CloudApiRtmpConfigBean(
                it.enable == 1,
                it.url,
                RtmpLensType.find(it.lens),
                RtmpType.find(it.type)
            )
        }
    }
}
