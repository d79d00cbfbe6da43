/*
 * Converts UAV key frame records between UAVKeyFrameInfoBean and the UavKeyFrameInfo protobuf
 * inside an Any. Each record pairs a GPS fix and a SLAM position with camera and gimbal state, an
 * image path and a map id. pack copies fields by reflection through ReflectUtil. unpack copies
 * each field by name with no unit conversion, so values keep whatever units the message carries.
 * getJsonStr provides sample JSON for the bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyFrameInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class UAVKeyFrameInfoConverter :
    IIxtetoConverter<UAVKeyFrameInfoBean, MissionWaypoint.UavKeyFrameInfo>() {
    override fun fromJsonStr(str: String): UAVKeyFrameInfoBean {
        return Gson().fromJson(str, UAVKeyFrameInfoBean::class.java)
    }

    /**
     * The sample uses placeholder mapId text, an empty imagePath, zero for every number and true
     * for every validity flag, so anyone reading it sees the flag fields present.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            UAVKeyFrameInfoBean(
                mapId = "mapid",
                index = 0,
                cameraId = 0,
                imagePath = "",
                currGpsLat = 0.0,
                currGpsLon = 0.0,
                currGpsAlt = 0.0f,
                gpsValid = true,
                rtkValid = true,
                currSlamX = 0.0f,
                currSlamY = 0.0f,
                currSlamZ = 0.0f,
                slamValid = true,
                saveSlamPoiSuccess = true,
                slamPosIndex = 0,
                uavYaw = 0.0f,
                uavGimbalPitch = 0.0f,
                cameraZoom = 0.0f,
            )
        )
    }

    /**
     * evaluationToProto copies matching fields from the bean into the builder; the result depends
     * on how that utility matches the bean and proto classes. The built message is then wrapped in
     * an Any.
     */
    override fun pack(bean: UAVKeyFrameInfoBean): Any? {
        val proto = MissionWaypoint.UavKeyFrameInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, proto, bean::class.java, proto::class.java)
        return proto.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): UAVKeyFrameInfoBean? {
        val keyFrameInfo =
            message?.unpackMessage(MissionWaypoint.UavKeyFrameInfo::class.java)
        // A null message or a failed unpack returns null. Otherwise all eighteen fields are copied
        // one to one. protobuf getters return defaults (empty string, zero, false) for unset
        // scalar fields, so the bean gets those defaults rather than nulls.
        return keyFrameInfo?.let {
            UAVKeyFrameInfoBean(
                mapId = it.mapId,
                index = it.index,
                cameraId = it.cameraId,
                imagePath = it.imagePath,
                currGpsLat = it.currGpsLat,
                currGpsLon = it.currGpsLon,
                currGpsAlt = it.currGpsAlt,
                gpsValid = it.gpsValid,
                rtkValid = it.rtkValid,
                currSlamX = it.currSlamX,
                currSlamY = it.currSlamY,
                currSlamZ = it.currSlamZ,
                slamValid = it.slamValid,
                saveSlamPoiSuccess = it.saveSlamPoiSuccess,
                slamPosIndex = it.slamPosIndex,
                uavYaw = it.uavYaw,
                uavGimbalPitch = it.uavGimbalPitch,
                cameraZoom = it.cameraZoom,
            )
        }
    }

    /**
     * ANY_DATA marks the payload as an Any, which is what pack returns and unpack expects.
     */
    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
