/*
 * Converts the drone's 3D-scan mission status notification into Mission3DScanStatusBean. unpack
 * reads it out of a protobuf Any, and the two JSON methods use a new Gson per call to parse a bean
 * from text or to produce a template with default values.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.Mission3DScanStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.ScanMissionTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.ScanStatusEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class Mission3DScanStatusBeanConverter : IIxtetoConverter<Mission3DScanStatusBean, MissionWaypoint.scanMissionStatusNtfy>() {
    override fun fromJsonStr(str: String): Mission3DScanStatusBean {
        return Gson().fromJson(str, Mission3DScanStatusBean::class.java)
    }

    override fun getJsonStr(): String {
        // The template uses zero for every numeric field, EXPLORER as the mission type and UNKNOWN
        // as the status, so a caller sees the shape of each field.
        val bean = Mission3DScanStatusBean(0, 0, 0, ScanMissionTypeEnum.EXPLORER, ScanStatusEnum.UNKNOWN, 0)
        return Gson().toJson(bean)
    }

    override fun unpack(message: Any?): Mission3DScanStatusBean? {
        // A null message short-circuits to null through the safe call, and the result of
        // unpackMessage is checked for null before any field is read.
        val scanMissionStatusNtfy = message?.unpackMessage(MissionWaypoint.scanMissionStatusNtfy::class.java)
        if (scanMissionStatusNtfy != null) {
            // Numeric fields are copied unchanged, while missionType and status arrive as raw wire
            // values and are turned into enum constants by each enum's findEnum.
            return Mission3DScanStatusBean(scanMissionStatusNtfy.timestamp, scanMissionStatusNtfy.missionId,
                    scanMissionStatusNtfy.seq, ScanMissionTypeEnum.findEnum(scanMissionStatusNtfy.missionType),
                    ScanStatusEnum.findEnum(scanMissionStatusNtfy.status), scanMissionStatusNtfy.reserved)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
