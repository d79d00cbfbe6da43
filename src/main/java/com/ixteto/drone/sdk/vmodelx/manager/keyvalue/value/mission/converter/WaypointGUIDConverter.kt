/*
 * Converts a waypoint GUID record between MissionWaypointGUIDBean, its protobuf message packed
 * into an Any, and Gson JSON. The record carries a GUID, start and offset times, and a media
 * folder name. Packing sets each field on the builder explicitly, while unpacking passes the field
 * copy to ReflectUtil.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.text.TextUtils
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointGUIDBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class WaypointGUIDConverter :IIxtetoConverter<MissionWaypointGUIDBean,MissionWaypoint.MissionWaypointGUID>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String {
       return Gson().toJson(MissionWaypointGUIDBean())
    }

    override fun fromJsonStr(str: String): MissionWaypointGUIDBean? {
        return Gson().fromJson(str,MissionWaypointGUIDBean::class.java)
    }

    override fun pack(bean: MissionWaypointGUIDBean): Any? {
        return MissionWaypoint.MissionWaypointGUID.newBuilder()
            .setGuid(bean.guid)
            .setStartTime(bean.startTime)
            .setOffsetTime(bean.offsetTime)
            .setMediaAddress( if (TextUtils.isEmpty(bean.mediaFolderName)) "" else bean.mediaFolderName)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionWaypointGUIDBean? {
      val waypointGuid = message?.unpackMessage(MissionWaypoint.MissionWaypointGUID::class.java)
        return waypointGuid?.let {
            val bean = MissionWaypointGUIDBean()
            // ReflectUtil is given the new bean, the unpacked message and both of their classes,
            // and the filled bean is then returned from unpack.
            ReflectUtil.evaluationFromProto(bean,waypointGuid,bean.javaClass,waypointGuid::class.java)
            return bean
        }
    }

}
