/*
 * Holds an error code with temperature, humidity and surface temperature readings.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Every field is a mutable Int that defaults to zero.
 */
data class TemperatureStatus(
    var err_code:Int = 0,
    var temperature:Int = 0,
    var humidity:Int = 0,
    var surface_temperature:Int = 0
)
