/*
 * Converts GPGGA data packets between RtkGpggaInfoBean and RtkMessage.RtkGpggaInfo, and between
 * the bean and JSON. The data is copied together with its package count and index in both
 * directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk

import ixteto.protocol.RtkMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkGpggaInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RtkGpggaInfoConvert : IIxtetoConverter<RtkGpggaInfoBean, RtkMessage.RtkGpggaInfo>() {
    override fun getJsonStr(): String =
            Gson().toJson(RtkGpggaInfoBean())

    override fun fromJsonStr(str: String): RtkGpggaInfoBean? =
        Gson().fromJson(str, RtkGpggaInfoBean::class.java)

    override fun pack(bean: RtkGpggaInfoBean): Any? =
        RtkMessage.RtkGpggaInfo.newBuilder().apply {
            setGpggaPackageCnt(bean.gpggaPackageCnt)
            // The bean calls this field gpggaPackageIdxval while the protobuf calls it
            // gpggaPackageIdx, so pack and unpack must both change if either name does.
            setGpggaPackageIdx(bean.gpggaPackageIdxval)
            setGpggaData(bean.gpggaData)
        }.build()?.let { AnyUtil.packMessage(it) }

    override fun unpack(message: Any?): RtkGpggaInfoBean? =
        message?.unpackMessage(RtkMessage.RtkGpggaInfo::class.java)?.run {
            // Reached only when message and its unpack result are non-null, otherwise unpack
            // returns null.
            RtkGpggaInfoBean().also {
                it.gpggaData = gpggaData
                it.gpggaPackageIdxval = gpggaPackageIdx
                it.gpggaPackageCnt = gpggaPackageCnt
            }
        }
}
