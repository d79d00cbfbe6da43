/*
 * Converts the auto-return command between FlightControlMessage.DroneAutoBack, carried in a
 * protobuf Any, and DroneAutoBackBean. The type integer is mapped through AutoBackEnum, and the
 * action integer becomes a Boolean. pack and unpack mirror each other only for action values 0 and
 * 1.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAutoBackBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AutoBackEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneAutoBackConvert : IIxtetoConverter<DroneAutoBackBean, FlightControlMessage.DroneAutoBack>(),
    IxtetoProguardKeepTag {
    override fun unpack(message: Any?): DroneAutoBackBean? {
        return message?.unpackMessage(FlightControlMessage.DroneAutoBack::class.java)?.let { droneAutoBack ->
            DroneAutoBackBean().apply {
                type = AutoBackEnum.findEnum(droneAutoBack.type)
                // Only exactly 1 reads as true. Zero and any other integer read as false, so an
                // incoming 2 would go back out as 0 after a pack.
                action = droneAutoBack.action == 1
            }
        }
    }

    override fun pack(bean: DroneAutoBackBean): Any? {
        return FlightControlMessage.DroneAutoBack.newBuilder().apply {
            type = bean.type.value
            // The Boolean is written back as 1 or 0, the only two integers this converter ever
            // sends for action.
            action = if (bean.action) 1 else 0
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun getJsonStr(): String {
        // Sample JSON with type HOMEPOINT and action true, in the shape fromJsonStr parses.
        return Gson().toJson(DroneAutoBackBean(type = AutoBackEnum.HOMEPOINT, action = true))
    }

    override fun fromJsonStr(str: String): DroneAutoBackBean? {
        return Gson().fromJson(str, DroneAutoBackBean::class.java)
    }
}
