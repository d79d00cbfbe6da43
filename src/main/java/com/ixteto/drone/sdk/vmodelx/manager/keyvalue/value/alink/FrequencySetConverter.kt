/*
 * Converts the air-link frequency setting between FrequencySetBean and the
 * AirLinkMessage.FrequencySet protobuf message, packing into and unpacking from a protobuf Any. It
 * carries a single frequency list, mapped entry by entry through the two private helpers. The
 * fields operation, cyCode, indicatOperationSource and defenseFlag are copied as they are.
 * getJsonStr and fromJsonStr offer a separate Gson round trip over sample data.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink

import ixteto.protocol.AirLinkMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencyInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.FrequencySetBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 设置无线电参数
 */
 class FrequencySetConverter : IIxtetoConverter<FrequencySetBean, AirLinkMessage.FrequencySet>() {

    /**
     * 获取对应bean的假数据测试Json
     */
    override fun getJsonStr(): String {
        // Sample data: operation 1 and two ranges, 100–200 and 300–400, each with maxPower 20. The
        // positional tail sets cyCode "CN", indicatOperationSource 1 and defenseFlag 1.
        val data = FrequencySetBean(
            operation = 1,
            frequencyList = listOf(
                FrequencyInfoBean(100, 200, 20, "name", 0, 0),
                FrequencyInfoBean(300, 400, 20, "name", 0, 0)),
                    "CN", 1, 1
        )
        return Gson().toJson(data)
    }

    /**
     * 通过测试数据获取对于的bean
     */
    override fun fromJsonStr(str: String): FrequencySetBean {
        return Gson().fromJson(str, FrequencySetBean::class.java)
    }

    /**
     * bean对象转对应的proto对象，调用protoObject.toByteString()可以直接获取字节数组
     */
    override fun pack(bean: FrequencySetBean): Any? {

        // Each bean entry becomes one FrequencyInfo in frequencyList in the same order, so an
        // empty bean list yields an empty repeated field.
        return AnyUtil.packMessage(
            AirLinkMessage.FrequencySet.newBuilder()
                .setOperation(bean.operation)
                .setCyCode(bean.cyCode)
                .setIndicatOperationSource(bean.indicatOperationSource)
                .addAllFrequencyList(
                    bean.frequencyList.map { convertToAirLinkFrequencyInfo(it) })
                .setDefenseFlag(bean.defenseFlag)

                .build())
    }

    /**
     * proto对象转对应的bean
     */
    override fun unpack(message: Any?): FrequencySetBean? {
        // Null when message is null or unpacking yields nothing. Otherwise a bean is always built.
        var  beanData : FrequencySetBean? = null
        val data = message?.unpackMessage(AirLinkMessage.FrequencySet::class.java)
        data?.let {
            // The arguments follow the bean constructor order: operation, list, cyCode,
            // indicatOperationSource, defenseFlag.
            beanData = FrequencySetBean(
                data.operation,
                data.frequencyListList.map { (convertToFrequencyInfoBean(it)) },
                data.cyCode,
                data.indicatOperationSource,
                data.defenseFlag
            )
        }
        return beanData
    }

    private fun convertToAirLinkFrequencyInfo(frequencyInfoBean: FrequencyInfoBean): AirLinkMessage.FrequencyInfo {
        return AirLinkMessage.FrequencyInfo.newBuilder()
            .setFrequencyBegin(frequencyInfoBean.start)
            .setFrequencyEnd(frequencyInfoBean.end)
            .setMaxPower(frequencyInfoBean.maxPower)
            .setName(frequencyInfoBean.name)
            .setFrequencyBeginAt(frequencyInfoBean.frequencyBeginAt)
            .setFrequencyEndAt(frequencyInfoBean.frequencyEndAt)
            .build()
    }

    /**
     * Passes maxPower third, matching the FrequencyInfoBean constructor order used in the samples.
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
