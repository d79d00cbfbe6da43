/*
 * Per-flight summary record covering serial numbers, drone type, gear, mission, distance,
 * durations, take-off point, media counts, and firmware and app versions. Each property carries
 * @FlightRecordData with a type code from Config and a name string identical to the property name.
 * The record reports RECORD_TYPE_HEAD. Byte conversion goes to recordDataToByte using the FieldMap
 * list the caller supplies.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_DOUBLE
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_FLOAT
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_INT
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_LONG
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_SHORT
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_STRING
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_STRING_ARRAY
import com.ixteto.drone.sdk.vmodelx.module.record.INVALID_COORDINATE
import com.ixteto.drone.sdk.vmodelx.module.record.RECORD_TYPE_HEAD
import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData

/*
*@description 文件头
* */
class FlightRecordHeadData : IFlightRecordData() {

    /**
     * Each annotation's type code matches the property's Kotlin type. For example, droneGear is a
     * Short tagged DATA_TYPE_SHORT, and startFlyLatitude is a Double tagged DATA_TYPE_DOUBLE.
     */
    @FlightRecordData(DATA_TYPE_STRING, "aircraftSn")
    var aircraftSn = ""

    @FlightRecordData(DATA_TYPE_STRING, "batterySn")
    var batterySn = ""

    @FlightRecordData(DATA_TYPE_STRING, "droneType")
    var droneType = ""

    @FlightRecordData(DATA_TYPE_SHORT, "droneGear")
    var droneGear: Short = 0 //飞行档位

    @FlightRecordData(DATA_TYPE_SHORT, "missionType")
    var missionType: Short = 0 //航线类型

    @FlightRecordData(DATA_TYPE_FLOAT, "distance")
    var distance = 0f //航线距离 m

    @FlightRecordData(DATA_TYPE_INT, "flightTime")
    var flightTime = 0 //飞行时长 s

    /**
     * The default is INVALID_COORDINATE converted to Float, -1000.0f, instead of 0. This keeps a
     * real 0 m altitude distinguishable from "not set".
     */
    @FlightRecordData(DATA_TYPE_FLOAT, "maxAltitude")
    var maxAltitude = INVALID_COORDINATE.toFloat() //最高高度 m

    @FlightRecordData(DATA_TYPE_INT, "videoTime")
    var videoTime = 0 //录像时长 s

    @FlightRecordData(DATA_TYPE_LONG, "flightAt")
    var flightAt = 0L //飞行日期时间戳

    /**
     * Both take-off coordinates start at -1000.0, outside any valid latitude or longitude, until a
     * real position is assigned.
     */
    @FlightRecordData(DATA_TYPE_DOUBLE, "startFlyLatitude")
    var startFlyLatitude = INVALID_COORDINATE //起飞点纬度 N°
    @FlightRecordData(DATA_TYPE_DOUBLE, "startFlyLongitude")
    var startFlyLongitude = INVALID_COORDINATE //起飞点经度 E°

    @FlightRecordData(DATA_TYPE_SHORT, "imageCount")
    var imageCount: Short = 0 //巡航照片数量
    @FlightRecordData(DATA_TYPE_SHORT, "videoCount")
    var videoCount: Short = 0 //巡航录像片段数量

    @FlightRecordData(DATA_TYPE_SHORT, "firmwareSize")
    var firmwareSize: Short = 0 //固件升级次数

    @FlightRecordData(DATA_TYPE_STRING, "firmwareInfo")
    var firmwareInfo = "" //固件升级信息

    @FlightRecordData(DATA_TYPE_STRING, "locationName")
    var locationName = "" //飞行地点

    @FlightRecordData(DATA_TYPE_INT, "timeZone")
    var timeZone = 0 //飞行地点时区

    @FlightRecordData(DATA_TYPE_FLOAT, "startFlyAltitude")
    var startFlyAltitude: Float = 0f //起飞高度 m

    @FlightRecordData(DATA_TYPE_STRING, "firmwareVersion")
    var firmwareVersion = "" //飞行器固件版本
    @FlightRecordData(DATA_TYPE_STRING, "fcsVersion")
    var fcsVersion = "" //飞控
    /**
     * This is the only nullable and list-valued field, tagged DATA_TYPE_STRING_ARRAY. It stays
     * null unless it is assigned.
     */
    @FlightRecordData(DATA_TYPE_STRING_ARRAY, "escVersion")
    var escVersion: List<String>? = null //电调 按顺序排保存版本
    @FlightRecordData(DATA_TYPE_STRING, "visualVersion")
    var visualVersion = "" //视觉模块
    @FlightRecordData(DATA_TYPE_STRING, "cameraVersion")
    var cameraVersion = "" //相机

    /**
     * Unlike the other strings, which start empty, appOS defaults to "Android".
     */
    @FlightRecordData(DATA_TYPE_STRING, "appOS")
    var appOS = "Android" // APP OS版本
    @FlightRecordData(DATA_TYPE_STRING, "appVersion")
    var appVersion = "" // APP 版本
    @FlightRecordData(DATA_TYPE_STRING, "appVariant")
    var appVariant = "" // APP 类型

    /**
     * This returns RECORD_TYPE_HEAD, i.e. 0x04.
     */
    override fun getRecordDataType() = RECORD_TYPE_HEAD
    /**
     * The fields list goes to recordDataToByte unchanged, so the bytes produced depend on which
     * FieldMap entries the caller passes.
     */
    override fun toByteList(fields: List<FieldMap>) = recordDataToByte(fields)

    /**
     * appOS, appVersion and appVariant are not printed. escVersion is printed in quotes, so a null
     * list shows as 'null'.
     */
    override fun toString(): String {
        return "FlightRecordHeadData(aircraftSn='$aircraftSn', batterySn='$batterySn', droneType='$droneType', droneGear=$droneGear, missionType=$missionType, distance=$distance, flightTime=$flightTime, maxAltitude=$maxAltitude, videoTime=$videoTime, flightAt=$flightAt, startFlyLatitude=$startFlyLatitude, startFlyLongitude=$startFlyLongitude, imageCount=$imageCount, videoCount=$videoCount, firmwareSize=$firmwareSize, firmwareInfo='$firmwareInfo', locationName='$locationName', timeZone=$timeZone, startFlyAltitude=$startFlyAltitude, firmwareVersion='$firmwareVersion', fcsVersion='$fcsVersion', escVersion='$escVersion', visualVersion='$visualVersion', cameraVersion='$cameraVersion')"
    }
}
