/*
 * Translates tracer measurement reports between a bean, Gson JSON and a protobuf message wrapped
 * in a protobuf Any. On the way out, a bean comes from fromJsonStr or from code, and pack copies
 * its three header values and each target entry into builders. On the way in, unpack opens the Any
 * and rebuilds the bean field by field, including the target list. getJsonStr gives a fixed sample
 * of the JSON shape that fromJsonStr reads.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage
import ixteto.protocol.TracerMessage.tracerMeasureInfoMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.SingleTargetInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerMeasureInfoMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerMeasureInfoMessageConverter : IIxtetoConverter<TracerMeasureInfoMessageBean, tracerMeasureInfoMessage>() {

    override fun getJsonStr(): String {
        // The positional arguments follow SingleTargetInfoBean's constructor order, and unpack
        // also fills that constructor by position, so reordering its parameters shifts values in
        // both places.
        val tracerMeasureInfoMessage = TracerMeasureInfoMessageBean(
            1,
            2,
            3,
            listOf(
                SingleTargetInfoBean(
                    1,
                    1,
                    10,
                    1,
                    1635436320,
                    1635436325,
                    2,
                    1000,
                    2450,
                    20,
                    100,
                    -50,
                    90,
                    -45,
                    4,
                    16,
                    "Database1"
                ),
                SingleTargetInfoBean(
                    2,
                    2,
                    15,
                    0,
                    1635436330,
                    1635436340,
                    1,
                    1500,
                    5800,
                    25,
                    120,
                    -60,
                    110,
                    -55,
                    4,
                    16,
                    "Database1"
                )
            )
        )

        return Gson().toJson(tracerMeasureInfoMessage)
    }

    /**
     * Gson fills the bean by reflection over its field names, so the JSON keys must match them;
     * Gson ignores keys it does not know.
     */
    override fun fromJsonStr(str: String): TracerMeasureInfoMessageBean? {
        return Gson().fromJson(str, TracerMeasureInfoMessageBean::class.java)
    }

    /**
     * tarNum is copied as given and is not recomputed from tarInfo, so a caller that changes the
     * list must keep that count in step.
     */
    override fun pack(bean: TracerMeasureInfoMessageBean): Any? {
        return AnyUtil.packMessage(
            tracerMeasureInfoMessage.newBuilder()
                .setFrameNum(bean.frameNum)
                .setWorkStatus(bean.workStatus)
                .setTarNum(bean.tarNum).apply {
                    // One singleTargetInfo is built for each bean entry and appended in list
                    // order; an empty tarInfo yields a message with no targets.
                    bean.tarInfo.forEach {
                        addTarInfo(
                            TracerMessage.singleTargetInfo.newBuilder()
                                .setTNum(it.tNum).setTType(it.tType).setTCalCnt(it.tCalCnt)
                                .setTWorkStatus(it.tWorkStatus).setTTimeCreate(it.tTimeCreate)
                                .setTTimeTest(it.tTimeTest).setTSigBand(it.tSigBand)
                                .setTDistance(it.tDistance).setTFreq(it.tFreq).setTAmp(it.tAmp)
                                .setTmFw(it.tmFw).setTmFy(it.tmFy).setTfFw(it.tfFw).setTfFy(it.tfFy)
                                .setTConfidenceLevel(it.tConfidenceLevel).setTTimeOffset(it.tTimeOffset)
                                .setTName(it.tName)
                                .build()
                        )
                    }
                }
                .build()
        )
    }

    override fun unpack(message: Any?): TracerMeasureInfoMessageBean? {
        // Returns null when message is null or unpackMessage gives null; otherwise each header
        // value and each target, in the message's order, goes into a new bean.
        return message?.unpackMessage(tracerMeasureInfoMessage::class.java)?.let { tracerMeasureInfoMessage ->
            TracerMeasureInfoMessageBean(
                tracerMeasureInfoMessage.frameNum,
                tracerMeasureInfoMessage.workStatus,
                tracerMeasureInfoMessage.tarNum,
                tracerMeasureInfoMessage.tarInfoList.map {
                    // These arguments must stay in the constructor's order so that each message
                    // field lands in the bean field that pack read it from.
                    SingleTargetInfoBean(
                        it.tNum,
                        it.tType,
                        it.tCalCnt,
                        it.tWorkStatus,
                        it.tTimeCreate,
                        it.tTimeTest,
                        it.tSigBand,
                        it.tDistance,
                        it.tFreq,
                        it.tAmp,
                        it.tmFw,
                        it.tmFy,
                        it.tfFw,
                        it.tfFy,
                        it.tConfidenceLevel,
                        it.tTimeOffset,
                        it.tName
                    )
                }
            )
        }
    }
}
