/*
 * Converts RTCM correction packets between RtkRtcmDataBean and RtkMessage.RtkRtcmData, and between
 * the bean and JSON. pack and unpack each copy the same five fields: rtcmData plus its package
 * count, source, index and serial.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkRtcmDataBean
import com.google.gson.Gson
import com.google.protobuf.Any

class IxtetoRtkRtcmDataConvert : IIxtetoConverter<RtkRtcmDataBean, RtkMessage.RtkRtcmData>() {
    override fun getJsonStr(): String =
            Gson().toJson(RtkRtcmDataBean())

    override fun fromJsonStr(str: String): RtkRtcmDataBean? =
        Gson().fromJson(str, RtkRtcmDataBean::class.java)

    override fun pack(bean: RtkRtcmDataBean): Any? =
        RtkMessage.RtkRtcmData.newBuilder().apply {
            setRtcmData(bean.rtcmData)
            setRtcmPackageCnt(bean.rtcmPackageCnt)
            setRtcmSource(bean.rtcmSource)
            setRtcmPackageIdx(bean.rtcmPackageIdx)
            setRtcmPackageSerial(bean.rtcmPackageSerial)
        }.build()?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): RtkRtcmDataBean? =
        message?.unpackMessage(RtkMessage.RtkRtcmData::class.java)?.run {
            // Field order differs from pack, which does no harm because each assignment targets a
            // separate field.
            RtkRtcmDataBean().also {
                it.rtcmData = rtcmData
                it.rtcmPackageSerial = rtcmPackageSerial
                it.rtcmPackageCnt = rtcmPackageCnt
                it.rtcmSource = rtcmSource
                it.rtcmPackageIdx = rtcmPackageIdx
            }
        }
}
