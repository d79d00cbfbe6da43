/*
 * Converts fused RTK position reports between RtkReportBean and RtkMessage.RtkReportInfo, and
 * between the bean and JSON. pack copies twenty bean fields into the builder, turning the enums
 * posType, signalType and coordinateSys into their integer value, then wraps the built message
 * with AnyUtil.packMessage. unpack does the reverse and maps those three integers back through
 * each enum's findEnum. Bean and message must keep matching fields for a value to survive a round
 * trip.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKCoordinateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKPositionTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class IxtetoRtkReportConvert : IIxtetoConverter<RtkReportBean, RtkMessage.RtkReportInfo>() {
    /**
     * Serializes a default RtkReportBean, giving a JSON template whose values are the bean's
     * defaults.
     */
    override fun getJsonStr(): String =
            Gson().toJson(RtkReportBean())

    override fun fromJsonStr(str: String): RtkReportBean? =
        Gson().fromJson(str, RtkReportBean::class.java)

    override fun pack(bean: RtkReportBean): Any? =
        RtkMessage.RtkReportInfo.newBuilder()
            .setSolState(bean.solState)
            .setPosType(bean.posType.value)
            .setLat(bean.lat)
            .setLon(bean.lon)
            .setHgt(bean.hgt)
            .setLatSigma(bean.latSigma)
            .setLonSigma(bean.lonSigma)
            .setHgtSigma(bean.hgtSigma)
            .setSvCnt(bean.svCnt)
            .setSolnSVs(bean.solnSVs)
            .setGpsCnt(bean.gpsCnt)
            .setBeidouCnt(bean.beidouCnt)
            .setGlonassCnt(bean.glonassCnt)
            .setGalileoCnt(bean.galileoCnt)
            .setInPos(bean.inPos)
            .setRtkUsed(bean.rtkUsed)
            .setFixSta(bean.fixSta)
            .setLocationType(bean.locationType)
            .setSignalType(bean.signalType.value)
            .setCoordinateSys(bean.coordinateSys.value)
            .build()?.let { AnyUtil.packMessage(it) }

    /**
     * Gives null for a null message or a null unpack result.
     */
    override fun unpack(message: Any?): RtkReportBean? =
        message?.unpackMessage(RtkMessage.RtkReportInfo::class.java)?.run {
            // With also, it is the new bean and bare names resolve to the RtkReportInfo receiver
            // of run, so each line copies one protobuf field into the bean.
            RtkReportBean().also {
                it.lat = lat
                it.solState = solState
                // findEnum turns the received integer back into the enum, mirroring the .value
                // call in pack. signalType and coordinateSys below follow the same pattern.
                it.posType = RTKPositionTypeEnum.findEnum(posType)
                it.lat = lat
                it.lon = lon
                it.hgt = hgt
                it.latSigma = latSigma
                it.lonSigma = lonSigma
                it.hgtSigma = hgtSigma
                it.svCnt = svCnt
                it.solnSVs = solnSVs
                it.gpsCnt = gpsCnt
                it.beidouCnt = beidouCnt
                it.glonassCnt = glonassCnt
                it.galileoCnt = galileoCnt
                it.inPos = inPos
                it.rtkUsed = rtkUsed
                it.fixSta = fixSta
                it.locationType = locationType
                it.signalType = RTKSignalEnum.findEnum(signalType)
                it.coordinateSys = RTKCoordinateEnum.findEnum(coordinateSys)
            }
        }
}
