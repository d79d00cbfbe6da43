/*
 * Converts remote controller GPS fixes between RCGpsInfoMsgBean, which holds plain coordinates and
 * altitude, and RCGpsInfoMsg, which holds them scaled. pack multiplies by fixed factors and unpack
 * divides by the same ones. The message type travels as its enum value, and utcSec passes through
 * unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.RemoteControlMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCGpsInfoMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RC60GPSInfoMessageTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class RCGpsInfoMsgConverter : IIxtetoConverter<RCGpsInfoMsgBean, RemoteControlMessage.RCGpsInfoMsg>() {

    override fun getJsonStr(): String {
        // Builds a sample bean from fixed non-zero values and the current clock time, so the
        // template JSON shows a filled-in example of each field.
        return Gson().toJson(
            RCGpsInfoMsgBean(
                RC60GPSInfoMessageTypeEnum.VIRTUAL,
                22.5955989,
                113.9977739,
                10.0,
                System.currentTimeMillis()
            )
        )
    }

    override fun fromJsonStr(str: String): RCGpsInfoMsgBean? {
        return Gson().fromJson(str, RCGpsInfoMsgBean::class.java)
    }

    override fun pack(bean: RCGpsInfoMsgBean): Any? {
        return RemoteControlMessage.RCGpsInfoMsg.newBuilder()
            .setMsgType(bean.msgType.value)
            .setLatitude(bean.latitude * 10000000.0)
            .setLongitude(bean.longitude * 10000000.0)
            .setAltitude(bean.altitude * 10.0)
            .setUtcSec(bean.utcSec)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(anyMessage: Any?): RCGpsInfoMsgBean? {
        return anyMessage?.unpackMessage(RemoteControlMessage.RCGpsInfoMsg::class.java)?.let {
            // A msgType that matches no enum value falls back to REAL rather than failing.
            val type = RC60GPSInfoMessageTypeEnum.values().firstOrNull { f ->
                f.value == it.msgType
            } ?: RC60GPSInfoMessageTypeEnum.REAL
            val latitude = it.latitude.div(10000000.0)
            val longitude = it.longitude.div(10000000.0)
            val altitude = it.altitude.div(10.0)
            // Milliseconds, as pack sends them.
            val utcSec = it.utcSec
            RCGpsInfoMsgBean(type, latitude, longitude, altitude, utcSec)

        }
    }
}
