/*
 * Converts the cloud connection status between CloudApiStatusDataBean, JSON and a
 * CommandCenter.CloudApiStatus message wrapped in Any. Four status fields travel as enum codes,
 * and the enabled value and the LTE server status travel unchanged. pack writes them into the
 * builder. unpack decodes the codes with each enum's fromInt and rebuilds the bean. getJsonStr
 * gives the all-NOT_SET sample that fromJsonStr parses with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi

import ixteto.protocol.CommandCenter
import com.ixteto.drone.sdk.pbprotocol.cloudapi.LiveVideoStatusEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.MediaFileStatusEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.MqttStatusEnum
import com.ixteto.drone.sdk.pbprotocol.cloudapi.OverallStatusEnum
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.bean.CloudApiStatusDataBean
import com.google.gson.Gson
import com.google.protobuf.Any

class CloudApiStatusConverter :
    IIxtetoConverter<CloudApiStatusDataBean, CommandCenter.CloudApiStatus>() {

    override fun getJsonStr(): String {
        // The sample sets every status to NOT_SET and both trailing integer fields to 0.
        return Gson().toJson(CloudApiStatusDataBean(OverallStatusEnum.NOT_SET,
                MqttStatusEnum.NOT_SET,
                LiveVideoStatusEnum.NOT_SET,
                MediaFileStatusEnum.NOT_SET,
                0,0))
    }

    override fun fromJsonStr(str: String): CloudApiStatusDataBean? {
        return Gson().fromJson(str, CloudApiStatusDataBean::class.java)
    }

    override fun pack(bean: CloudApiStatusDataBean): Any? {
        val inputData = CommandCenter.CloudApiStatus.newBuilder()
            .apply {
                status = bean.status.value
                mqttStatus = bean.mqttStatus.value
                liveVideoStatus = bean.liveVideoStatus.value
                mediaFileStatus = bean.mediaFileStatus.value
                // enabled and lteServerStatus are copied as they are, while the four statuses
                // above are sent as their integer codes.
                enable = bean.enabled
                lteServerStatus = bean.lteServerStatus
                }.build()
        return inputData?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CloudApiStatusDataBean? {
        // The inner return exits unpack with a bean whose arguments follow the sample's order: the
        // overall, MQTT, live video and media file statuses, then enable and lteServerStatus. A
        // null message gives null.
        return message?.unpackMessage(CommandCenter.CloudApiStatus::class.java)?.let{
            return CloudApiStatusDataBean(
                OverallStatusEnum.fromInt(it.status),
                MqttStatusEnum.fromInt(it.mqttStatus),
                LiveVideoStatusEnum.fromInt(it.liveVideoStatus),
                MediaFileStatusEnum.fromInt(it.mediaFileStatus),
                it.enable,
                it.lteServerStatus
            )

        }
    }
}
