/*
 * Holds one mutable record of fast-fly parameters, with equality, copy and toString generated from
 * its eight properties.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.FastFlyEnum

/**
 * Defaults select the drone point as home point and set every numeric field to zero.
 */
data class DFFastFlyInfoBean(
    var locationStatus: FastFlyEnum = FastFlyEnum.DRONE_POINT_AS_HOME_POINT,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Int = 0,
    var radius: Int = 0,
    var speed: Float = 0.0f,
    var direction: Int = 0,
    var distance: Int = 0)
