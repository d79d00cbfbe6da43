/*
 * Mutable holder for timestamped magnetometer and airspeed calibration progress values.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFCalibProcessInfoNtfyBean(
    var timestamp: Long = 0,
    var magCalibProcess: Int = 0,
    var airspeedCalibProcess: Int = 0,
    var reserve: Int = 4)
