/*
 * Mutable data holder pairing a TempEnum status, which defaults to HOT, with hot and cold
 * temperatures, each with X and Y ints.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TempEnum

data class TempAlarmBean(
    var status: TempEnum = TempEnum.HOT,
    var hotTemp: Int = 0,
    var hotX: Int = 0,
    var hotY: Int = 0,
    var coldTemp: Int = 0,
    var coldX: Int = 0,
    var coldY: Int = 0
)
