/*
 * Converts a fly zone command, a list of zones that each have a zone code, start and end, between
 * DroneSetFlyZoneCommandBean, the DroneSetFlyZoneCommand protobuf in an Any, and JSON. pack builds
 * one flyZone message per bean entry, and unpack maps each one back to a FlyZoneBean, so list
 * order survives a round trip. getParameterMessageType reports the command as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneSetFlyZoneCommandBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FlyZoneBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneSetFlyZoneCommandConverter :
    IIxtetoConverter<DroneSetFlyZoneCommandBean, FlightControlMessage.DroneSetFlyZoneCommand>() {

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: DroneSetFlyZoneCommandBean): Any? {
        val builder = FlightControlMessage.DroneSetFlyZoneCommand.newBuilder()
        // An empty flyZoneList still yields a packed command, just one with no zones.
        for (flyZoneBean in bean.flyZoneList) {
            val flyZoneMessage = FlightControlMessage.flyZone.newBuilder()
                .setZoneCode(flyZoneBean.zoneCode)
                .setStart(flyZoneBean.start)
                .setEnd(flyZoneBean.end)
                .build()
            builder.addFlyZoneList(flyZoneMessage)
        }
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneSetFlyZoneCommandBean? {
        val data =
            message?.unpackMessage(FlightControlMessage.DroneSetFlyZoneCommand::class.java)
        val bean = data?.let {
            // flyZoneListList reads the repeated flyZoneList field; map keeps its order and makes
            // one FlyZoneBean per entry.
            DroneSetFlyZoneCommandBean(it.flyZoneListList.map { flyZone ->
                FlyZoneBean(
                    flyZone.zoneCode,
                    flyZone.start,
                    flyZone.end
                )
            })
        }
        return bean
    }


    override fun getJsonStr(): String {
        // The example JSON holds three zones whose start and end are both 0.
        val bean1 = FlyZoneBean("Zone1", 0, 0)
        val bean2 = FlyZoneBean("Zone2", 0, 0)
        val bean3 = FlyZoneBean("Zone3", 0, 0)
        val bean =
            DroneSetFlyZoneCommandBean(flyZoneList = listOf(bean1, bean2, bean3))
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): DroneSetFlyZoneCommandBean? {
        // Gson fills the bean by matching JSON field names, and malformed text makes Gson throw
        // rather than return null.
        return Gson().fromJson(str, DroneSetFlyZoneCommandBean::class.java)
    }


}
