/*
 * Groups a thermal image mode with integer contrast and lum settings in one mutable value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum

data class ThermalImageBean(
    var imageMode: ThermalImageModeEnum = ThermalImageModeEnum.UNKNOWN,
    var contrast: Int = 0,
    var lum: Int = 0)
