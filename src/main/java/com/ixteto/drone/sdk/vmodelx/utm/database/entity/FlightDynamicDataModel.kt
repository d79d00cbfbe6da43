package com.ixteto.drone.sdk.vmodelx.utm.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum

/**
 * The DAO queries name this table directly, so renaming it means changing every query string.
 */
@Entity(tableName = "flightdynamic")
class FlightDynamicDataModel  {
    /**
     * Left null so Room assigns the key on insert; after that it identifies the row for replace
     * and delete.
     */
    @PrimaryKey(autoGenerate = true)
    var sId: Long? = null

    /**
     * Rows are counted and fetched only by this value; an empty region forms its own group.
     */
    var region :String = ""

    /**
     * 飞机序列号
     */
    var sn: String = ""

    /**
     * 飞行日期  "yyyyMMddHHmmss"
     */
    var startDate: String = ""

    /**
     * 8位随机字符串 数字+大写字母 A-Z 区分大小写
     */
    var randomStr: String = ""

    /**
     * 生产厂商ID
     */
    var manufactureID: String = ""

    /**
     * 唯一标识
     */
    var uasId: String = ""

    /**
     * 采样时间戳（Unix time）单位 ：秒
     */
    var timestamp: Long = 0

    /**
     * 飞行时间
     */
    var flightTime: Long = 0

    /**
     *  坐标系  2：高德 Wgs84_Gcj02 0  1  84
     */
    var coordinate: Int = 1

    /**
     * 经度（需要与coordinate坐标系保持一致）
     */
    var longitude: Int = 0

    /**
     * 纬度（需要与coordinate坐标系保持一致）
     */
    var latitude: Int = 0

    /**
     * 高度 单位 m
     */
    var height: Int = 0

    /**
     * 气压高 单位 m
     */
    var altitude: Int = 0

    /**
     * 水平速度 单位m/s
     */
    var gs: Int = 0

    /**
     * 航迹角 单位 °
     */
    var course: Int = 0

    /**
     * 地速 单位m/s
     */
    var hs: Double  = 0.0

    /**
     * 垂直速度 单位 m/s
     */
    var vs: Double  = 0.0

    /**
     * 偏航角 单位 °
     */
    var yaw: Double = 0.0

    /**
     * Flight mode. Not stored, so rows reported from the database carry UNKNOWN.
     */
    @Ignore
    var flightMode: DroneFlightModeEnum = DroneFlightModeEnum.UNKNOWN

    /**
     * Drone model. Not stored either.
     */
    @Ignore
    var uasModel: String = ""


    override fun toString(): String {
        return "FlightDynamicDataModel(sId=$sId, region='$region', sn='$sn', startDate='$startDate', randomStr='$randomStr', manufactureID='$manufactureID', uasId='$uasId', timestamp=$timestamp, flightTime=$flightTime, coordinate=$coordinate, longitude=$longitude, latitude=$latitude, height=$height, altitude=$altitude, gs=$gs, course=$course, hs=$hs, vs=$vs, yaw=$yaw)"
    }

}
