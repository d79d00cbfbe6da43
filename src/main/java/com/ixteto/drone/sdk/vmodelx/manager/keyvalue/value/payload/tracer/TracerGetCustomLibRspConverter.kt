/*
 * Converts the list of custom tracer targets between TracerGetCustomLibRspBean, the
 * TracerGetCustomLibRsp protobuf message and JSON. unpack turns each TracerTargetLibInfo in the
 * message into a TracerTargetLibInfoBean and marks the result with rlt 0. pack rebuilds the
 * message entry by entry from the bean's targetLibs. getJsonStr produces a sample with one fixed
 * target that fromJsonStr can parse back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerGetCustomLibRsp
import ixteto.protocol.TracerMessage.TracerTargetLibInfo
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerGetCustomLibRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerTargetLibInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerGetCustomLibRspConverter :
    IIxtetoConverter<TracerGetCustomLibRspBean, TracerGetCustomLibRsp>() {

    /**
     * Builds one sample target from fixed values and wraps it in a bean whose count is 1. For
     * example, it uses the pulse periods 1, 2, 3, 10 and 20, with an error value of 40 for both
     * pulse width and pulse period.
     */
    override fun getJsonStr(): String {
        val pulsePeriod = arrayListOf<Float>(1f, 2f, 3f, 10f, 20f)
        val enable = 1
        val tarType = 1
        val pulseWidth = 2f
        val pulseBandwidth = 1f
        val freqStart = 2400f
        val freqEnd = 2483f
        val pulseWidthErr = 40f
        val pulsePeriodErr = 40f
        val pulseBandwidthErr = 0.8f
        val tracerTargetLibInfoBean =
            TracerTargetLibInfoBean("自定义目标", enable, tarType, pulseWidth, pulsePeriod, pulseBandwidth,
                freqStart, freqEnd, pulseWidthErr, pulsePeriodErr, pulseBandwidthErr)
        val tracerTargetLibInfoBeans = arrayListOf(tracerTargetLibInfoBean)
        val bean = TracerGetCustomLibRspBean(enable, tracerTargetLibInfoBeans)
        return Gson().toJson(bean)
    }

    /**
     * Gson throws JsonSyntaxException when the string is not valid JSON.
     */
    override fun fromJsonStr(str: String): TracerGetCustomLibRspBean {
        return Gson().fromJson(str, TracerGetCustomLibRspBean::class.java)
    }

    override fun unpack(message: Any?): TracerGetCustomLibRspBean? {
        // A null message makes unpack return null instead of a bean.
        val tracerGetCustomLibRsp = message?.unpackMessage(TracerGetCustomLibRsp::class.java)
        return tracerGetCustomLibRsp?.let {
            // libCount is taken from the message as sent, not from the size of targetLibList.
            TracerGetCustomLibRspBean(
                tracerGetCustomLibRsp.libCount,
                tracerGetCustomLibRsp.targetLibList.map {
                    TracerTargetLibInfoBean(
                        it.name,
                        it.enable,
                        it.tarType,
                        it.pulseWidth,
                        it.pulsePeriodList,
                        it.pulseBandwidth,
                        it.freqStart,
                        it.freqEnd,
                        it.pulseWidthErr,
                        it.pulsePeriodErr,
                        it.pulseBandwidthErr
                    )
                }.toMutableList()
            ).apply {
                // Every bean produced from a message gets rlt 0.
                rlt = 0
            }
        }
    }

    override fun pack(bean: TracerGetCustomLibRspBean): Any? {
        // Entries are appended in list order with all their pulse periods, and the bean's
        // pulseBandWidth fills the message's pulseBandwidth field. An empty targetLibs gives a
        // message that carries only libCount.
        return TracerGetCustomLibRsp.newBuilder().setLibCount(bean.libCount).apply {
            bean.targetLibs.map {
                addTargetLib(
                    TracerTargetLibInfo
                        .newBuilder()
                        .setName(it.name)
                        .setEnable(it.enable)
                        .setTarType(it.tarType)
                        .setPulseWidth(it.pulseWidth)
                        .addAllPulsePeriod(it.pulsePeriod)
                        .setPulseBandwidth(it.pulseBandWidth)
                        .setFreqStart(it.freqStart)
                        .setFreqEnd(it.freqEnd)
                        .setPulseWidthErr(it.pulseWidthErr)
                        .setPulsePeriodErr(it.pulsePeriodErr)
                        .setPulseBandwidthErr(it.pulseBandWidthErr)
                )
            }
        }.build()?.let { AnyUtil.packMessage(it) }
    }
}
