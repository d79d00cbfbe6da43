/*
 * Carries a temperature mode plus integer coordinates: a touch X/Y pair and two X/Y/W/H groups,
 * region and limitTemp.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TemperatureModeEnum

/**
 * Every field is mutable and defaults to UNKNOWN or zero.
 */
data class ThermalTempAttrBean(
    var tempMode: TemperatureModeEnum = TemperatureModeEnum.UNKNOWN,
    var touchX: Int = 0,
    var touchY: Int = 0,
    var regionX: Int = 0,
    var regionY: Int = 0,
    var regionW: Int = 0,
    var regionH: Int = 0,
    var limitTempX: Int = 0,
    var limitTempY: Int = 0,
    var limitTempW: Int = 0,
    var limitTempH: Int = 0)
