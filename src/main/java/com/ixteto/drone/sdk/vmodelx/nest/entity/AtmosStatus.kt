/*
 * Holds one set of weather readings and an optional error code as mutable fields, printed together
 * by toString.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

// 数据模型
class AtmosStatus {
    /**
     * Stays null until assigned; toString then prints "null".
     */
    var errCode: AtmosErrorEnum? = null
    var pressure: Float = 0.toFloat()
    var temp: Float = 0.toFloat()
    var humidity: Float = 0.toFloat()
    var windSpeed: Float = 0.toFloat()
    var windDir: Float = 0.toFloat()
    var rainfall: Float = 0.toFloat()

    /**
     * The wind fields print under snake_case keys, unlike the other keys.
     */
    override fun toString(): String {
        return "AtmoStatus{" +
                "errCode=" + errCode +
                ", pressure=" + pressure +
                ", temp=" + temp +
                ", humidity=" + humidity +
                ", wind_speed=" + windSpeed +
                ", wind_dir=" + windDir +
                ", rainfall=" + rainfall +
                '}'.toString()
    }
}
