package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * One charger of the nest: error flags and its bus and battery limits and readings.
 */
class ChargeInfo {
    var chargeErrorA: Boolean = false
    var chargeErrorB: Boolean = false
    var chargeOpeningPos: Boolean = false
    var i2CError: Boolean = false
    var initFail: Boolean = false
    var busLimit: Int = 0
    var batLimit: Int = 0
    var vBus: Int = 0
    var vBat: Int = 0
    var iBus: Int = 0
    var iBat: Int = 0
}
