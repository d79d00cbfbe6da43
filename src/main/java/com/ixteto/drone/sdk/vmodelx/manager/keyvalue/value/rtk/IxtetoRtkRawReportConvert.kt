/*
 * Converts RTK raw positioning reports between RtkRawReportBean and the protobuf
 * RtkMessage.RtkRawInfo, and between the bean and JSON. pack copies the thirteen bean fields onto
 * a builder and wraps the built message with AnyUtil.packMessage, and unpack copies the same
 * thirteen back. The JSON methods use only the bean and Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkRawReportBean
import com.google.gson.Gson
import com.google.protobuf.Any

class IxtetoRtkRawReportConvert :
    IIxtetoConverter<RtkRawReportBean, RtkMessage.RtkRawInfo>() {
    /**
     * Serializes a freshly built bean, so the JSON holds only the bean's default field values and
     * acts as a template.
     */
    override fun getJsonStr(): String =
            Gson().toJson(RtkRawReportBean())

    override fun fromJsonStr(str: String): RtkRawReportBean? =
        Gson().fromJson(str, RtkRawReportBean::class.java)

    override fun pack(bean: RtkRawReportBean): Any? {
       return RtkMessage.RtkRawInfo.newBuilder()
            .setTimestamp(bean.timestamp)
            .setGpsTime(bean.gpsTime)
            .setLattitude(bean.lattitude)
            .setLongitude(bean.longitude)
            .setAltitude(bean.altitude)
            .setAccuracyS(bean.accuracyS)
            .setAccuracyH(bean.accuracyH)
            .setAccuracyV(bean.accuracyV)
            .setVelNedX(bean.velNedX)
            .setVelNedY(bean.velNedY)
            .setVelNedZ(bean.velNedZ)
            .setFixType(bean.fixType)
            .setSatellitesNum(bean.satellitesNum)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Returns null when message is null or when unpackMessage gives null. Otherwise run makes the
     * unpacked RtkRawInfo the receiver.
     */
    override fun unpack(message: Any?): RtkRawReportBean? {
        return message?.unpackMessage(RtkMessage.RtkRawInfo::class.java)?.run {
            RtkRawReportBean().apply {
                // Inside apply, bare names refer to the new bean, so this@run is needed to read
                // from the protobuf message. Without the label, each line would assign a bean
                // field to itself.
                timestamp = this@run.timestamp
                gpsTime = this@run.gpsTime
                lattitude = this@run.lattitude
                longitude= this@run.longitude
                altitude = this@run.altitude
                accuracyS  = this@run.accuracyS
                accuracyH  = this@run.accuracyH
                accuracyV = this@run.accuracyV
                velNedX = this@run.velNedX
                velNedY = this@run.velNedY
                velNedZ= this@run.velNedZ
                fixType = this@run.fixType
                satellitesNum  = this@run.satellitesNum
            }
        }
    }
}
