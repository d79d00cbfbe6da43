/*
 * Holds one backup battery status reading as a mutable data class; each field defaults to zero or
 * null when not supplied.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * The temperature and bat_cell_voltage lists default to null, not empty, so readers must check for
 * null before indexing them.
 */
data class NestBackupBatteryStatusBean(
    var voltage: Int = 0,
    var current: Int = 0,
    var remain_cap: Int = 0,
    var rsoc: Int = 0,
    var cell_num: Int = 0,
    var design_cap: Int = 0,
    var cycle_cnt: Int = 0,
    var manus_date: Int = 0,
    var balance_sta_l: Int = 0,
    var balance_sta_h: Int = 0,
    var protect_sta: Int = 0,
    var soft_ver: Int = 0,
    var fet_sta: Int = 0,
    var ntc_num: Int = 0,
    var temperature: List<Int>? = null,
    var bat_cell_voltage: List<Int>? = null,
    var fetStaCharge: Int? = 0,
    var fetStaDisCharge: Int? = 0)
