/*
 * Pairs an isotherm mode with hotThred and coldThred values, which default to UNKNOWN and zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.IsothermEnum

data class ThermalIsothermBean(
    var mode: IsothermEnum = IsothermEnum.UNKNOWN,
    var hotThred: Int = 0,
    var coldThred: Int = 0)
