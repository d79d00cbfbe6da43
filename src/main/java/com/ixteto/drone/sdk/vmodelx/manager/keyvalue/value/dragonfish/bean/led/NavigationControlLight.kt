/*
 * Holds mutable lamp settings for the all, left, right and after lamps, with isValid defaulting to
 * false.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.led

data class NavigationControlLight(
    var isValid: Boolean = false,
    var all: NavigationLamp = NavigationLamp(),
    var left: NavigationLamp = NavigationLamp(),
    var right: NavigationLamp = NavigationLamp(),
    var after: NavigationLamp = NavigationLamp()
)
