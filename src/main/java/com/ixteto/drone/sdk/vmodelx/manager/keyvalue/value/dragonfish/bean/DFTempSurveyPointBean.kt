/*
 * Holds a temporary survey point in Int fields; enable defaults to 1, the rest to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFTempSurveyPointBean(
var enable: Int = 1,
var longitude: Int = 0,
var latitude: Int = 0,
var height: Int = 0,
var radius: Int = 0
)
