/*
 * Holds one lamp's state and rate, which default to OFF and 2.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.led

data class NavigationLamp(
    var state: LightState = LightState.OFF,
    var rate: Int = 2
)
