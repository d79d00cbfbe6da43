/*
 * Mutable snapshot of a base station's status, covering network state and mode, battery and
 * power-loop readings, LTE and RTK signal, RTK fix state, position and a total time count.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Only stationStat (1) and netMode (2) have non-zero defaults; every other field starts at zero or
 * an empty string.
 */
data class DFBaseStationInfoNtfyBean (
    /**
     * 基站网络状态
     */
    var stationStat: Int = 1,
    /**
     * 基站网络模式
     */
    var netMode: Int = 2,
    var reserve1: Int = 0,
    /**
     * 电池
     */
    var batterySoc: Int = 0,
    var batteryVolt: Float = 0f,
    var batteryCurr: Float = 0f,
    var batteryTemp: Float = 0f,
    /**
     * 电源回路
     */
    var pwrVolt: Float = 0f,
    var pwrCurr: Float = 0f,
    /**
     * 信号状态
     */
    var lteBandStr: String = "",
    var lteSignal: Int = 0,
    var rtkSignal: Int = 0,
    /**
     * RTK固定解状态
     */
    var rtkState: Int = 0,
    /**
     * 经度
     */
    var lon: Double = 0.0,
    var lat: Double = 0.0,
    var height: Double = 0.0,
    var totalTime: Long = 0L
)
