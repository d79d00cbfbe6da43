/*
 * Decodes a packed AirLinkMessage.QueryDeviceFreqListRspMessage into a
 * QueryFreqToStationResponseBean, and reads or writes that bean as Gson JSON with an empty bean as
 * the sample. unpack copies the scalar fields status, operation, defenseFlag and cyCode. It also
 * turns the repeated frequency entries into two lists of FrequencyInfoBean that fill freqInfos and
 * supportedFreqInfos. It returns null when the input is null or cannot be unpacked.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.FrequencyInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.QueryFreqToStationResponseBean
import com.google.gson.Gson

class QueryStationFreqListRspMessageConvert : IIxtetoConverter<QueryFreqToStationResponseBean, AirLinkMessage.QueryDeviceFreqListRspMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(QueryFreqToStationResponseBean())
    }

    override fun fromJsonStr(str: String): QueryFreqToStationResponseBean {
        return Gson().fromJson(str, QueryFreqToStationResponseBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: com.google.protobuf.Any?): QueryFreqToStationResponseBean? {
        var parameter =
            message?.unpackMessage(AirLinkMessage.QueryDeviceFreqListRspMessage::class.java)
        return parameter?.let {

            // 初始化 hdSupportFrequencyList
            val hdSupportFrequencyList = mutableListOf<FrequencyInfoBean>()
            // Each entry becomes one FrequencyInfoBean with its six fields copied by name, in
            // message order. An empty repeated field leaves an empty list, never null.
            for (frequencyInfo in it.hdSupportFreqListList) {
                hdSupportFrequencyList.add(
                    FrequencyInfoBean(
                        frequencyBegin = frequencyInfo.frequencyBegin,
                        frequencyEnd = frequencyInfo.frequencyEnd,
                        maxPower = frequencyInfo.maxPower,
                        name = frequencyInfo.name,
                        frequencyBeginAt = frequencyInfo.frequencyBeginAt,
                        frequencyEndAt = frequencyInfo.frequencyEndAt
                    )
                )
            }

            // 初始化 suppportFrequencyList
            var suppportFrequencyList = mutableListOf<FrequencyInfoBean>()
            // This loop fills a separate list instance with the same per-entry mapping, so editing
            // one list afterwards does not change the other.
            for (frequencyInfo in it.hdSupportFreqListList) {
                suppportFrequencyList.add(
                    FrequencyInfoBean(
                        frequencyBegin = frequencyInfo.frequencyBegin,
                        frequencyEnd = frequencyInfo.frequencyEnd,
                        maxPower = frequencyInfo.maxPower,
                        name = frequencyInfo.name,
                        frequencyBeginAt = frequencyInfo.frequencyBeginAt,
                        frequencyEndAt = frequencyInfo.frequencyEndAt
                    )
                )
            }

            // Named arguments tie each value to its parameter, so the bean's constructor order
            // does not matter here, unlike the positional converters.
            QueryFreqToStationResponseBean(
                status = it.status,
                operation = it.operation,
                defenseFlag = it.defenseFlag,
                cyCode = it.cyCode,
                freqInfos = hdSupportFrequencyList,
                supportedFreqInfos = suppportFrequencyList
            )
        }
    }
}
