/*
 * Offers two channels: RouteEnum commands, and a mutable Int list used for clearing.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 规划航线切换
 *
 **/
interface FlightRouteEvent {
    fun onRouteEvent(): LiveDataWrapper<RouteEnum>

    fun clearRouteEvent(): LiveDataWrapper<MutableList<Int>>
}
