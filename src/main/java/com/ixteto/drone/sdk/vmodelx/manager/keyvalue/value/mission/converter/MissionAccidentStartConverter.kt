/*
 * Packs a MissionAccidentsStartBean into a MissionAccidentsStart protobuf wrapped in an Any,
 * turning the floating-point position into scaled integers on the way. The JSON methods parse a
 * bean with Gson or serialize a template with all fields set to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionAccidentsStartBean
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionAccidentStartConverter : IIxtetoConverter<MissionAccidentsStartBean, MissionWaypoint.MissionAccidentsStart>() {
    override fun fromJsonStr(str: String): MissionAccidentsStartBean {
        return Gson().fromJson(str, MissionAccidentsStartBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(MissionAccidentsStartBean(0.toDouble(), 0.toDouble(), 0.toFloat(),0,0))
    }

    override fun pack(bean: MissionAccidentsStartBean): Any? {
        bean?.let {
            val messageData  = MissionWaypoint.MissionAccidentsStart.newBuilder().apply {
                // Latitude and longitude are scaled by 1e7 and alt by 1000, then truncated toward
                // zero by toInt. For example, lat 22.54321234 becomes 225432123 and alt 12.3456
                // becomes 12345.
                lat = (it.lat * 1e7).toInt()
                lon = (it.lon * 1e7).toInt()
                alt = (it.alt * 1000.0).toInt()
                // height and speed pass through unscaled.
                height = it.height
                speed = it.speed
            }.build()
            return AnyUtil.packMessage(messageData)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): MissionAccidentsStartBean? {
        return null
    }
}
