package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * By default cfun and cryOsc are disabled, top is 0, freq is f0, and ip and key stay null until
 * set. Because fields are var, changing one after hashing the bean changes its hash.
 */
data class ParamSetMessageBean (
    /**
     * @brief 0: cmduart,  1: img
     */
    var moduleNo: Int = 0,
    /**
     * @brief func disable: 0, func enable: 1; default: 0
     */
    var cfun: Int = 0,
    /**
     * @brief role: 0, master: 1, slave1: 2, slave2: n, slave N...
     */
    var role: Int = 0,
    /**
     * @brief top: 0, up: 1; default: 0
     */
    var top: Int = 0,
    /**
     * @brief 0:f0,
     * 1:f1,
     * 2:f2,
     * 3:f3,
     * 4:f4,
     * 5:f5,
     * 6:f6,
     * 7:f7,
     * 8:f8,
     * 9:f9...,  default: 0
     */
    var freq: Int = 0,
    /**
     * @brief ip address type
     */
    var ip: String? = null,
    /**
     *@brief "<KEY_PLACEHOLDER>"
     */
    var key:String? = null,

    /**
     * @brief range: 0 ~ 59
     */
    var power: Int = 0,

    /**
     * @brief  range: 0 ~ 59
     */
    var power2: Int = 0,

    /**
     * @brief osc disable : 0, osc enable : 1. default : 0
     */
    var cryOsc:Int  = 0
)
