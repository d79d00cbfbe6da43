/*
 * Converts custom tracer target settings between TracerCustomTargetInfoBean, the
 * TracerCustomTargetInfo protobuf message and JSON via Gson. unpack reads the message from a
 * protobuf Any into a bean with one TracerTargetLibInfoBean per target entry. pack builds the
 * message back from the bean field by field, so the two mirror each other. getJsonStr supplies a
 * sample JSON with one fixed target that fromJsonStr can parse.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage.TracerCustomTargetInfo
import ixteto.protocol.TracerMessage.TracerTargetLibInfo
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerCustomTargetInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerTargetLibInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * @Description payload 自定义目标信息
 */
class TracerCustomTargetInfoConverter :
    IIxtetoConverter<TracerCustomTargetInfoBean, TracerCustomTargetInfo>() {
    /**
     * Builds a sample bean with one target from the fixed values below and serializes it to JSON.
     * For example, it uses the five pulse periods 1, 2, 3, 10 and 20 and a frequency range from
     * 2400 to 2483.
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
        val tracerTargetLibInfoBean = TracerTargetLibInfoBean(
            "自定义目标", enable, tarType, pulseWidth, pulsePeriod, pulseBandwidth, freqStart, freqEnd,
            pulseWidthErr, pulsePeriodErr, pulseBandwidthErr
        )
        val tracerTargetLibInfoBeans = arrayListOf(tracerTargetLibInfoBean)
        // The count passed here is 1, which matches the single entry in the list.
        val bean = TracerCustomTargetInfoBean(enable, tracerTargetLibInfoBeans)
        return Gson().toJson(bean)
    }

    /**
     * Parses JSON such as the output of getJsonStr; Gson throws JsonSyntaxException on malformed
     * input.
     */
    override fun fromJsonStr(str: String): TracerCustomTargetInfoBean {
        return Gson().fromJson(str, TracerCustomTargetInfoBean::class.java)
    }

    override fun unpack(message: Any?): TracerCustomTargetInfoBean? {

        // Yields null when message is null, and unpack then returns null without building a bean.
        val customTargetInfo = message?.unpackMessage(TracerCustomTargetInfo::class.java)
        return customTargetInfo?.let {
            // libCount is copied as sent, not derived from the size of the target list.
            TracerCustomTargetInfoBean(
                customTargetInfo.libCount,
                customTargetInfo.targetLibList.map {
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
            )
        }
    }

    override fun pack(bean: TracerCustomTargetInfoBean): Any? {
        // Each target bean becomes one TracerTargetLibInfo, appended in list order with every
        // pulse period added in order; the bean's pulseBandWidth fills the message's
        // pulseBandwidth.
        return TracerCustomTargetInfo.newBuilder().setLibCount(bean.libCount).apply {
            bean.targetLib.map {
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
