/*
 * Decodes the low three bits of a value into flags, for example 5 gives imbalance plus battery 2
 * missing.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

class BatteryWarning(value:Int) {
    val isNotBalanceBattery: Boolean
    val isBattery1Missing: Boolean
    val isBattery2Missing: Boolean

    init {
        isNotBalanceBattery = (value and 0x1) == 1
        isBattery1Missing = (value shr 1 and 0x1) == 1
        isBattery2Missing = (value shr 2 and 0x1) == 1
    }
}
