/*
 * Holds fixed battery status values as mutable integers that default to zero, plus an sn list that
 * may be null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class NestBatteryStaticStatusBean(
    var app_ver: Int = 0,
    var boot_ver: Int = 0,
    var hw_ver: Int = 0,
    var design_cap: Int = 0,
    var cyc_cnt: Int = 0,
    var soh: Int = 0,
    var sn: List<Int>? = null
)
