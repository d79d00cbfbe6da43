/*
 * Two nullable flags default to false for weather-station communication and the
 * temperature-humidity threshold alarm.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

//传感器状态
//气象站及温湿度传感器状态说明
class SensorStatus(
    //气象站通信
    var communicationFail: Boolean? = false,

    //温湿度传感器超出拍照标志 true 超过阈值
    var alarmFlag: Boolean? = false
) {

    override fun toString(): String {
        return "SensorStatus(communicationFail=$communicationFail, alarmFlag=$alarmFlag)"
    }
}
