/*
 * Builds an outbound SyncFreqToDeviceMessage from a SyncFreqToStationMessageBean and packs it into
 * a protobuf Any tagged ANY_DATA. It copies operation, defenseFlag and cyCode, then adds one
 * FrequencyInfo per band in freqInfos. Gson handles the bean's JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.SyncFreqToStationMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SyncFreqToStationMessageConvert() : IIxtetoConverter<SyncFreqToStationMessageBean, AirLinkMessage.SyncFreqToDeviceMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(SyncFreqToStationMessageBean())
    }

    override fun fromJsonStr(str: String): SyncFreqToStationMessageBean {
        return Gson().fromJson(str, SyncFreqToStationMessageBean::class.java)
    }

    override fun pack(bean: SyncFreqToStationMessageBean): Any? {
        val builder = AirLinkMessage.SyncFreqToDeviceMessage.newBuilder()
        // The scalar fields are set through Kotlin property syntax on the builder, which calls the
        // generated setters.
        builder.operation = bean.operation
        builder.defenseFlag = bean.defenseFlag
        builder.cyCode = bean.cyCode
        // Each entry's begin and end values, their At values, maxPower and name are copied
        // unchanged. Three entries yield a freqList of three in the same order, and an empty
        // freqInfos sends the message with no frequency entries.
        bean.freqInfos.forEach { o ->
            builder.addFreqList(
                AirLinkMessage.FrequencyInfo.newBuilder()
                    .setFrequencyBegin(o.frequencyBegin)
                    .setFrequencyBeginAt(o.frequencyBeginAt)
                    .setFrequencyEnd(o.frequencyEnd)
                    .setFrequencyEndAt(o.frequencyEndAt)
                    .setMaxPower(o.maxPower)
                    .setName(o.name)
            )
        }
        return AnyUtil.packMessage(builder.build())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): SyncFreqToStationMessageBean? {
        return null
    }
}
