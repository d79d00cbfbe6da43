/*
 * Converts the accurate-retake GUID message to and from MissionWaypointGUIDBean, the same bean
 * type the plain waypoint GUID converter uses. Only the guid field crosses in either direction.
 * JSON handling still goes through Gson on the whole bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointGUIDBean
import com.google.gson.Gson
import com.google.protobuf.Any

class WaypointReTakeGUIDConverter :IIxtetoConverter<MissionWaypointGUIDBean, MissionWaypoint.AccurateRetakeGUID>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String {
        return Gson().toJson(MissionWaypointGUIDBean())
    }

    override fun fromJsonStr(str: String): MissionWaypointGUIDBean? {
        return Gson().fromJson(str, MissionWaypointGUIDBean::class.java)
    }

    override fun pack(bean: MissionWaypointGUIDBean): Any? {
        // The bean's start time, offset time and media folder name are not sent, because this
        // message is built from the GUID alone.
        return MissionWaypoint.AccurateRetakeGUID.newBuilder()
            .setGuid(bean.guid)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionWaypointGUIDBean? {
        val retakeGuid = message?.unpackMessage(MissionWaypoint.AccurateRetakeGUID::class.java)
        return retakeGuid?.let {
            // Apart from guid, the returned bean keeps its constructor defaults.
            val bean = MissionWaypointGUIDBean()
            bean.guid = retakeGuid.guid
            return bean
        }
    }

}
