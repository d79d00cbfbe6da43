package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean

/**
 * 配件数据集合: the latest accessory reports; the thrower (jettison gear) status starts empty,
 * with timestamp 0.
 */
data class AccessoriesData(
    var jettisionGearStatus: JettisionGearStatusBean = JettisionGearStatusBean(),
)
