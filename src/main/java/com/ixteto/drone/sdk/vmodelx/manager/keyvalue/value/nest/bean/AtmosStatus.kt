/*
 * Holds one atmospheric reading from the nest as mutable integers plus an error code, all
 * defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class AtmosStatus(
    var err_code: Int = 0,
    var pressure: Int = 0, //pressure
    var temperature: Int = 0, //temperature
    var humidity: Int = 0,  //humidity
    var wind_speed: Int = 0,
    var wind_dir: Int = 0,
    var rainfall: Int = 0
)
