/*
 * Holds one dynamic battery status reading in mutable fields that default to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * Only cell_vol defaults to null; every other field starts at zero.
 */
data class NestBatteryDynamicStatusBean(
    var status: Int = 0,
    var safe_status: Int = 0,
    var voltage: Int = 0,
    var current: Int = 0,
    var remain_cap: Int = 0,
    var full_cap: Int = 0,
    var temperature: Int = 0,
    var cell_vol: List<Int>? = null,
    var rsoc: Int = 0,
    var cell_num: Int = 0,
    var remain_time: Int = 0
)
