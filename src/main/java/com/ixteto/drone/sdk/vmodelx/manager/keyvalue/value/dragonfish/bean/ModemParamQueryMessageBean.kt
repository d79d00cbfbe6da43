/*
 * Holds the result of a modem parameter query: optional parameter sets for the slave and master
 * modules and the current coverage area, each defaulted so an instance can be built empty and
 * filled in later.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Either module entry may stay null, so callers must check each one before reading it.
 */
data class ModemParamQueryMessageBean(
    /** 从模块参数信息 */
    var slvInfo: ModemParamInfoBean? = null,

    /** 主模块参数信息 */
    var mstInfo: ModemParamInfoBean? = null,

    /** 当前区域 */
    var coverageArea: Int = 0
) {
    /**
     * Numeric fields default to 0 and text fields to null, so an unset value reads as 0 or null.
     */
    data class ModemParamInfoBean(
        var cfun: Int = 0,
        var role: Int = 0,
        var top: Int = 0,
        var freq: Int = 0,
        var power: Int = 0,
        var power2: Int = 0,
        var ossTimes: Int = 0,
        var ip: String? = null,
        var key: String? = null,
        var signal: String? = null,
        var apVersion: String? = null,
        var cpVersion: String? = null,
        var mcuVersion: String? = null,
        var batteryVersion: String? = null,
        var packageVersion: String? = null,
        var origOsc:Int = 0,
        var currOsc:Int = 0,

    )
}
