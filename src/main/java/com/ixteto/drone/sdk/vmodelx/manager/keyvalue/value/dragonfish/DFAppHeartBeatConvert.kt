/*
 * Builds an app heartbeat message from DFAppHeartBeatBean and packs it into a protobuf Any. It
 * carries the time, time zone, location, control center, ground device type and landing and flight
 * flags. The conversion runs only in the send direction, because unpack always returns null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFAppHeartBeatBean
import com.google.gson.Gson
import com.google.protobuf.Any

internal class DFAppHeartBeatConvert : IIxtetoConverter<DFAppHeartBeatBean, DragonFishMessage.APPHeartBeat>() {

    /**
     * The JSON template comes from a bean with default values, the same shape that fromJsonStr
     * parses.
     */
    override fun getJsonStr(): String = Gson().toJson(DFAppHeartBeatBean())

    override fun fromJsonStr(str: String): DFAppHeartBeatBean = Gson().fromJson(str, DFAppHeartBeatBean::class.java)

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFAppHeartBeatBean): Any {
        // All nine bean fields are copied one to one into the builder; a field added to the bean
        // has to be added here as well to reach the wire.
        val msg = DragonFishMessage.APPHeartBeat.newBuilder().also {
            it.timestamp = bean.timestamp
            it.timezone = bean.timezone
            it.latitude = bean.latitude
            it.longitude = bean.longitude
            it.altitude = bean.altitude
            it.ctrlCenter = bean.ctrlCenter
            it.gndDevType = bean.gndDevType
            it.prepareLand = bean.prepareLand
            it.ableFly = bean.ableFly
        }.build()

        return AnyUtil.packMessage(msg)
    }

    override fun unpack(message: Any?): DFAppHeartBeatBean? {
        // Any incoming message, null or not, gives null, so a received heartbeat is never turned
        // into a bean.
        return null
    }
}
