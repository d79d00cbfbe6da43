/*
 * Converts the air-link frequency query between FrequencyGetBean and the
 * AirLinkMessage.FrequencyGet protobuf message, which pack wraps in a protobuf Any and unpack
 * reads back out. Each of the three frequency lists is mapped entry by entry through the two
 * private helpers, one per direction, so a FrequencyInfoBean and a FrequencyInfo carry the same
 * six fields. The bean's frequencyList corresponds to the message's enable list. getJsonStr and
 * fromJsonStr give a separate Gson round trip over sample data.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.AirLinkMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencyGetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencyInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 获取无线电
 */
 class FrequencyGetConverter : IIxtetoConverter<FrequencyGetBean, AirLinkMessage.FrequencyGet>() {

    /**
     * 获取对应bean的假数据测试Json
     */
    override fun getJsonStr(): String {
        // Sample data: two enabled ranges (200–300 and 500–600) and two HD-supported ranges, each
        // with maxPower 20. The trailing positional values fill operation 0, cyCode "CN",
        // indicatOperationSource 0 and defenseFlag 0.
        val data = FrequencyGetBean(
            disableFrequencyList = emptyList(),
            frequencyList = listOf(
                FrequencyInfoBean(200, 300, 20, "name", 0, 0),
                FrequencyInfoBean(500, 600, 20, "name", 0, 0)
            ), hdSupportFrequencyList = listOf(
                FrequencyInfoBean(100, 200, 20, "name", 0, 0),
                FrequencyInfoBean(300, 400, 20, "name", 0, 0)), 0, "CN", 0, 0
        )
        return Gson().toJson(data)
    }

    /**
     * 通过测试数据获取对于的bean
     */
    override fun fromJsonStr(str: String): FrequencyGetBean {
        return Gson().fromJson(str, FrequencyGetBean::class.java)
    }

    /**
     * bean对象转对应的proto对象，调用protoObject.toByteString()可以直接获取字节数组
     */
    override fun pack(bean: FrequencyGetBean): Any? {
        // frequencyList goes into the enable list, and the disable and HD-supported lists keep
        // their names. The scalar fields are copied unchanged.
        return AnyUtil.packMessage(
            AirLinkMessage.FrequencyGet.newBuilder().addAllEnableFrequencyList(
                bean.frequencyList.map { convertToAirLinkFrequencyInfo(it) }
            ).addAllDisableFrequencyList(
                bean.disableFrequencyList.map { convertToAirLinkFrequencyInfo(it) }
            ).addAllHdSupportFrequencyList(
                bean.hdSupportFrequencyList.map { convertToAirLinkFrequencyInfo(it) }
            ).setOperation(bean.operation)
                .setCyCode(bean.cyCode)
                .setIndicatOperationSource(bean.indicatOperationSource)
                .setDefenseFlag(bean.defenseFlag).build()
        )
    }

    /**
     * proto对象转对应的bean
     */
    override fun unpack(message: Any?): FrequencyGetBean? {
        // Stays null when message is null or unpacking yields no message, so callers get null
        // rather than an empty bean.
        var  beanData : FrequencyGetBean? = null
        val data = message?.unpackMessage(AirLinkMessage.FrequencyGet::class.java)
        data?.let {
            // The positional order must match the bean constructor: disabled, enabled,
            // HD-supported, then the four scalars. The enable list lands in frequencyList, which
            // undoes the mapping in pack.
            beanData = FrequencyGetBean(
                data.disableFrequencyListList.map{ (convertToFrequencyInfoBean(it)) },
                data.enableFrequencyListList.map{ (convertToFrequencyInfoBean(it)) },
                data.hdSupportFrequencyListList.map { (convertToFrequencyInfoBean(it)) },
                data.operation,
                data.cyCode,
                data.indicatOperationSource,
                data.defenseFlag
            )
        }
       return beanData
    }


    /**
     * Field-for-field mapping used for all three lists in pack, with the bean's start and end
     * becoming frequencyBegin and frequencyEnd.
     */
    private fun convertToAirLinkFrequencyInfo(frequencyInfoBean: FrequencyInfoBean): AirLinkMessage.FrequencyInfo {
        return AirLinkMessage.FrequencyInfo.newBuilder()
            .setFrequencyBegin(frequencyInfoBean.start)
            .setFrequencyEnd(frequencyInfoBean.end)
            .setName(frequencyInfoBean.name)
            .setMaxPower(frequencyInfoBean.maxPower)
            .setFrequencyBeginAt(frequencyInfoBean.frequencyBeginAt)
            .setFrequencyEndAt(frequencyInfoBean.frequencyEndAt)
            .build()
    }

    /**
     * Inverse of convertToAirLinkFrequencyInfo. maxPower is passed third, matching the 20 in the
     * sample beans.
     */
    private fun convertToFrequencyInfoBean(frequencyInfoProto: AirLinkMessage.FrequencyInfo): FrequencyInfoBean {
        return FrequencyInfoBean(
            frequencyInfoProto.frequencyBegin,
            frequencyInfoProto.frequencyEnd,
            frequencyInfoProto.maxPower,
            frequencyInfoProto.name,
            frequencyInfoProto.frequencyBeginAt,
            frequencyInfoProto.frequencyEndAt
        )
    }
}
